/*
 * Declares a router module type for the survey completed fragment that inherits everything from
 * FragmentRouterModule.
 */
package app.di.surveycompleted;

import app.injection.FragmentRouterModule;
import ru.brabetix.app.presentation.surveycompleted.SurveyCompletedFragment;

public class SurveyCompletedFragmentInjector extends FragmentRouterModule<SurveyCompletedFragment> {

}
