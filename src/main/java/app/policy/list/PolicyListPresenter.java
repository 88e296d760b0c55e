/*
 * Presents the user's policies. As soon as it is built, it subscribes to the stored policy list
 * combined with the current policy, turns them into display items and writes them to
 * PoliciesState. The first such emission also starts one network refresh, and refresh() starts
 * further ones. Progress and error states are shown only while there is nothing to display, so a
 * failed reload keeps existing items on screen.
 */
package app.policy.list;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;
import app.policies3.PoliciesScreen;
import app.policies4.PoliciesState;
import app.syrira.PolicyDetailsFragmentFactory;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import io.reactivex.Observable;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PolicyListPresenter extends BaseViewModel<PoliciesState> {

    private final PolicyRepository policyRepository;

    /**
     * Set after the first item emission, so the automatic refresh runs once per presenter.
     */
    private boolean loaded = false;

    public PolicyListPresenter(PoliciesScreen.PoliciesParams params,
                               ScreenNavigator router,
                               NavigatorHolder errorHandler,
                               PolicyRepository policyRepository,
                               SessionRepository analytics,
                               ConfirmApi stateStore) {

        super(PoliciesState.initial()
                        .fromMoreTab(params.isFromMoreTab())
                        .primaryState(LoadStatus.IDLE)
                        .build(),
                router, errorHandler, stateStore, analytics);

        this.policyRepository = policyRepository;
        subscribeToPolicies();
    }

    private void subscribeToPolicies() {
        // combineLatest emits only after both sources have emitted, and again whenever either of
        // them changes.
        addDisposable(Observable.combineLatest(
                        policyRepository.observePolicies(),
                        policyRepository.findCurrentPolicy(),
                        this::filterPolicies)
                .compose(maybeTransformerBackground())
                .map(items -> toLoadAction(items))
                .subscribe(this::applyUpdate, this::onLoadError));
    }

    private static Transform<PoliciesState> toLoadAction(List items) throws Exception {
        return state -> withPolicies(items, state);
    }

    private void applyUpdate(Transform<PoliciesState> update) {
        updateState(update);
        // The refresh starts after the first items are in the state, so loadPolicies sees them
        // when it decides whether to show progress.
        if (!loaded) {
            loadPolicies();
            loaded = true;
        }
    }

    private static PoliciesState withPolicies(List items, PoliciesState state) {
        return state.toBuilder().items(items).build();
    }

    private List filterPolicies(List<Policy> policies, Policy current) throws Exception {
        // An empty policy list yields an empty item list without calling buildPolicyItems.
        if (policies.isEmpty()) {
            return Collections.emptyList();
        } else {
            return policyRepository.buildPolicyItems(policies, current);
        }
    }

    /**
     * Passes the policy id and whether the screen was opened from the more tab.
     */
    public void openPolicyDetails(Policy policy) {
        router.openScreen(new PolicyDetailsFragmentFactory(
                PolicyDetailsFragmentFactory.PolicyDetailsArgs.create(policy.getId(), getCurrentState().fromMoreTab())
        ));
    }

    public void refresh() {
        loadPolicies();
    }

    private void loadPolicies() {
        // Progress replaces the screen only when there are no items; otherwise the old list stays
        // visible while refreshing.
        if (policyRepository.isSelectionEmpty(getCurrentState().items())) {
            updateState(state -> withProgress(state));
        }

        addDisposable(policyRepository.refreshPolicies()
                .compose(completableTransformerBackground())
                .subscribe(this::onLoadComplete, this::onLoadError3));
    }

    private void onLoadError3(Throwable throwable) {
        // Network failures show only when nothing is listed, and with items present the state is
        // left unchanged. Other failures reset the state to idle and go to the base onLoadError.
        if (throwable instanceof IOException) {
            PoliciesState state = getCurrentState();

            if (policyRepository.isSelectionEmpty(state.items())) {
                updateState(s -> withError(throwable, s));
            }
        } else {
            updateState(state -> clearErrorState(state));
            onLoadError(throwable);
        }
    }

    private static PoliciesState clearErrorState(PoliciesState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.IDLE)
                .error(ErrorInfo.EMPTY)
                .build();
    }

    private static PoliciesState withProgress(PoliciesState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.PROGRESS)
                .build();
    }

    private static PoliciesState resetToIdle(PoliciesState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.IDLE)
                .error(ErrorInfo.EMPTY)
                .build();
    }

    private static PoliciesState withError(Throwable throwable, PoliciesState state) {
        return state.toBuilder()
                .primaryState(LoadStatus.ERROR)
                .error(ErrorInfo.fromThrowable(throwable))
                .build();
    }

    /**
     * A successful refresh only clears progress and error, because new items arrive through the
     * policy subscription.
     */
    private void onLoadComplete() {
        updateState(state -> resetToIdle(state));
    }
}
