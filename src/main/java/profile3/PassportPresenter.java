/*
 * Drives a ProfileOptionsState screen. submit shows progress and checks the session on a
 * background scheduler; a true result enables the button with an idle status, and a false one
 * shows the remove-profile error message. resetButton disables the button and returns navigation
 * to GeneralTab. Every change goes through updateState as a function of the previous state.
 */
package profile3;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import profileoptions.ProfileOptionsState;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;
import tabs.GeneralTab;

public class PassportPresenter extends BaseViewModel<ProfileOptionsState> {
    private final ResourceProvider resources;
    private final SessionRepository session;

    public PassportPresenter(ScreenNavigator router,
                             NavigatorHolder interactor,
                             ConfirmApi navigator,
                             SessionRepository analytics,
                             ResourceProvider resources) {
        super(ProfileOptionsState.builder().build(), router, interactor, navigator, analytics);
        this.resources = resources;
        this.session = analytics;
    }

    private static ProfileOptionsState disableButton(ProfileOptionsState state) {
        return state.toBuilder().setButtonEnabled(false).build();
    }

    private static ProfileOptionsState enableButton(ProfileOptionsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setButtonEnabled(true)
                .build();
    }

    private ProfileOptionsState showError(ProfileOptionsState state) {
        String message = resources.getString(R.string.remove_profile_error);
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.ofMessage(message))
                .build();
    }

    private static ProfileOptionsState progressState(ProfileOptionsState state) {
        return state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build();
    }

    private void applyResult(boolean success) {
        // A false result leaves the button flag as it was and sets ERROR, which replaces the
        // PROGRESS status set by submit. A thrown error goes to onLoadError instead.
        updateState(success ? PassportPresenter::enableButton : this::showError);
    }

    private void showProgress() {
        updateState(PassportPresenter::progressState);
    }

    public void resetButton() {
        updateState(PassportPresenter::disableButton);
        router.resetTo(new GeneralTab());
    }

    public void submit() {
        // Progress is set before subscribing, so it covers the whole check until applyResult
        // replaces the status.
        showProgress();
        addDisposable(session.isSessionValid()
                .compose(singleTransformerBackground())
                .subscribe(this::applyResult, this::onLoadError));
    }
}
