/*
 * Drives a screen where the user enters a six-character code for a phone number, keeping all UI
 * data in an immutable SmsCodeState that each step replaces through updateState. Construction
 * saves a timestamp for the phone in the expiring cache and then starts a countdown that fills the
 * counter text and finally shows the send button. Typing the sixth character submits the code as
 * an AuthRequest: success reports an analytics event and opens the create-code screen, while
 * failure sets ERROR. confirmCode runs a separate profile check that can restart the timestamp and
 * countdown.
 */
package app.confirmcode;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

import app.auth2.AuthRequest;

import smscode2.SmsCodeState;

import app.cache.ExpiringCache;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.resources2.ResourceProvider;

import app.session.SessionRepository;

import smscode3.SmsCodeScreen;

import app.createcode.CreateCodeScreen;

import io.reactivex.disposables.Disposable;

import api.error.ApiError;

import app.util.DateUtils;

public final class ConfirmCodePresenter extends BaseViewModel<SmsCodeState> {

    private final ResourceProvider resources;
    /**
     * Keyed by phone number: it stores the countdown start and reports the time left for that
     * phone.
     */
    private final ExpiringCache session;
    /**
     * The same instance the base class receives as its last constructor argument; here it also
     * checks the profile and saves the token.
     */
    private final SessionRepository api;

    public ConfirmCodePresenter(ScreenNavigator screen,
                                NavigatorHolder navigatorHolder,
                                ConfirmApi authApi,
                                SmsCodeScreen.SmsCodeParams params,
                                ResourceProvider resources,
                                SessionRepository metrics,
                                ExpiringCache session) {
        // Starts with an empty code and counter, IDLE status, the send button hidden and no error;
        // phone and registration flag come from the screen parameters.
        super(SmsCodeState.newBuilder()
                .code("")
                .phone(params.getPhone().toString())
                .counter("")
                .primaryState(LoadStatus.IDLE)
                .registration(params.getRegistration())
                .sendButtonVisible(false)
                .error(ErrorInfo.EMPTY)
                .build(), screen, navigatorHolder, authApi, metrics);
        this.session = session;
        this.resources = resources;
        this.api = metrics;

        loadInitialState();
    }

    private void loadInitialState() {
        // The countdown is subscribed only after the timestamp save completes, so observeTimeLeft
        // reads the value just written; a failed save goes to onLoadError and no countdown starts.
        addDisposable(session.saveTimestamp(getCurrentState().phone())
                .compose(completableTransformerBackground())
                .subscribe(
                        this::startCountdown,
                        this::onLoadError));
    }

    public void confirmCode() {
        // Status goes to PROGRESS on subscribe and back to IDLE whether the call succeeds or
        // fails, because onErrorReturn turns any error into an idle transform, so the request's
        // own errors never reach onLoadError.
        addDisposable(api.getProfile(getCurrentState().phone())
                .map(this::onCheckCodeResult)
                .onErrorReturn(ConfirmCodePresenter::onCheckError)
                .doOnSubscribe(this::showProgress)
                .compose(singleTransformerBackground())
                .subscribe(
                        this::updateState,
                        this::onLoadError));
    }

    /**
     * Example: typing "12345" stores the text with IDLE; "123456" sets PROGRESS and submits; a
     * seventh character sets IDLE again without a submit. The code is stored on every change,
     * whatever its length.
     */
    public void onCodeChanged(CharSequence text) {
        LoadStatus status = text.length() != 6
                ? LoadStatus.IDLE
                : LoadStatus.PROGRESS;
        updateState(state -> withInputText(status, text, state));
        if (text.length() == 6) {
            submitCode(text.toString());
        }
    }

    private void submitCode(String code) {
        addDisposable(api.saveToken(AuthRequest.builder()
                .setPhone(getCurrentState().phone())
                .setPassCrypt(code)
                .build())
                .compose(completableTransformerBackground())
                .subscribe(
                        this::onSubmitSuccess,
                        this::onSubmitError
                ));
    }

    /**
     * Only the status returns to IDLE; the stored error info and code are left as they are.
     */
    public void clearError() {
        updateState(ConfirmCodePresenter::idleState);
    }

    private void startCountdown() {
        // takeUntil passes on the first negative value before completing, so that tick still
        // reaches getCountdownTick and shows the send button.
        addDisposable(session.observeTimeLeft(getCurrentState().phone())
                .takeUntil(ConfirmCodePresenter::isCountdownFinished)
                .map(this::getCountdownTick)
                .compose(maybeTransformerBackground())
                .subscribe(
                        this::updateState,
                        this::onLoadError)
        );
    }

    private void onSubmitSuccess() {
        // The analytics string is chosen by the registration flag fixed at construction.
        reportEvent(getCurrentState().registration()
                ? R.string.analytics_registration_step3_finish
                : R.string.analytics_pass_recall_finish
        );
        router.navigateTo(new CreateCodeScreen());
    }

    private void onSubmitError(Throwable throwable) {
        // Every failure first sets ERROR with details from the throwable; only an ApiError with
        // code 4003 gets the delayed reset below, and other failures stay in ERROR until
        // clearError or new input.
        updateState(state -> withError(throwable, state));
        if (throwable instanceof ApiError) {
            ApiError apiError = (ApiError) throwable;
            switch (apiError.getErrorCode()) {
                case 4003:
                    // the entered code is cleared after one second
                    addDisposable(Completable.timer(1L, TimeUnit.SECONDS)
                            .toSingleDefault((Transform<SmsCodeState>) ConfirmCodePresenter::resetAfterCooldown)
                            .subscribe(
                                    this::updateState,
                                    this::onLoadError)
                    );
                    break;
            }
        }
    }

    /**
     * Example: t = 90 hides the send button and writes the formatted counter; t = 0 or any
     * negative value only makes the send button visible, leaving the last counter text in place.
     */
    private Transform<SmsCodeState> getCountdownTick(long t) {
        if (t > 0) {
            return state -> withRepeatMessage(t, state);
        } else {
            return ConfirmCodePresenter::withResendAvailable;
        }
    }

    /**
     * Strictly below zero, so a tick of zero does not end the stream.
     */
    private static boolean isCountdownFinished(Long it) throws Exception {
        return it < 0;
    }

    /**
     * The counter text is the repeat_the_code string filled with the ticks formatted by
     * DateUtils.formatDuration.
     */
    private SmsCodeState withRepeatMessage(long ticks, SmsCodeState state) {
        return state.toBuilder()
                .sendButtonVisible(false)
                .counter(resources.format(R.string.repeat_the_code, DateUtils.formatDuration(ticks)))
                .build();
    }

    private static SmsCodeState resetAfterCooldown(SmsCodeState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.IDLE)
                .error(ErrorInfo.EMPTY)
                .code("")
                .build();
    }

    /**
     * The throwable is ignored; a failed check only drops the progress status.
     */
    private static Transform<SmsCodeState> onCheckError(Throwable throwable) throws Exception {
        return ConfirmCodePresenter::idleAfterError;
    }

    private static SmsCodeState idleAfterError(SmsCodeState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.IDLE)
                .build();
    }

    /**
     * Side effect inside map: a failed result restarts the timestamp save and countdown through
     * loadInitialState, which adds a new subscription; the returned transform sets IDLE in either
     * case.
     */
    private Transform<SmsCodeState> onCheckCodeResult(ApiError apiError) throws Exception {
        if (apiError.isFailed()) {
            loadInitialState();
        }
        return state -> idleAfterCheck(state);
    }

    /**
     * Used as doOnSubscribe, so PROGRESS is set before the profile request runs.
     */
    private void showProgress(Disposable value) throws Exception {
        updateState(ConfirmCodePresenter::withProgress);
    }

    private static SmsCodeState withInputText(LoadStatus isProgress,
                                              CharSequence text,
                                              SmsCodeState state) {
        return state.toBuilder()
                .primaryState(isProgress)
                .code(text.toString())
                .build();
    }

    private static SmsCodeState withProgress(SmsCodeState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.PROGRESS)
                .build();
    }

    private static SmsCodeState withError(Throwable throwable, SmsCodeState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.ERROR)
                .error(ErrorInfo.fromThrowable(throwable))
                .build();
    }

    private static SmsCodeState idleState(SmsCodeState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.IDLE)
                .build();
    }

    private static SmsCodeState withResendAvailable(SmsCodeState state) {
        return state.toBuilder().sendButtonVisible(true).build();
    }

    private static SmsCodeState idleAfterCheck(SmsCodeState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.IDLE)
                .build();
    }
}
