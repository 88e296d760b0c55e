/*
 * Drives a four-digit PIN entry screen in two passes. The first pass collects a code and forwards
 * to another instance of this screen in confirm mode that carries that code. The confirm pass
 * compares the new entry with it, saves and enables the PIN, then leaves the flow. State is an
 * immutable CreateCodeState, rebuilt by the static transform helpers through updateState. A card
 * id loaded at construction sets userStatus, which proceedFlow later reads to pick the survey
 * destination; otherwise proceedFlow branches on the screen params to a visits, blocked-policy or
 * current-policy route.
 */
package ru.brabetix.app.presentation.createcode.inputcode;

import androidx.annotation.StringRes;

import app.createcode.CreateCodeScreen;
import app.createcode2.CreateCodeState;
import app.createcode2.CreateCodeStep;
import app.domain.profile.ProfileRepository;
import app.error.LoadStatus;
import app.error.Transform;
import app.payment2.AnalyticsState;
import app.policies3.PoliciesScreen;
import app.presentation.maintab.MainTabScreen;
import app.session.SessionRepository;
import app.util.AccessStatusMapper;
import app.util.UserStatus;
import app.visits2.VisitsScreen;
import visits3.BriroDorScreen;
import morescreen.MoreFragmentFactory;
import exit.ExitScreen;
import io.reactivex.Observable;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import visit.VisitScreen;
import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import survey2.SurveyScreen;
import tabs.GeneralTab;
import tabs.MoreTab;
import tabs.VisitsTab;
import confirm.ConfirmApi;

public final class PinCodeInputPresenter extends BaseViewModel<CreateCodeState> {

    /**
     * Launch parameters. They are read again during navigation for the survey id, visit params and
     * blocked policy id, and copied into the confirm screen's params.
     */
    private final CreateCodeScreen.CreateCodeParams params;

    /**
     * Source of the current policy, used both by analytics and by checkPolicy.
     */
    private final PolicyRepository policy;

    /**
     * Supplies the profile stream that is combined with the policy to build analytics params.
     */
    private final ProfileRepository pinStorage;

    /**
     * The same instance is also given to the base class; here it loads the card id, saves the PIN,
     * sets the enabled flag and checks the blocked policy.
     */
    private final ConfirmApi confirmApi;

    public PinCodeInputPresenter(
            ScreenNavigator router,
            NavigatorHolder navigatorHolder,
            ConfirmApi confirmApi,
            CreateCodeScreen.CreateCodeParams params,
            SessionRepository sessionRepository,
            PolicyRepository policy,
            ProfileRepository pinStorage
    ) {
        // Seeds the state from params: confirm mode, the first-pass code kept as createdCode, and
        // the connected flag. Together these decide every back, cancel and completion branch
        // below.
        super(
                CreateCodeState
                        .builder()
                        .setConfirm(params.isConfirm())
                        .setCreatedCode(params.getCode())
                        .setConnected(params.isConnected())
                        .build(),
                router, navigatorHolder, confirmApi, sessionRepository
        );

        this.params = params;
        this.policy = policy;
        this.pinStorage = pinStorage;
        this.confirmApi = confirmApi;

        // Starts loading at construction; the result fills userStatus, which proceedFlow routes
        // the survey by.
        subscribeToInput();
    }

    //region Transforms
    private static CreateCodeState withCardId(Long id, CreateCodeState state) {
        // Only the userStatus field changes; proceedFlow compares it with UserStatus.AUTH.
        return state.toBuilder().setUserStatus(AccessStatusMapper.fromTimestamp(id)).build();
    }

    /**
     * Each of the next four helpers touches only showSkipDialog. The On variants raise it (cancel
     * and back without a connected flow), and the Off variants clear it (skip and onLoadingDone).
     */
    private static CreateCodeState withLoadingOn(CreateCodeState state) {
        return state.toBuilder().setShowSkipDialog(true).build();
    }

    private static CreateCodeState withLoadingOff(CreateCodeState state) {
        return state.toBuilder().setShowSkipDialog(false).build();
    }

    private static CreateCodeState withFlagOff(CreateCodeState state) {
        return state.toBuilder().setShowSkipDialog(false).build();
    }

    private static CreateCodeState withRetryOn(CreateCodeState state) {
        return state.toBuilder().setShowSkipDialog(true).build();
    }

    private static CreateCodeState withIdleState(CreateCodeState state) {
        return state.toBuilder().setPrimaryState(LoadStatus.IDLE).build();
    }

    /**
     * A failed confirmation also empties the code, so all four digits must be typed again. The
     * ERROR status is cleared by the next digit through appendDigits, or by resetToIdle.
     */
    private static CreateCodeState withError(CreateCodeState state) {
        return state.toBuilder().setPrimaryState(LoadStatus.ERROR).setCode("").build();
    }

    /**
     * Empties the entered code without touching primaryState; it runs before forwarding, so this
     * screen is blank if the user comes back to it.
     */
    private static CreateCodeState clearMessage(CreateCodeState state) {
        return state.toBuilder().setCode("").build();
    }

    /**
     * Replaces the whole code with the already concatenated string and resets primaryState to
     * IDLE, so a mismatch error disappears as soon as typing resumes.
     */
    private static CreateCodeState appendDigits(String next, CreateCodeState state) {
        return state.toBuilder()
                .setCode(next)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }
    //endregion

    //region Events
    public void trackStep(CreateCodeStep step) {
        // Waits until both the current policy and the profile have emitted, builds analytics
        // params from the first combined pair, and reports the step; any error goes to onLoadError
        // and nothing is reported.
        addDisposable(
                Observable
                        .combineLatest(
                                policy.findCurrentPolicy(),
                                pinStorage.observeProfile(),
                                this::buildMetricsParams
                        )
                        .firstOrError()
                        .compose(singleTransformerBackground())
                        .subscribe(analyticsState -> onAnalyticsEvent(step, analyticsState), this::onLoadError)
        );
    }

    public void onDigit(String digit) {
        onDigitEntered(digit);
    }

    /**
     * Hides the skip dialog and navigates straight away; no PIN is saved on this path.
     */
    public void onSkip() {
        updateState(PinCodeInputPresenter::withLoadingOff);
        proceedFlow();
    }

    public void onLoadingDone() {
        updateState(PinCodeInputPresenter::withFlagOff);
    }

    /**
     * The cancel is tracked first. A connected flow then exits the screen; otherwise the skip
     * dialog is raised and the screen stays.
     */
    public void onCancel() {
        trackStep(CreateCodeStep.CANCEL);
        if (getCurrentState().isConnected()) {
            router.finishWith(new ExitScreen());
        } else {
            updateState(PinCodeInputPresenter::withLoadingOn);
        }
    }

    public void onBackspace() {
        deleteLastDigit();
    }
    //endregion

    private void onAnalyticsEvent(CreateCodeStep step, AnalyticsState analyticsState) throws Exception {
        trackAnalytics(analyticsState, step);
    }

    /**
     * Always consumes back. Confirm mode is checked first, so a connected confirm screen goes back
     * one screen rather than exiting; outside confirm mode, connected exits and unconnected raises
     * the skip dialog.
     */
    @Override
    protected boolean onBackRequested() {
        if (getCurrentState().isConfirm()) {
            router.goBack();
        } else if (getCurrentState().isConnected()) {
            router.finishWith(new ExitScreen());
        } else {
            updateState(PinCodeInputPresenter::withRetryOn);
        }
        return true;
    }

    private void onDigitEntered(String digit) {

        final String current = getCurrentState().getCode();

        // Once the code has four characters, further digits are ignored until backspace shortens
        // it or a transform clears it.
        if (current.length() >= 4) {
            return;
        }

        // Example: "123" plus "4" becomes "1234", which reaches length four and triggers the
        // branch below, while "12" plus "3" only updates the state.
        final String out = current + digit;
        updateState(state -> appendDigits(out, state));

        if (out.length() == 4) {
            if (getCurrentState().isConfirm()) {
                checkPin(out); // используем то, что ввели сейчас, а не то, что в стейте
            } else {
                submitPinCode(out);
            }
        }
    }

    private void deleteLastDigit() {
        updateState(this::removeLastDigit);
    }

    /**
     * Drops one character. An empty code returns the state unchanged, so repeated backspace does
     * nothing further.
     */
    private CreateCodeState removeLastDigit(CreateCodeState state) {
        final String current = getCurrentState().getCode();
        if (current.length() > 0) {
            String newCode = current.substring(0, current.length() - 1);
            return state.toBuilder().setCode(newCode).build();
        }
        return state;
    }

    /**
     * On a match the PIN is saved; on a mismatch the error transform marks ERROR and clears the
     * code, and the user stays on this confirm screen.
     */
    private void checkPin(String incomingCode) {
        final String firstCode = getCurrentState().getCreatedCode();
        if (incomingCode.equals(firstCode)) {
            savePin(firstCode);
        } else {
            updateState(PinCodeInputPresenter::withError);
        }
    }


    /**
     * The loaded card id is mapped to a transform off the main thread and applied through
     * updateState. On error, onLoadError runs and userStatus keeps the value built in the
     * constructor.
     */
    private void subscribeToInput() {
        addDisposable(confirmApi.loadCardId()
                .map(PinCodeInputPresenter::stateUpdater)
                .compose(singleTransformerBackground())
                .subscribe(
                        this::updateState,
                        this::onLoadError
                )
        );
    }

    /**
     * Wraps withCardId as a Transform, so updateState applies it to whatever state is current when
     * the result arrives.
     */
    private static Transform<CreateCodeState> stateUpdater(Long cardId) throws Exception {
        return state -> withCardId(cardId, state);
    }

    /**
     * andThen runs saving and enabling strictly in order, so the PIN is enabled only after
     * savePinCode completes. openSuccess runs only if both complete; otherwise onLoadError runs.
     */
    private void savePin(String code) {
        addDisposable(confirmApi.savePinCode(code)
                .andThen(confirmApi.setPinCodeEnabled(true))
                .compose(completableTransformerBackground())
                .subscribe(
                        this::openSuccess,
                        this::onLoadError
                ));
    }

    /**
     * A connected flow exits here; otherwise the same navigation as skipping follows.
     */
    private void openSuccess() {
        if (getCurrentState().isConnected()) {
            router.finishWith(new ExitScreen());
        } else {
            proceedFlow();
        }
    }

    /**
     * Passes the entered code as the new screen's code with confirm set, where it becomes
     * createdCode. The connected flag and the navigation params are carried over, so the confirm
     * screen's proceedFlow takes the same routes.
     */
    private void submitPinCode(String mPin) {
        updateState(PinCodeInputPresenter::clearMessage);
        router.forward(new CreateCodeScreen(
                CreateCodeScreen.CreateCodeParams.builder()
                        .setCode(mPin)
                        .setConfirm(true)
                        .setConnected(getCurrentState().isConnected())
                        .setNeedVisitsScreen(params.isNeedVisitsScreen())
                        .setVisitParams(params.getVisitParams())
                        .setSurveyId(params.getSurveyId())
                        .setBlockedPolicyId(params.getBlockedPolicyId())
                        .build()
        ));
    }

    /**
     * Clears an ERROR status without touching the entered code.
     */
    public void resetToIdle() {
        updateState(PinCodeInputPresenter::withIdleState);
    }

    //navigation
    private void proceedFlow() {
        // With a survey, an AUTH user goes to the survey screen on the more tab. Any other status
        // opens the main tab screen on its survey section and passes the status along.
        if (!params.hasNoSurvey()) {
            if (getCurrentState().getUserStatus() == UserStatus.AUTH) {
                router.finishWith(null);
                router.update(
                        new MoreTab(),
                        new MoreFragmentFactory(),
                        new SurveyScreen(SurveyScreen.SurveyParams.builder()
                                .setSurveyId(params.getSurveyId())
                                .build())
                );
            } else {
                router.finishWith(null);
                router.update(
                        new MoreTab(),
                        new MainTabScreen(MainTabScreen.Params.builder()
                                .setType(MainTabScreen.MainTab.SURVEY)
                                .setUserStatus(getCurrentState().getUserStatus())
                                .build())
                );
            }
        } else if (params.getVisitParams().getIdPolicy() != -1) {
            // Reached with no survey and a visit policy id other than -1. If the visits screen is
            // needed, the flow resets to the visits tab. Otherwise a present blocked policy id is
            // checked through confirmApi; without one, the general tab is reset and the setup step
            // tracked.
            if (params.isNeedVisitsScreen()) {
                finishFlow();
            } else {
                if (!params.hasNoBlockedPolicy()) {
                    addDisposable(confirmApi.checkBlockedPolicy()
                            .compose(singleTransformerBackground())
                            .subscribe(
                                    this::onCheckResult,
                                    this::onLoadError)
                    );
                } else {
                    router.resetTo(new GeneralTab());
                    trackStep(CreateCodeStep.SETUP);
                }
            }
        } else {
            // No survey and a visit policy id of -1 fall through to the current-policy lookup.
            checkPolicy();
        }
    }

    /**
     * A true result ends this flow and opens the policies screen for the params' blocked policy id
     * on the general tab; false just resets to the general tab.
     */
    private void onCheckResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            router.finishWith(null);
            router.update(
                    new GeneralTab(),
                    new PoliciesScreen(PoliciesScreen.PoliciesParams.of(
                            false,
                            params.getBlockedPolicyId()
                    ))
            );
        } else {
            router.resetTo(new GeneralTab());
        }
    }

    private void finishFlow() {
        router.resetTo(new VisitsTab());
    }

    /**
     * Only the first current policy is used. ignoreElement discards the mapped value, so
     * completion reaches initStub only after onPolicyLoaded has done its navigation.
     */
    private void checkPolicy() {
        addDisposable(
                policy.findCurrentPolicy()
                        .firstOrError()
                        .compose(singleTransformerBackground())
                        .map(this::onPolicyLoaded)
                        .ignoreElement()
                        .subscribe(
                                this::initStub,
                                this::onLoadError
                        )
        );
    }

    /**
     * Always ends this flow first. An existing policy whose id equals the visit's policy id opens
     * that visit on the visits tab. An existing policy with another id is replaced by
     * BriroDorScreen at tab 0 with the wrong-policy dialog flag. A new policy gets no further
     * navigation.
     */
    private Boolean onPolicyLoaded(Policy policy) throws Exception {
        router.finishWith(null);
        if (!policy.isNew() && policy.getId() == params.getVisitParams().getIdPolicy()) {
            router.update(new VisitsTab(), new VisitScreen(params.getVisitParams()));
        } else if (!policy.isNew()) {
            final VisitsScreen.VisitsScreenParams screenParams =
                    VisitsScreen.VisitsScreenParams
                            .builder()
                            .setVisitWrongPolicyDialog(true)
                            .setVisitScreenParams(params.getVisitParams())
                            .build();
            router.replace(
                    new VisitsTab(),
                    new BriroDorScreen(
                            BriroDorScreen.BriroDorParams
                                    .builder()
                                    .setTabPosition(0)
                                    .setVisitsScreenParams(screenParams)
                                    .build()
                    )
            );
        }
        // The value only gives map something to emit; the caller discards it.
        return true;
    }

    /**
     * Only START, CANCEL and SETUP map to an analytics key; any other step returns without
     * reporting.
     */
    private void trackAnalytics(AnalyticsState state, CreateCodeStep step) {
        @StringRes int key;
        switch (step) {
            case START:
                key = R.string.analytics_pincode_popup_show;
                break;
            case CANCEL:
                key = R.string.analytics_pincode_cancel;
                break;
            case SETUP:
                key = R.string.analytics_pincode_setup;
                break;
            default:
                return;
        }
        reportScreenWithParams(key, state.toMap());
    }
}
