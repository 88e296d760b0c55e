/*
 * View model for the policy details screen. Its state starts in progress, with the policy id and
 * the more-tab flag taken from the screen arguments. On construction it combines the current
 * policy, the selected policy and the policy list into a loaded, idle state. load() runs a chain
 * of repository and service calls, marking progress on each attempt and showing an error state on
 * IOException, and on success it pops navigation back to the tabs; cancelLoading() stops that
 * chain. openUrl and openPolicyDocument only enqueue navigation actions.
 */
package app.policy.details;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import api.error.ApiError;

import confirm.ConfirmApi;

import app.intents.OpenUrlAction;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import payment3.PaymentService;

import policydetails.PolicyDetailsState;

import app.syrira.PolicyDetailsFragmentFactory;

import app.bratatia.BrataTiaRoute;

import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyPeriod;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import app.session.SessionRepository;

import app.domain.survey.SurveyRepository;

import tabs.MoreTab;
import tabs.VisitsTab;

public final class PolicyPresenter extends BaseViewModel<PolicyDetailsState> {

    private final PolicyRepository policy;
    private final SurveyRepository paymentRepository;
    private final PaymentService calculator;
    private final ConfirmApi metrics;
    /**
     * Holds the subscription of the latest load() call so cancelLoading() can stop it. It is null
     * until load() first runs, and each new load() replaces the reference, so only the latest run
     * can be cancelled this way.
     */
    private Disposable loadDisposable;

    public PolicyPresenter(@NonNull ScreenNavigator router,
                           @NonNull NavigatorHolder navigatorHolder,
                           @NonNull ConfirmApi metrics,
                           @NonNull PolicyRepository policy,
                           @NonNull PaymentService calculator,
                           @NonNull SurveyRepository paymentRepository,
                           @NonNull SessionRepository sessionRepository,
                           @NonNull PolicyDetailsFragmentFactory.PolicyDetailsArgs args) {
        // The initial state is built in progress, so the screen shows loading until the first
        // combined emission from subscribeToState replaces it.
        super(PolicyDetailsState.progress()
                .setFromMoreTab(args.isFromMoreTab())
                .setPolicyId(args.getPolicyId())
                .build(), router, navigatorHolder, metrics, sessionRepository);
        this.policy = policy;
        this.calculator = calculator;
        this.paymentRepository = paymentRepository;
        this.metrics = metrics;
        // Runs after the fields are assigned because the sources it subscribes to come from
        // policy. The policy id it reads comes from the initial state built above.
        subscribeToState();
    }

    private void subscribeToState() {
        // combineLatest waits until all three sources have emitted once, then emits again whenever
        // any of them changes. Each emission becomes a transform that updateState applies to the
        // state current at that moment, so fields set elsewhere, such as the more-tab flag, are
        // kept. An error from any source ends this subscription through onFatalError.
        addDisposable(Observable.combineLatest(policy.findCurrentPolicy(), policy.findPolicy(getCurrentState().policyId()), policy.observePolicies(), this::buildReducer)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onFatalError));
    }

    @NonNull
    private Transform<PolicyDetailsState> buildReducer(@NonNull Policy current,
                                                       @NonNull Policy selected,
                                                       @NonNull List<Policy> policies) {
        int dmsPoliciesCount = countActiveItems(policies);
        return state -> reduceLoaded(selected, dmsPoliciesCount, current, state);
    }

    private static int countActiveItems(@NonNull List<Policy> policies) {
        int count = 0;
        for (Policy item : policies) {
            // Counts only DMS types. For example, three policies of which two are DMS give
            // 2.
            if (item.getPolicyType().isDms()) {
                count++;
            }
        }
        return count;
    }

    @NonNull
    private static PolicyDetailsState reduceLoaded(@NonNull Policy policy,
                                                   int dmsPoliciesCount,
                                                   @NonNull Policy current,
                                                   @NonNull PolicyDetailsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setPolicy(policy)
                .setDmsPoliciesCount(dmsPoliciesCount)
                .setCurrent(!policy.isNew() && policy.getId() == current.getId())
                .build();
    }

    /**
     * Leaves the loading state before the base class handles the error, so the screen does not
     * stay in progress.
     */
    private void onFatalError(@NonNull Throwable e) {
        resetToIdle();
        super.onLoadError(e);
    }

    private void resetToIdle() {
        updateState(PolicyPresenter::toIdleState);
    }

    private void setProgress() {
        updateState(PolicyPresenter::toProgressState);
    }

    public void load() {
        // The ids passed to deletePolicy and deleteSurvey are read from the state once, when
        // load() builds the chain, so each retry repeats the same calls with the same ids. The
        // steps run strictly one after another, and a failing step skips the rest.
        loadDisposable = policy.setActivePolicy(getCurrentState().policyId())
                .andThen(policy.deletePolicy(getCurrentState().policy().getId()))
                .andThen(calculator.getCountByStatus(1)
                        .ignoreElement())
                .andThen(paymentRepository.deleteSurvey(getCurrentState().policy().getId()))
                .andThen(policy.observePeriod().flatMapCompletable(this::requestPolicy))
                .doOnSubscribe(this::onRefreshStarted)
                .doOnError(this::onRefreshError)
                .retry(3, PolicyPresenter::isRetryable)
                .compose(completableTransformerBackground())
                .subscribe(this::onLoadCompleted, this::onLoadError);
        addDisposable(loadDisposable);
    }

    /**
     * Asks for confirmation of one emitted period, using its end time.
     */
    private CompletableSource requestPolicy(@NonNull PolicyPeriod period) throws Exception {
        return metrics.requestConfirmation(period.getEndTime());
    }

    private void onRefreshStarted(Disposable d) throws Exception {
        setProgress();
    }

    // Only network failures are retried, at most three times.
    private static boolean isRetryable(Throwable e) throws Exception {
        return e instanceof IOException;
    }

    private void onLoadCompleted() throws Exception {
        // Outside the more tab, the stack is popped first to the more tab and then to the visits
        // tab; from the more tab, only the second pop happens. The state returns to idle
        // afterwards in both cases.
        if (!getCurrentState().fromMoreTab()) {
            router.popTo(new MoreTab());
        }
        router.popTo(new VisitsTab());
        resetToIdle();
    }

    public void cancelLoading() {
        // Disposes the disposable added by load() and sets the status to idle.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        resetToIdle();
    }

    @NonNull
    private static PolicyDetailsState toIdleState(@NonNull PolicyDetailsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    @NonNull
    private static PolicyDetailsState toProgressState(@NonNull PolicyDetailsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    private void onRefreshError(@NonNull Throwable e) {
        // Only IO failures are written into the state as an error with its ErrorInfo; other errors
        // leave the state unchanged here.
        if (e instanceof IOException)
            updateState(state -> toErrorState(e, state));
    }

    @NonNull
    private static PolicyDetailsState toErrorState(@NonNull Throwable e, @NonNull PolicyDetailsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(e))
                .build();
    }

    public void openUrl() {
        // The policy number is used as the link. Any value URLUtil does not accept as a valid URL
        // makes the call do nothing.
        String url = getCurrentState().policy().getNumber();
        if (!URLUtil.isValidUrl(url)) {
            return;
        }
        router.enqueueUpdate(new OpenUrlAction(url));
    }

    public void openPolicyDocument() {
        // DMS policies open the in-app route with default arguments; every other policy type opens
        // a fixed external page.
        if (getCurrentState().policy().getPolicyType().isDms()) {
            router.enqueueUpdate(new BrataTiaRoute(BrataTiaRoute.BrataTiaArgs.builder()
                    .build()));
        } else {
            router.enqueueUpdate(new OpenUrlAction("https://www.insurance.example/"));
        }
    }
}
