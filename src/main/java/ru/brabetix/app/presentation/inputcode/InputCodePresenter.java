/*
 * View model for PIN entry. On creation it checks the session timeout and loads the last-login
 * time, then appends pin pad digits to the state until four are entered and verifies them through
 * ConfirmApi. A successful PIN or a biometric match both go to navigateNext, which picks the next
 * screens from the current InputCodeParams and, for authorised users, reports an analytics event.
 * Each failed check re-runs the session check, clears the entered code and counts the failure;
 * from the third failure on, the error code tells the fragment to offer the forgot-code flow. A
 * session without timeout navigates on without a PIN.
 */
package ru.brabetix.app.presentation.inputcode;

import app.payment2.AnalyticsState;

import auth.AuthTab;

import confirm.ConfirmApi;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import app.inputcode.InputCodeScreen;

import inputcode2.InputCodeState;

import intents.IntentsScreen;

import io.reactivex.Observable;

import app.presentation.maintab.MainTabScreen;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.policies3.PoliciesScreen;

import app.domain.profile.ProfileRepository;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import app.session.SessionRepository;

import survey2.SurveyScreen;

import surveylist.SurveyListScreen;

import tabs.ChatTab;
import tabs.GeneralTab;
import tabs.MoreTab;
import tabs.VisitsTab;

import app.util.AccessStatusMapper;
import app.util.UserStatus;

import visit.VisitScreen;

import app.visits2.VisitsScreen;

import visits3.BriroDorScreen;

public final class InputCodePresenter extends BaseViewModel<InputCodeState> {
    /**
     * Must equal the fragment's request code for the PIN-failure dialog, or answers to that dialog
     * would be ignored.
     */
    private static final int RC_PIN_CODE_FAILURE = 106;
    private static final int PIN_CODE_LENGTH = 4;
    /**
     * failWithError switches to error code 9998 once this many PIN failures have occurred.
     */
    private static final int MAX_TRY_COUNT = 3;

    private final ConfirmApi metrics;
    private final PolicyRepository sessionPolicy;
    private final ProfileRepository userProfiles;

    /**
     * updateParams replaces this whenever the fragment's setters rebuild it, so navigateNext reads
     * the latest copy.
     */
    private InputCodeScreen.InputCodeParams screenParams;
    /**
     * Only onPinFailure changes this, and only by incrementing it, so once it reaches 3 every
     * later failure also yields 9998.
     */
    private int errorCount = 0;


    public InputCodePresenter(
        ScreenNavigator router,
        NavigatorHolder navigatorHolder,
        ConfirmApi metrics,
        InputCodeScreen.InputCodeParams screenParams,
        SessionRepository sessions,
        PolicyRepository sessionPolicy,
        ProfileRepository userProfiles
    ) {
        super(InputCodeState.builder().build(), router, navigatorHolder, metrics, sessions);
        this.metrics = metrics;
        this.screenParams = screenParams;
        this.sessionPolicy = sessionPolicy;
        this.userProfiles = userProfiles;

        // Both loads start right away: the session check may navigate past this screen, and the
        // last-login result fills userStatus, which navigateNext reads.
        checkSessionTimeout();
        loadAccountInfo();
    }

    @Override
    protected boolean onBackRequested() {
        router.navigateTo(new IntentsScreen());
        return true;
    }

    public void onBiometricError() {
        updateState(InputCodePresenter::disableFingerprint);
    }

    public void refreshFingerprint() {
        loadFingerprintState();
    }

    public void resetState() {
        updateState(InputCodePresenter::setIdle);
    }

    public void openForgotCode() {
        router.navigateTo(new AuthTab());
    }

    public void updateParams(InputCodeScreen.InputCodeParams params) {
        screenParams = params;
    }

    /**
     * Only the PIN-failure dialog (106) has an effect; the biometric dialog's code falls through.
     */
    public void onDialogResult(int code, boolean result) {
        if (code == RC_PIN_CODE_FAILURE) {
            onPinResult(result);
        }
    }

    private void onPinResult(boolean result) {
        // OK on the attempts-exhausted dialog opens forgot-code; Cancel resets the error to EMPTY
        // so the screen stops showing it.
        if (result) {
            openForgotCode();
        } else {
            updateState(InputCodePresenter::setNoError);
        }
    }

    public void onBiometricSucceeded() {
        navigateNext();
    }

    public void onDigitEntered(String digit) {
        // For example, state "123" plus digit "4" gives "1234", which is stored and, being four
        // long, sent to verifyPin; a digit entered on a full code is ignored.
        String code = getCurrentState().code();
        if (code.length() < PIN_CODE_LENGTH) {
            code += digit;
            // The lambda needs an effectively final copy because code is reassigned above.
            String pinCode = code;
            updateState(state -> appendDigit(pinCode, state));
            if (code.length() == PIN_CODE_LENGTH) {
                verifyPin(pinCode);
            }
        }
    }

    public void onDigitDeleted() {
        String code = getCurrentState().code();
        // The guard keeps removeLastDigit from calling substring with -1 on an empty code; with
        // it, "123" becomes "12".
        if (code.length() > 0) {
            updateState(state -> removeLastDigit(code, state));
        }
    }

    void loadFingerprintState() {
        // Maps the stored biometric flag to a state update that sets both availability and the
        // show-dialog request.
        addDisposable(
                metrics.isBiometricEnabled()
                        .map(this::makeFingerprintUpdate)
                        .subscribe(
                                this::updateState,
                                this::onLoadError
                        )
        );
    }

    private Transform<InputCodeState> makeFingerprintUpdate(boolean biometricEnabled) {
        return state -> setLoading(biometricEnabled, state);
    }

    private void verifyPin(String pin) {
        addDisposable(metrics.verifyPinCode(pin)
                .doOnError(this::onRetryFailed)
                .compose(completableTransformerBackground())
                .subscribe(this::navigateNext, this::onPinFailure));
    }

    private void navigateNext() {
        // For authorised users the analytics report runs alongside the navigation below and does
        // not hold it up.
        if (getCurrentState().userStatus() == UserStatus.AUTH) {
            loadAuthorizedUser();
        }
        // With no survey and no visit, the checks go in order: chat tab, then visits tab, then
        // plain back to root when no policy is blocked, else the policies screen for the blocked
        // policy id. Visit params leave the choice to loadPolicy.
        if (screenParams.hasNoSurvey()) {
            if (screenParams.getVisitParams().isEmpty2()) {
                if (screenParams.shouldSwitchToChat()) {
                    router.backTo(null);
                    router.selectTab(new ChatTab());
                } else if (screenParams.isNeedVisitsScreen()) {
                    router.backTo(null);
                    router.selectTab(new VisitsTab());
                } else if (screenParams.hasNoBlockedPolicy()) {
                    router.backTo(null);
                } else {
                    router.backTo(null);
                    router.openChain(
                            new GeneralTab(),
                            new PoliciesScreen(
                                    PoliciesScreen.PoliciesParams.of(
                                            false,
                                            screenParams.getBlockedPolicyId()
                                    )
                            )
                    );
                }
            } else {
                loadPolicy();
            }
        } else {
            // With a survey, authorised users open it through the more tab and the survey list;
            // others get the main tab screen of survey type carrying their user status.
            if (getCurrentState().userStatus() == UserStatus.AUTH) {
                router.backTo(null);
                router.openChain(new MoreTab(),
                        new SurveyListScreen(),
                        new SurveyScreen(
                                SurveyScreen.SurveyParams.builder()
                                        .setSurveyId(screenParams.getSurveyId())
                                        .build()
                        )
                );
            } else {
                router.backTo(null);
                router.openChain(new MoreTab(), new MainTabScreen(
                        MainTabScreen.Params.builder()
                                .setType(MainTabScreen.MainTab.SURVEY)
                                .setUserStatus(getCurrentState().userStatus())
                                .build()
                ));
            }
        }
    }

    private void onPinFailure(Throwable throwable) {
        // errorCount is raised before the state update so failWithError sees the new value: the
        // second failure reads 2 and sets code 0, the third reads 3 and sets 9998.
        onLoadError(throwable);
        errorCount++;
        updateState(state -> failWithError(state));
    }

    private void loadPolicy() {
        // Takes the first current policy and lets handleAuthorization navigate by it; the returned
        // value is dropped, so only completion reaches initStub.
        addDisposable(
            sessionPolicy.findCurrentPolicy()
                .firstOrError()
                .compose(singleTransformerBackground())
                .map(this::handleAuthorization)
                .ignoreElement()
                .subscribe(this::initStub, this::onLoadError)
        );
    }

    private void loadAuthorizedUser() {
        // combineLatest emits only after both sources have emitted, and firstOrError keeps that
        // first pair, so the event is sent once per call.
        addDisposable(Observable.combineLatest(
                sessionPolicy.findCurrentPolicy(),
                userProfiles.observeProfile(),
                this::buildMetricsParams
            )
            .firstOrError()
            .compose(singleTransformerBackground())
            .subscribe(this::onAuthSuccess, this::onLoadError)
        );
    }

    private void onAuthSuccess(AnalyticsState params) {
        reportEventWithParams(R.string.analytics_autorization_success, params.toMap());
    }

    /**
     * Always resets to root first. An active policy matching the visit's policy id opens the
     * visit; an active but different policy replaces the chain with visits tab 0 flagged to show
     * the wrong-policy dialog; an archived policy leaves the user at root.
     */
    private Boolean handleAuthorization(Policy policy) throws Exception {
        router.backTo(null);
        if (!policy.isArchived() && policy.getId() == screenParams.getVisitParams().getIdPolicy()) {
            router.openChain(
                new VisitsTab(),
                new VisitScreen(screenParams.getVisitParams())
            );
        } else if (!policy.isArchived()) {
            VisitsScreen.VisitsScreenParams params = VisitsScreen.VisitsScreenParams
                    .builder()
                    .setVisitWrongPolicyDialog(true)
                    .setVisitScreenParams(screenParams.getVisitParams())
                    .build();
            router.replaceChain(
                new VisitsTab(),
                new BriroDorScreen(BriroDorScreen.BriroDorParams
                        .builder()
                        .setTabPosition(0)
                        .setVisitsScreenParams(params)
                        .build())
            );
        }
        // map needs a value; the caller discards it with ignoreElement.
        return true;
    }

    private void checkSessionTimeout() {
        // This runs from the constructor and again after every failed PIN check.
        addDisposable(metrics.checkSession()
                .compose(singleTransformerBackground())
                .subscribe(
                        this::handleFingerprintResult,
                        this::onLoadError
                )
        );
    }

    private void handleFingerprintResult(boolean hasTimeout) {
        // When checkSession reports no timeout, the PIN is skipped: the navigator is reset to
        // GeneralTab and the params' target opens as after a PIN.
        if (!hasTimeout) {
            navigatorHolder.getNavigator().resetTo(new GeneralTab());
            navigateNext();
        }
    }

    private void loadAccountInfo() {
        // The loaded timestamp becomes a userStatus update through AccessStatusMapper.
        addDisposable(metrics.loadCardId()
                .map(InputCodePresenter::lastLoginUpdater)
                .compose(singleTransformerBackground())
                .subscribe(
                        this::updateState,
                        this::onLoadError
                )
        );
    }

    private void onRetryFailed(Throwable throwable) throws Exception {
        checkSessionTimeout();
    }

    private static InputCodeState setNoError(InputCodeState state) {
        return state.toBuilder()
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    private static InputCodeState setIdle(InputCodeState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private static InputCodeState disableFingerprint(InputCodeState state) {
        return state.toBuilder()
                .setBiometricAvailable(false)
                .build();
    }

    private static InputCodeState appendDigit(String digit, InputCodeState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setCode(digit)
                .build();
    }

    private static InputCodeState removeLastDigit(String digit, InputCodeState state) {
        return state.toBuilder()
                .setCode(digit.substring(0, digit.length() - 1))
                .build();
    }

    private InputCodeState failWithError(InputCodeState state) {
        // 9998 tells the screen that all PIN attempts are used up
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(errorCount >= MAX_TRY_COUNT ? 9998 : 0)
                        .build())
                .setCode("")
                .build();
    }

    private static InputCodeState setLoading(boolean biometricEnabled, InputCodeState state) {
        // One flag sets both fields, so enabling biometrics always requests the prompt as well.
        return state.toBuilder()
                .setBiometricAvailable(biometricEnabled)
                .setShowBiometricDialog(biometricEnabled)
                .build();
    }

    private static Transform<InputCodeState> lastLoginUpdater(Long lastLogin) throws Exception {
        return state -> setLastLogin(lastLogin, state);
    }

    private static InputCodeState setLastLogin(Long lastLogin, InputCodeState state) {
        return state.toBuilder()
                .setUserStatus(AccessStatusMapper.fromTimestamp(lastLogin))
                .build();
    }

    /**
     * The fragment calls this whenever it cancels a prompt, so showContent will not open another
     * one until the flag is loaded again.
     */
    private static InputCodeState clearError(InputCodeState state) {
        return state.toBuilder()
                .setShowBiometricDialog(false)
                .build();
    }

    public void clearErrorState() {
        updateState(InputCodePresenter::clearError);
    }
}
