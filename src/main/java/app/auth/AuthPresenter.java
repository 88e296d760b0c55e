/*
 * Drives a phone-and-code sign-in screen as a view model over an immutable AuthState. Input
 * callbacks such as showText and showMessage copy typed values into state and recompute whether
 * the button is enabled. submit reads those values back and sends them through
 * SessionRepository.saveToken, then maps the Completable's lifecycle onto the state. Subscription
 * sets PROGRESS, failure sets ERROR with the throwable's ErrorInfo, and success logs an analytics
 * event and moves to the code-creation screen. openInfo carries the current phone to the recovery
 * screen.
 */
package app.auth;

import app.auth.state.AuthState;
import app.auth.state.AuthStates;

import confirm.ConfirmApi;

import app.createcode.CreateCodeScreen;

import app.auth2.AuthRequest;

import io.reactivex.disposables.Disposable;

import app.recovery.RecoveryScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

import app.session.SessionRepository;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

public final class AuthPresenter extends BaseViewModel<AuthState> {

    /**
     * The same SessionRepository that goes to the base class, kept here so submit can call
     * saveToken on it.
     */
    private final SessionRepository api;

    AuthPresenter(ScreenNavigator router,
                  NavigatorHolder dispatcher,
                  ConfirmApi confirmApi,
                  SessionRepository sessionRepository
    ) {
        super(AuthState.empty().build(), router, dispatcher, confirmApi, sessionRepository);
        this.api = sessionRepository;
    }

    /**
     * Sets the message and returns to idle. The result passes through AuthStates.updateButtonEnabled, which
     * withIdle and withError do not do.
     */
    private static AuthState withIdleMessage(String message, AuthState s) {
        return AuthStates.updateButtonEnabled(s.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setCode(message)
                .build());
    }

    /**
     * Clears the error left by a failed submit but keeps phone and code as typed; unlike the text
     * setters, it does not recompute the button flag.
     */
    private static AuthState withIdle(AuthState s) {
        return s.toBuilder().setPrimaryState(LoadStatus.IDLE).setError(ErrorInfo.EMPTY).build();
    }

    /**
     * Phone and code stay in the state, so the user can retry without typing them again.
     */
    private static AuthState withError(Throwable t, AuthState s) {
        return s.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(t))
                .build();
    }

    private static AuthState withIdleText(CharSequence text, AuthState s) {
        return AuthStates.updateButtonEnabled(s.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setPhone(text)
                .build());
    }

    /**
     * Only the load status changes; an error stored by an earlier failure stays until withIdle
     * replaces it.
     */
    private static AuthState progressState(AuthState s) {
        return s.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    private void onError(Throwable t) {
        updateState(s -> AuthPresenter.withError(t, s));
    }

    private void onSuccess() {
        reportEvent(R.string.analytics_autorization_success);

        router.navigateTo(new CreateCodeScreen());
    }

    /**
     * Called through doOnSubscribe, so PROGRESS is shown as soon as saveToken is subscribed,
     * before any result arrives.
     */
    private void onLoadingStarted(final Disposable input) throws Exception {
        updateState(AuthPresenter::progressState);
    }

    public void submit() {
        // Both values are read from the state at call time, so anything typed after submit does
        // not change the request already sent.
        final AuthRequest request = AuthRequest
                .builder()
                .setPhone(getCurrentState().phone().toString())
                .setPassCrypt(getCurrentState().code().toString())
                .build();

        // A Completable ends in at most one of completion or error, so each submit runs at most
        // one of onSuccess and onError.
        addDisposable(api.saveToken(request)
                .doOnSubscribe(this::onLoadingStarted)
                .compose(completableTransformer())
                .subscribe(
                        this::onSuccess,
                        this::onError
                )
        );
    }

    /**
     * The message is stored through withIdleMessage, which writes it into the state's code field.
     */
    public void showMessage(final String message) {
        updateState(s -> withIdleMessage(message, s));
    }

    public void showIdle() {
        updateState(AuthPresenter::withIdle);
    }

    public void openInfo() {
        // Taken from the current state, so the recovery screen opens with whatever phone was
        // typed, including an empty one.
        String phone = getCurrentState().phone().toString();
        router.forward(new RecoveryScreen(RecoveryScreen.RecoveryScreenParams.builder()
                .setPhone(phone)
                .build()));
    }

    /**
     * Stores the text as the phone through withIdleText, which also recomputes the button flag.
     */
    public void showText(CharSequence text) {
        updateState(s -> withIdleText(text, s));
    }
}
