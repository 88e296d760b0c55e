/*
 * Members injector for FeedbackFragment; Factory and FeedbackSubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for it.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;

public interface FeedbackSubcomponent extends AndroidInjector<FeedbackFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FeedbackFragment> {}
    interface Factory extends Builder {}
    interface FeedbackSubcomponentBuilder extends Builder {}
}
