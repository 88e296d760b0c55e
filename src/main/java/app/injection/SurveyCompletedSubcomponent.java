package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.surveycompleted.SurveyCompletedFragment;

/**
 * Injects SurveyCompletedFragment members; the factory receives the fragment instance.
 */
public interface SurveyCompletedSubcomponent extends AndroidInjector<SurveyCompletedFragment> {
    interface SurveyCompletedSubcomponentBuilder extends AndroidInjector.Factory<SurveyCompletedFragment>{

    }
}
