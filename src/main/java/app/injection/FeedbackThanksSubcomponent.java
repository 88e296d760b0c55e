/*
 * Members injector for FeedbackThanksFragment; Factory and FeedbackThanksSubcomponentBuilder both
 * extend Builder, so each is the AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.feedback.thnksview.FeedbackThanksFragment;

public interface FeedbackThanksSubcomponent extends AndroidInjector<FeedbackThanksFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FeedbackThanksFragment> {}
    interface Factory extends Builder {}
    interface FeedbackThanksSubcomponentBuilder extends Builder {}
}
