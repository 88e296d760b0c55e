package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.feedback.thnksview.FeedbackThanksFragment;

/**
 * Injects FeedbackThanksFragment members; the nested factory receives the fragment instance.
 */
public interface FeedbackThanksSubcomponent extends AndroidInjector<FeedbackThanksFragment> {
    interface FeedbackThanksSubcomponentBuilder extends AndroidInjector.Factory<FeedbackThanksFragment>{

    }
}
