package presentation.screen;

import app.presentation.clinicparams.ClinicDetailsScreen;
import app.session.SessionRepository;

import ratesuccess.RateClinicSuccessState;

import ru.brabetix.app.presentation.core.BaseViewModel;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

public final class ScreenPresenter extends BaseViewModel<RateClinicSuccessState> {

    public ScreenPresenter(
            ScreenNavigator router,
            NavigatorHolder navigatorHolder,
            ConfirmApi confirmApi,
            SessionRepository sessionRepository
    ) {
        // Starts from a state built with no properties set.
        super(RateClinicSuccessState.builder().build(), router, navigatorHolder, confirmApi, sessionRepository);
    }

    public void dispatchAction() {
        // Ignores the current state and goes back to the rated clinic's details, the screen of
        // that key below in the stack.
        router.backTo(new ClinicDetailsScreen(ClinicDetailsScreen.ClinicDetailsParams.defaultParams()));
    }
}
