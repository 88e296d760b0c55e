/*
 * Runs the survey completion screen on BaseViewModel, starting from the default state. finish
 * sends the router back to the root screen.
 */
package surveycompleted;

import app.session.SessionRepository;
import app.state.surveycompleted.SurveyCompletedStateBase;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModel;

/**
 * Backs the "thanks for your answers" screen, whose OK leaves the survey.
 */
public class SurveyCompletedPresenter extends BaseViewModel<SurveyCompletedStateBase> {

    public SurveyCompletedPresenter(ScreenNavigator router,
                                    NavigatorHolder navigatorHolder,
                                    ConfirmApi confirmApi,
                                    SessionRepository sessionRepository) {
        // The state starts from the default builder; nothing here changes it later.
        super(SurveyCompletedStateBase.defaultState().build(), router, navigatorHolder, confirmApi, sessionRepository);
    }

    public void finish() {
        // popToRoot drops every screen above the root, so back does not return into the survey.
        router.popToRoot();
    }
}
