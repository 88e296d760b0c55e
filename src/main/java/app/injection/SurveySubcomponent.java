/*
 * Members injector for SurveyFragment; Factory and SurveySubcomponentBuilder both extend Builder,
 * so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.survey.SurveyFragment;

public interface SurveySubcomponent extends AndroidInjector<SurveyFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SurveyFragment> {}
    interface Factory extends Builder {}
    interface SurveySubcomponentBuilder extends Builder {}
}
