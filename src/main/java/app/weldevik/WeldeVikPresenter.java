/*
 * Drives the registration phone step. setMessage stores the typed phone and recomputes the button
 * state, and requestWeldeVik builds a RegistrationRequest from the current state and sends it
 * through the validator's requestData. Each outcome becomes a Transform that updateState applies:
 * progress when the request subscribes, idle on success, and an error state on failure.
 * onActivityResult handles returns from other screens, either clearing the error or leaving the
 * step.
 */
package app.weldevik;

import api.error.ApiError;
import auth.AuthTab;
import confirm.ConfirmApi;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;
import app.registration.RegistrationPhoneStateBase;
import app.registration.RegistrationPhoneValidator;
import registration.RegistrationPhoneScreen;
import app.registration2.RegistrationRequest;
import app.session.SessionRepository;
import smscode3.SmsCodeScreen;
import app.util.DateUtils;
import app.validation.PersonalDataValidator;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

import io.reactivex.disposables.Disposable;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

/**
 * Presenter for the registration phone step. Its state starts from the registration params, and
 * it opens the SMS code screen only after a successful response.
 */
public final class WeldeVikPresenter extends BaseViewModel<RegistrationPhoneStateBase> {
    private final PersonalDataValidator recallApi;
    public WeldeVikPresenter(ScreenNavigator screenNavigator,
                               NavigatorHolder screenRouter,
                               ConfirmApi confirmApi,
                               RegistrationPhoneScreen.RegistrationParams params,
                               SessionRepository sessionRepository,
                               PersonalDataValidator recallApi) {
        super(RegistrationPhoneStateBase.builder()
                        .setSurname(params.surname())
                        .setName(params.name())
                        .setPolicyNumber(params.policyNumber())
                        .setSecondName(params.secondName())
                        .setBirth(params.birth())
                        .build(),
                screenNavigator,
                screenRouter,
                confirmApi,
                sessionRepository);
        this.recallApi = recallApi;
    }

    /**
     * Conversion or building may throw here. Because Single.defer calls this at subscribe time,
     * such an error travels down the chain to onErrorReturn and becomes an error state instead of
     * escaping requestWeldeVik.
     */
    private SingleSource<ApiError> createRequest() throws Exception {
        // Birth is read as text and converted to ISO form before it goes into the request. The
        // other fields pass through as plain strings.
        String birth = DateUtils.convertToIsoDate(getCurrentState().getBirth().toString());
        RegistrationRequest request = RegistrationRequest.builder()
                .setLastName(getCurrentState().getSurname().toString())
                .setFirstName(getCurrentState().getName().toString())
                .setPolicyNumber(getCurrentState().getPolicyNumber().toString())
                .setParentName(getCurrentState().getSecondName().toString())
                .setBirthday(birth)
                .setPhone(getCurrentState().getPhone().toString())
                .build();
        return recallApi.requestData(request);
    }

    private static RegistrationPhoneStateBase applyError(Throwable error,
                                                         RegistrationPhoneStateBase state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(error))
                .build();
    }

    /**
     * Returns a reducer rather than a state, so onErrorReturn emits the same Transform type as the
     * success path.
     */
    private static Transform<RegistrationPhoneStateBase> errorReducer(Throwable error) throws Exception {
        return state -> applyError(error, state);
    }

    private static RegistrationPhoneStateBase applyProgress(RegistrationPhoneStateBase state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    /**
     * Runs when the request is subscribed, before any result, so the state shows progress while
     * the call is in flight.
     */
    private void onProgressEvent(Disposable event) throws Exception {
        updateState(WeldeVikPresenter::applyProgress);
    }

    /**
     * Typing a phone sets the status back to idle, leaving the stored error value as it is, and
     * recomputes the button's enabled flag from the new state.
     */
    private static RegistrationPhoneStateBase applyMessage(CharSequence message,
                                                           RegistrationPhoneStateBase state) {
        return RegistrationPhoneValidator.updateButtonEnabled(state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setPhone(message)
                .build());
    }

    private static RegistrationPhoneStateBase applyIdle(RegistrationPhoneStateBase state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private static RegistrationPhoneStateBase applyFailure(ApiError error,
                                                           RegistrationPhoneStateBase state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromApiException(error))
                .build();
    }

    /**
     * Unlike applyIdle, this also replaces the error with ErrorInfo.EMPTY.
     */
    private static RegistrationPhoneStateBase clearError(RegistrationPhoneStateBase state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    /**
     * On success, navigation happens here while the result is handled, before the returned idle
     * transform is applied. The SMS screen gets the registration flag and the phone the request
     * was made for.
     */
    private Transform<RegistrationPhoneStateBase> handleResult(ApiError error, CharSequence phone) {
        if (error.isSuccessful()) {
            router.navigateTo(new SmsCodeScreen(SmsCodeScreen.SmsCodeParams.builder()
                    .setRegistration(true)
                    .setPhone(phone)
                    .build()));
            return WeldeVikPresenter::applyIdle;
        } else {
            return state -> applyFailure(error, state);
        }
    }

    private void resetState() {
        updateState(WeldeVikPresenter::clearError);
    }

    public void requestWeldeVik() {
        reportEvent(R.string.analytics_pass_recall_request);
        // Captured before the request starts, so the SMS screen gets the phone that was sent even
        // if setMessage changes the state before the result arrives.
        final CharSequence phone = getCurrentState().getPhone();
        addDisposable(
                Single.defer(this::createRequest)
                        .compose(singleTransformerBackground())
                        .map(result -> handleResult(result, phone))
                        .onErrorReturn(WeldeVikPresenter::errorReducer)
                        .doOnSubscribe(this::onProgressEvent)
                        .subscribe(this::updateState, this::onLoadError)
        );
    }

    /**
     * Code 11001 clears the error, reports the screen and opens the auth tab. Code 11012 leaves
     * without resetting anything. Any other code only clears the error.
     */
    public void onActivityResult(int code) {
        switch (code) {
            case 11001:
                resetState();
                reportScreen(R.string.analytics_registration_step2_phone_enter);
                router.navigateTo(new AuthTab());
                break;
            case 11012:
                router.exit();
                break;
            default:
                resetState();
                break;
        }
    }

    public void setMessage(CharSequence message) {
        updateState(state -> applyMessage(message, state));
    }
}
