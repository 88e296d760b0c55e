/*
 * Parameterises FragmentRouterModule with SurveyListFragment and adds no members of its own.
 */
package app.presentation.surveylist;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.surveylist.SurveyListFragment;

public class SurveyListFragmentInjector extends FragmentRouterModule<SurveyListFragment> {
}
