/*
 * Members injector for SurveyCompletedFragment; Factory and SurveyCompletedSubcomponentBuilder
 * both extend Builder, so each is the AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.surveycompleted.SurveyCompletedFragment;

public interface SurveyCompletedSubcomponent extends AndroidInjector<SurveyCompletedFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SurveyCompletedFragment> {}
    interface Factory extends Builder {}
    interface SurveyCompletedSubcomponentBuilder extends Builder {}
}
