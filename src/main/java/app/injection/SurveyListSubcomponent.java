/*
 * Members injector for SurveyListFragment; Factory and SurveyListSubcomponentBuilder both extend
 * Builder, so each is the AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.surveylist.SurveyListFragment;

public interface SurveyListSubcomponent extends AndroidInjector<SurveyListFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SurveyListFragment> {}
    interface Factory extends Builder {}
    interface SurveyListSubcomponentBuilder extends Builder {}
}
