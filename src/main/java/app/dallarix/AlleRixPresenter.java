/*
 * Drives a clinic rating dialog. The constructor seeds state with the clinic id from the screen
 * params and starts loading that clinic at once. Later UI callbacks change the stars and the
 * comment. Every state change is a pure static function of the previous state passed to
 * updateState, so each update applies to whatever state is current when it arrives. Submitting
 * sends the clinic id, stars and trimmed comment, shows progress while it runs, then moves forward
 * on success or stores an error on failure. Show, deny and submit also log analytics built from
 * the current policy and profile.
 */
package app.dallarix;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import app.session.SessionRepository;

import app.allerix.AlleRixDialogAction;
import app.allerix.AlleRixState;
import clinic3.Station;

import clinic3.StationRepository;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import app.clinic.ClinicInfo2;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import app.payment2.AnalyticsState;

import app.domain.profile.ProfileRepository;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import allerix.AlleRixScreen;

import ralvono.RalvoNoScreen;

import io.reactivex.disposables.Disposable;

import confirm.ConfirmApi;

public final class AlleRixPresenter extends BaseViewModel<AlleRixState> {

    /**
     * Station repository behind both the clinic lookup in loadRating and the feedback submission
     * in sendFeedback.
     */
    private final StationRepository ratingUseCase;
    private final PolicyRepository policyRepository;
    private final ProfileRepository sessionRepository;

    public AlleRixPresenter(ScreenNavigator router, NavigatorHolder navigatorHolder, ConfirmApi confirmApi, StationRepository ratingUseCase,
                               SessionRepository analyticsUseCase, AlleRixScreen.Params dialogParams, ProfileRepository sessionRepository, PolicyRepository policyRepository) {
        // The clinic field starts as a Station built from builder defaults and stays that way
        // until loadRating delivers the real one.
        super(AlleRixState.builder()
                        .setClinicId(dialogParams.clinicId())
                        .setClinic(Station.builder().build())
                        .build(),
                router, navigatorHolder, confirmApi, analyticsUseCase);
        this.ratingUseCase = ratingUseCase;
        this.policyRepository = policyRepository;
        this.sessionRepository = sessionRepository;
        // The load is started here, after the fields are assigned, because it needs ratingUseCase
        // and reads the clinic id from the state set by the super call.
        loadRating();
    }

    /* STATE */

    private static AlleRixState setProgress(AlleRixState prevState) {
        return prevState.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build();
    }

    private static AlleRixState setError(Throwable error, AlleRixState prevState) {
        return prevState.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(error))
                .build();
    }

    /**
     * The send button is enabled only for a positive count: 0 or a negative value disables it, and
     * 1 or more enables it.
     */
    private static AlleRixState setStars(int stars, AlleRixState prevState) {
        return prevState.toBuilder()
                .setRating(stars)
                .setButtonEnabled(isPositive(stars))
                .build();
    }

    private static AlleRixState setIdle(AlleRixState prevState) {
        return prevState.toBuilder().setPrimaryState(LoadStatus.IDLE).build();
    }

    private static AlleRixState withComment(String comment, AlleRixState prevState) {
        return prevState.toBuilder().setComment(comment).build();
    }

    private static AlleRixState withRating(Station rating, AlleRixState prevState) {
        return prevState.toBuilder().setClinic(rating).build();
    }

    /**
     * Handles submission failures. Besides onLoadError it moves the state to ERROR with the error
     * info. A failed clinic load or analytics call only goes to onLoadError and leaves the state
     * as it is.
     */
    private void onError(Throwable error) {
        onLoadError(error);
        updateState(state -> setError(error, state));
    }

    /* ACTIONS */

    private void onSendStarted(Disposable disposable) {
        // Runs when the submit call is subscribed, so the progress status is set before any result
        // arrives. The disposable argument is not used.
        updateState(AlleRixPresenter::setProgress);
    }

    private void loadRating() {
        // The loaded clinic is wrapped in a Transform, so updateState merges it into the state
        // that is current at delivery, not into a copy taken at request time.
        addDisposable(ratingUseCase.getStationById(getCurrentState().getClinicId())
                .map(AlleRixPresenter::toRatingResult)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Returns a function of the state rather than a new state. The clinic field is replaced, and
     * any stars or comment entered in the meantime are kept.
     */
    private static Transform<AlleRixState> toRatingResult(Station rating) {
        return state -> withRating(rating, state);
    }

    private static boolean isPositive(int stars) {
        return stars > 0;
    }

    private Map<String, Object> analyticsParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("clinic_id", getCurrentState().getClinicId());
        return params;
    }

    private void trackAnalytics(AlleRixDialogAction dialogAction, Map<String, Object> eventParams) {
        // combineLatest waits for one value from both the policy stream and the profile stream,
        // and firstOrError takes the first combination. If either stream completes without
        // emitting, the chain errors, the failure goes to onLoadError and no event is logged.
        addDisposable(Observable.combineLatest(policyRepository.findCurrentPolicy(), sessionRepository.observeProfile(), this::buildMetricsParams)
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(analyticsParams -> trackAnalyticsEvent(dialogAction, eventParams, analyticsParams), this::onLoadError));
    }

    private void trackAnalyticsEvent(AlleRixDialogAction dialogAction, Map<String, Object> eventParams, AnalyticsState analyticsState) {
        logAnalytics(analyticsState, dialogAction, eventParams);
    }

    private void logAnalytics(AnalyticsState analyticsState, AlleRixDialogAction dialogAction, Map<String, Object> eventParams) {
        // Event parameters are added after the defaults, so a key present in both, such as
        // clinic_id, takes the event value.
        Map<String, Object> defaultEventParams = analyticsState.toMap();
        defaultEventParams.putAll(eventParams);
        // Each of the three handled actions reports its own analytics string. An action with no
        // case here reports nothing.
        switch (dialogAction) {
            case DENY:
                reportEventWithParams(R.string.analytics_rate_clinic_deny, defaultEventParams);
                break;
            case SHOW:
                reportEventWithParams(R.string.analytics_rate_clinic_load, defaultEventParams);
                break;
            case SEND_FEEDBACK:
                reportEventWithParams(R.string.analytics_rate_clinic_complete, defaultEventParams);
                break;
        }
    }

    public void onStarsChanged(int stars) {
        updateState(state -> setStars(stars, state));
    }

    public void onCommentChanged(String comment) {
        updateState(state -> withComment(comment, state));
    }

    public void onSubmit() {
        sendFeedback();
    }

    /**
     * The submit analytics event is requested before the submission and does not depend on its
     * outcome. Stars are read from state at call time, for example 4 after onStarsChanged(4).
     */
    public void sendFeedback() {
        Map<String, Object> eventParams = analyticsParams();
        eventParams.put("stars", getCurrentState().getRating());
        trackAnalytics(AlleRixDialogAction.SEND_FEEDBACK, eventParams);
        addDisposable(ratingUseCase.submit(ClinicInfo2.builder()
                        .setIdClinic(getCurrentState().getClinicId())
                        .setMark(getCurrentState().getRating())
                        .setComm(getCurrentState().getComment().trim())
                        .build())
                .doOnSubscribe(this::onSendStarted)
                .compose(completableTransformerBackground())
                .subscribe(this::notifyFeedbackSent, this::onError));
    }

    public void onRateShown() {
        trackAnalytics(AlleRixDialogAction.SHOW, analyticsParams());
    }

    public void onDenied() {
        trackAnalytics(AlleRixDialogAction.DENY, analyticsParams());
    }

    /**
     * Sets the status back to IDLE and keeps the clinic, stars, comment and any stored error info.
     */
    public void resetState() {
        updateState(AlleRixPresenter::setIdle);
    }

    private void notifyFeedbackSent() {
        router.forward(new RalvoNoScreen());
    }
}
