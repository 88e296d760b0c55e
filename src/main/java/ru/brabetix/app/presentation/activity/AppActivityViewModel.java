/*
 * Routes the main activity's navigation targets and keeps the set of marked bottom tabs in its
 * state. Targets arrive through setSessionId, setPendingPolicy, requestVisitsRefresh,
 * setPendingRecord, openMenu and selectItem. Before the first onStart they sit in the pending
 * fields. onStart then hands them to the splash screen, routes one through flushPending and resets
 * them all, while later calls route them at once from Rx subscriptions. The constructor starts a
 * 15-minute polling loop and a marker pipeline that waits on visibleSubject. That pipeline
 * combines surveys, a chat flag, filtered orders, the current policy and a commission balance into
 * a MenuState written into the state.
 */
package ru.brabetix.app.presentation.activity;

import android.util.Pair;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.payment2.AnalyticsState;
import confirm.ConfirmApi;
import app.flags2.FlagSource;
import app.inputcode.InputCodeScreen;
import app.presentation.maintab.MainTabScreen;
import morescreen.MoreFragmentFactory;
import network.NetworkException;
import app.onboarding2.OnboardingFragmentFactory;
import app.policies3.PoliciesScreen;
import app.bratatia.BrataTiaRoute;
import app.domain.profile.ProfileRepository;
import app.session.SessionRepository;
import settings.SettingsStore;
import app.survey2.SplashScreen;
import app.error.Transform;
import app.util.UserStatus;
import status.UserStatusResolver;
import survey2.SurveyScreen;
import app.domain.survey.Survey;
import app.domain.survey.SurveyRepository;
import app.visits2.VisitsScreen;
import visits3.BriroDorScreen;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import navigation2.NavigatorHolder;

import visit.VisitScreen;

import payment3.Order;
import payment3.Payment;
import payment3.PaymentService;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyPeriod;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.domain.policy.PolicyRepositoryImpl.PolicyChangeResult;
import ru.brabetix.app.presentation.core.BaseViewModel;

import tabs.ChatTab;
import tabs.ClinicsTab;
import tabs.GeneralTab;
import tabs.MoreTab;
import tabs.Tab;
import tabs.TabType;
import tabs.VisitsTab;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the main activity. Navigation targets handed in before the first onStart call are only
 * stored, then routed by onStart. It also works out which bottom tabs carry a marker.
 */
public final class AppActivityViewModel extends BaseViewModel<AppActivityState> implements DefaultLifecycleObserver {

    private final SurveyRepository profileStore;
    /**
     * Supplies the orders and the commission map behind the VISITS marker.
     */
    private final PaymentService policyStore;
    private final PolicyRepository policyRepository;
    private final ProfileRepository authRepository;
    /**
     * Its observeEnabled stream decides whether the CHAT tab is marked.
     */
    private final FlagSource clinicSource;
    private final SettingsStore settingsStore;
    /**
     * Also passed to the base class; its observeAuthorized, observeForeground, getTransformer and
     * loadUntil drive most routing decisions here.
     */
    private final ConfirmApi metricsStore;

    /**
     * Stays true until the first onStart call. While true, the set and request methods below only store
     * their argument.
     */
    private boolean firstRun = true;
    /**
     * -1 means no survey id is waiting; handleMenuEvent and flushPending test against it.
     */
    private long pendingSessionId = -1;
    private boolean pendingVisitsOpen = false;
    /**
     * -1 means no record is waiting; it is cleared after the policies screen opens or after its
     * lookup fails.
     */
    private long pendingRecordId = -1;
    /**
     * Only set while firstRun is true; onStart reads it for the splash's switch-to-chat flag, then
     * replays it through switchTab.
     */
    private Tab pendingTab = null;
    /**
     * Starts at FALSE, and only the first onStart call pushes TRUE into it. observeRefresh builds the
     * tab-marker summary from this flag.
     */
    private final BehaviorRelay<Boolean> visibleSubject = BehaviorRelay.createDefault(Boolean.FALSE);
    /**
     * Default params count as empty through isEmpty2, which is how the code tells whether a visit
     * target is waiting.
     */
    private VisitScreen.VisitParams pendingPolicy = VisitScreen.VisitParams.defaultParams();


    /**
     * Subscribes the marker pipeline and the polling loop at construction; the marker pipeline
     * still builds nothing until onStart pushes TRUE.
     */
    public AppActivityViewModel(
            NavigatorHolder navigatorHolder,
            ConfirmApi metricsStore,
            SessionRepository authRepository,
            SurveyRepository profileStore,
            PaymentService policyStore,
            FlagSource clinicSource,
            PolicyRepository policyRepository,
            ProfileRepository profileRepository,
            SettingsStore settingsStore) {
        // The parent receives the metrics store and the SessionRepository argument, while the
        // authRepository field holds the ProfileRepository argument.
        super(AppActivityState.createDefault().build(), navigatorHolder.getNavigator(), navigatorHolder, metricsStore, authRepository);

        this.profileStore = profileStore;
        this.policyStore = policyStore;
        this.clinicSource = clinicSource;
        this.policyRepository = policyRepository;
        this.authRepository = profileRepository;
        this.settingsStore = settingsStore;
        this.metricsStore = metricsStore;

        observeRefresh();

        startPolling();
    }

    /**
     * Reports the quit analytics event when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroyView() {
        reportEvent(R.string.analytics_quit_success);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        onDestroyView();
    }


    /**
     * Stores the id first so the first onStart can hand it on; after that start it is routed now
     * and cleared by handleAuthState.
     */
    public void setSessionId(long id) {
        pendingSessionId = id;
        if (!firstRun) {
            // zip waits for both values; onErrorComplete lets a failing period load fall through
            // to getTransformer, so only the auth flag or that value can send the call to
            // onLoadError.
            addDisposable(Single.zip(
                    metricsStore.observeAuthorized(),
                    policyRepository.observePeriod().flatMapCompletable(this::fetchProfile).onErrorComplete().andThen(metricsStore.getTransformer()),
                    AppActivityViewModel::resolveAuthState)
                    .compose(singleTransformerBackground())
                    .subscribe(uStatus -> handleAuthState(id, uStatus),
                            this::onLoadError));
        }
    }

    /**
     * The field is kept after firstRun ends too, because handlePolicyPending opens VisitScreen
     * from it before resetting it.
     */
    public void setPendingPolicy(String visitDate, long idPolicy, long idClinicNetwork) {
        pendingPolicy = VisitScreen.VisitParams.builder()
                .setVisitDate(visitDate)
                .setIdClinicNetwork(idClinicNetwork)
                .setIdPolicy(idPolicy)
                .build();
        if (!firstRun) {
            // firstOrError takes the first current-policy emission; an empty stream or a failure
            // goes to onPolicyPendingError, which also drops the stored params.
            addDisposable(policyRepository.findCurrentPolicy()
                    .firstOrError()
                    .compose(singleTransformerBackground())
                    .subscribe(
                            currentPolicy -> handlePolicyPending(idPolicy, currentPolicy),
                            this::onPolicyPendingError));
        }

    }

    /**
     * Before the first start only the flag is raised; after it the Visits tab is forwarded to at
     * once and the flag is lowered again.
     */
    public void requestVisitsRefresh() {
        pendingVisitsOpen = true;
        if (!firstRun) {
            router.forward(new VisitsTab());
            pendingVisitsOpen = false;
        }
    }

    /**
     * The auth value is not examined; any successful emission opens the policies screen for the
     * stored id.
     */
    public void setPendingRecord(long id) {
        pendingRecordId = id;
        if (!firstRun) {
            addDisposable(metricsStore.observeAuthorized()
                    .compose(singleTransformerBackground())
                    .subscribe(
                            this::onRecordRequested,
                            this::onRecordRequestError));
        }
    }

    /**
     * Replaces the whole state with the given one; keepState ignores the current state.
     */
    public void setState(AppActivityState state) {
        updateState(s -> keepState(state, s));
    }

    /**
     * Before the first start this stores ChatTab, which onStart turns into the splash's
     * switch-to-chat flag.
     */
    public void openMenu() {
        switchTab(new ChatTab());
    }

    public void attachLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /**
     * The analytics report waits on the first combined policy and profile emission, while the
     * switch and the selection update happen in this call.
     */
    public void selectItem(final Tab tab) {
        observeMenu(tab);
        switchTab(tab);
        updateState(s -> selectMenuItem(tab, s));
    }

    /**
     * Before the first onStart the switch is stored like the targets above and made there.
     */
    private void switchTab(Tab tab) {
        // Storing null after the first start means later onStart calls never replay an old tab.
        pendingTab = firstRun ? tab : null;
        if (!firstRun) {
            router.switchTab(tab);
        }
    }

    /**
     * Marks the tab selected in the state without switching tabs or reporting analytics.
     */
    public void selectItemOnly(Tab tab) {
        updateState(s -> selectMenuItemCopy(tab, s));
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Each stop runs metricsStore.observeStart as a completable; success lands in initStub and
        // failure in onLoadError.
        addDisposable(metricsStore.observeStart()
                .compose(completableTransformerBackground())
                .subscribe(
                        this::initStub,
                        this::onLoadError));
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (firstRun) {
            // firstRun is cleared before routing, so switchTab below and every later set or
            // request call act at once instead of storing.
            firstRun = false;

            // The general tab becomes the root and the splash is pushed on top, carrying all
            // pending targets.
            router.newRootScreen(new GeneralTab());
            router.navigateTo(new SplashScreen(
                    SplashScreen.SplashScreenParams.builder()
                            .setSurveyId(pendingSessionId)
                            .setVisitParams(pendingPolicy)
                            .setNeedVisitsScreen(pendingVisitsOpen)
                            .setSwitchToChat(pendingTab instanceof ChatTab)
                            .setBlockedPolicyId(pendingRecordId)
                            .build()
            ));

            // The resets below also drop the targets flushPending did not route, since they
            // already went to the splash through its params.
            flushPending();
            pendingPolicy = VisitScreen.VisitParams.defaultParams();
            pendingSessionId = -1;
            pendingRecordId = -1;
            pendingVisitsOpen = false;
            // pendingTab is still set here because earlier switchTab calls ran with firstRun true;
            // switchTab now routes it and clears the field.
            if (pendingTab != null) {
                switchTab(pendingTab);
            }

            // The blocker check starts only here, once.
            observeSubscription();

            visibleSubject.accept(Boolean.TRUE);
            // At the first start the splash asks for the PIN, handing it the pending targets.
            return;
        } else {
            // Later starts check the policy, open a waiting record, then zip the foreground flag
            // with the current policy for handleMenuEvent.
            checkPolicy();
            confirmRecord();
        }

        // Every later call adds another subscription. handleMenuEvent acts only when the combined
        // flag is true.
        addDisposable(
                Single.zip(
                        metricsStore.observeForeground(),
                        policyRepository.findCurrentPolicy().firstOrError(),
                        AppActivityViewModel::combineMenu
                )
                        .compose(singleTransformerBackground())
                        .subscribe(
                                this::handleMenuEvent,
                                this::onLoadError));
    }


    /**
     * Called on the main thread by the marker pipeline with each distinct MenuState.
     */
    private void applyStateChange(MenuState menuState) throws Exception {
        updateState(stateUpdater(menuState));
    }

    private static AppActivityState selectMenuItem(Tab tab, AppActivityState state) {
        return state.toBuilder()
                .setSelectedTabMenuId(Tab.getTabId(tab))
                .build();
    }

    private static AppActivityState selectMenuItemCopy(Tab tab, AppActivityState s) {
        return s.toBuilder()
                .setSelectedTabMenuId(Tab.getTabId(tab))
                .build();
    }

    /**
     * An unauthorized user skips the repository check and counts as still on the current policy,
     * so handlePolicyResult does nothing.
     */
    private SingleSource<PolicyChangeResult> loadPolicyOrCurrent(Boolean authorized) throws Exception {
        return authorized ? policyRepository.checkPolicyChange() : Single.just(PolicyChangeResult.STILL_USING_CURRENT_POLICY);
    }

    /**
     * CANT_FIND_ACTUAL_POLICY opens the expired screen with navigation disabled and back acting as
     * logout. POLICY_CHANGED resets the More and then the Visits tab. The result is returned
     * unchanged.
     */
    private PolicyChangeResult handlePolicyResult(PolicyChangeResult result) throws Exception {
        if (result == PolicyChangeResult.CANT_FIND_ACTUAL_POLICY) {
            router.navigateTo(new BrataTiaRoute(
                    BrataTiaRoute.BrataTiaArgs.builder()
                            .setTitleResId(R.string.expired_policy_title)
                            .setBackIsLogout(true)
                            .setNavigationEnabled(false)
                            .build()));
        }
        if (result == PolicyChangeResult.POLICY_CHANGED) {
            router.popTo(new MoreTab());
            router.popTo(new VisitsTab());
        }

        return result;
    }

    /**
     * A waiting survey id wins: a More chain to that survey is built with InputCodeScreen on top
     * and the id is cleared. Otherwise, waiting visit params open VisitScreen when the current
     * policy's id equals getIdPolicy. For example, idPolicy 7 with current policy 9 that is not
     * new opens the BriroDor root chain with the wrong-policy dialog. A new policy opens neither,
     * and the params are reset in all three cases. With nothing waiting only InputCodeScreen is
     * pushed.
     */
    private void handleMenuEvent(PolicyChange change) {
        if (change.isChanged()) {
            if (pendingSessionId != -1) {
                router.newChain(
                        new MoreTab(),
                        new MoreFragmentFactory(),
                        new SurveyScreen(
                                SurveyScreen.SurveyParams.builder()
                                        .setSurveyId(pendingSessionId)
                                        .build()),
                        new InputCodeScreen());
                pendingSessionId = -1;
            } else if (!pendingPolicy.isEmpty2()) {
                Policy p = change.getPolicy();
                if (!p.isNew() && p.getId() == pendingPolicy.getIdPolicy()) {
                    router.newChain(new VisitsTab(), new VisitScreen(pendingPolicy), new InputCodeScreen());
                } else if (!p.isNew()) {
                    router.newRootChain(
                            new VisitsTab(),
                            new BriroDorScreen(
                                    BriroDorScreen.BriroDorParams.builder().setTabPosition(0).setVisitsScreenParams(
                                            VisitsScreen.VisitsScreenParams.builder()
                                                    .setVisitWrongPolicyDialog(true)
                                                    .setVisitScreenParams(pendingPolicy)
                                                    .build()).build()),
                            new InputCodeScreen());
                }
                pendingPolicy = VisitScreen.VisitParams.defaultParams();
            } else {
                router.navigateTo(new InputCodeScreen());
            }
        }
    }


    /**
     * Wraps withTabs so the MenuState can be passed to updateState as a state transform.
     */
    private Transform<AppActivityState> stateUpdater(MenuState menuState) {
        return s -> withTabs(menuState, s);
    }

    /**
     * Builds the set of TabType ordinals that carry a marker. Example: chat enabled, one survey,
     * and a non-new CLASSIC policy with one confirmed order of 100 whose payment is NEW gives
     * {CHAT, MORE, VISITS}. With no surveys and that order's amount at 0, only CHAT remains.
     */
    private MenuState buildState(List<Survey> surveys,
                                 boolean chatAvailable,
                                 List<Order> items,
                                 Policy policy,
                                 Float balance) {
        Set<Integer> itemTabs = new HashSet<>();
        if (chatAvailable) {
            itemTabs.add(TabType.CHAT.ordinal());
        }
        if (hasItems(surveys)) {
            itemTabs.add(TabType.MORE.ordinal());
        }
        // A new policy never marks VISITS, whatever the orders or balance.
        if (!policy.isNew() && hasPayableBalance(items, policy, balance)) {
            itemTabs.add(TabType.VISITS.ordinal());
        }

        return new MenuState(itemTabs);
    }

    /**
     * Takes only the first combined policy and profile pair, turns it into analytics params with
     * buildMetricsParams and reports the tap for this tab.
     */
    private void observeMenu(Tab tab) {
        addDisposable(Observable.combineLatest(
                policyRepository.findCurrentPolicy(),
                authRepository.observeProfile(),
                this::buildMetricsParams
        )
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(s -> trackMenu(tab, s), this::onLoadError));
    }

    /**
     * Counts active orders only to test for at least one; an empty list gives false.
     */
    private static boolean hasActiveVisit(List<Order> items) {
        int active = 0;
        for (Order visit : items) {
            if (isActiveVisit(visit)) {
                active++;
            }
        }
        return active > 0;
    }

    /**
     * Runs only when a record id is waiting; the id is cleared on success and on error.
     */
    private void confirmRecord() {
        if (pendingRecordId != -1) {
            addDisposable(metricsStore.observeAuthorized().compose(singleTransformerBackground()).subscribe(this::onRecordConfirmed, this::onRecordError));
        }
    }

    private void observeSubscription() {
        addDisposable(settingsStore.observeBlocker().compose(singleTransformer()).subscribe(this::handleBlocker, this::onLoadError));
    }

    /**
     * The first tick comes 15 minutes after construction, then every 15 minutes, and each tick
     * reloads up to the current period's end. Only network errors reach onLoadError and end the
     * loop, since fetchSessionStatus completes on any other error.
     */
    private void startPolling() {
        addDisposable(Observable.interval(15, TimeUnit.MINUTES)
                .flatMapCompletable(this::fetchSessionStatus)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    /**
     * Re-sums on every policies or commissions emission; each sum is a Single from buildBalance
     * flattened into the stream, computed on the io scheduler and delivered on the main thread.
     */
    private Observable<Float> calculateBalance(Long user) {
        return Observable.combineLatest(
                policyRepository.observePolicies(),
                policyStore.getCommissions().toObservable(),
                (policies, commissions) -> buildBalance(user, policies, commissions))
                .flatMap(Single::toObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Recomputes the orders whose policy version matches the current policy's whenever orders or
     * the policy change; any error yields an empty list, which leaves VISITS unmarked.
     */
    private Observable<List<Order>> loadVisits() {
        return Observable.combineLatest(
                policyStore.getOrders(),
                policyRepository.findCurrentPolicy(),
                this::loadItemsFor)
                .flatMap(AppActivityViewModel::castToObservable)
                .onErrorReturn(AppActivityViewModel::emptyListOnError);
    }

    /**
     * Tab types other than the five listed report nothing.
     */
    private void trackMenuTap(AnalyticsState metrics, Tab tab) {
        Map<String, Object> analyticsParams = metrics.toMap();
        int resId;
        if (tab instanceof GeneralTab) {
            resId = R.string.analytics_menu_main_tap;
        } else if (tab instanceof ClinicsTab) {
            reportEventWithParams(R.string.analytics_menu_clinics_tap, analyticsParams);
            return;
        } else if (tab instanceof ChatTab) {
            resId = R.string.analytics_menu_chat_tap;
        } else if (tab instanceof MoreTab) {
            resId = R.string.analytics_menu_more_tap;
        } else if (tab instanceof VisitsTab) {
            resId = R.string.analytics_menu_visits_tap;
        } else {
            return;
        }
        reportEventWithParams(resId, analyticsParams);
    }

    /**
     * take(1) after the filter means the summary is subscribed once, at the first TRUE; the
     * combined streams then keep feeding it, and distinctUntilChanged skips a marker set equal to
     * the last one.
     */
    private void observeRefresh() {
        addDisposable(visibleSubject.filter(AppActivityViewModel::passThrough)
                .take(1L)
                .flatMap(this::combineSummary)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyStateChange, this::onLoadError));
    }

    /**
     * Opens only the first waiting target, in the order survey id, visit params, visits tab,
     * record id, and clears only that one.
     */
    private void flushPending() {
        if (pendingSessionId != -1) {
            router.newChain(new MoreTab(), new MoreFragmentFactory(), new SurveyScreen(
                    SurveyScreen.SurveyParams.builder()
                            .setSurveyId(pendingSessionId)
                            .build()));
            pendingSessionId = -1;
        } else if (!pendingPolicy.isEmpty2()) {
            router.newChain(new VisitsTab(), new VisitScreen(pendingPolicy));
            pendingPolicy = VisitScreen.VisitParams.defaultParams();
        } else if (pendingVisitsOpen) {
            router.forward(new VisitsTab());
            pendingVisitsOpen = false;
        } else if (pendingRecordId != -1) {
            router.newChain(new GeneralTab(), new PoliciesScreen(PoliciesScreen.PoliciesParams.of(false, pendingRecordId)));
            pendingRecordId = -1;
        }
    }


    /**
     * True does nothing. False clears the stored blocker, calls backTo(null) on the router and
     * then opens onboarding.
     */
    private void handleBlocker(boolean needBlock) {
        if (!needBlock) {
            addDisposable(settingsStore.clearBlocker().compose(completableTransformer()).subscribe(this::initStub, this::onLoadError));
            router.backTo(null);
            router.navigateTo(new OnboardingFragmentFactory());
        }
    }

    private static boolean hasItems(List<Survey> items) {
        return !items.isEmpty();
    }

    /**
     * handlePolicyResult runs only for its routing effect; ignoreElement discards the result
     * value.
     */
    private void checkPolicy() {
        addDisposable(metricsStore.observeAuthorized()
                .flatMap(this::loadPolicyOrCurrent)
                .compose(singleTransformerBackground())
                .map(this::handlePolicyResult)
                .ignoreElement()
                .subscribe(this::initStub, this::onLoadError));
    }

    /**
     * For CLASSIC policies the payable amount is the sum of active order amounts; for other modes
     * it is the passed balance. Example: active orders of 30 and 20 under CLASSIC give 50, so
     * true; under another mode a balance of 0 gives false.
     */
    private static boolean hasPayableBalance(List<Order> items, Policy currentPolicy, Float balance) {
        if (!hasActiveVisit(items)) {
            return false;
        }
        BigDecimal res = currentPolicy.getMode() == Policy.PolicyMode.CLASSIC ?
                items.stream().filter(AppActivityViewModel::isActiveVisit).map(Order::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add) :
                BigDecimal.valueOf(balance);

        return res.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * An order is active when it is countable and has a payment whose status is NEW or REJECTED;
     * an order without a payment is never active.
     */
    private static boolean isActiveVisit(Order visit) {
        Payment payment = visit.getPayment();
        return (isCountable(visit) && payment != null && payment.getStatus() == Payment.Status.NEW) ||
                (isCountable(visit) && payment != null && payment.getStatus() == Payment.Status.REJECTED);
    }

    /**
     * CONFIRMED counts at any amount; NEW counts only with an amount above zero; other statuses
     * never count.
     */
    private static boolean isCountable(Order v) {
        return v.getConfirmStatus() == Order.VerificationStatus.CONFIRMED || (v.getConfirmStatus() == Order.VerificationStatus.NEW && v.getAmount().compareTo(BigDecimal.ZERO) > 0);
    }

    /**
     * Returns the same state instance when the marker set already matches; otherwise it returns a
     * copy with the new set.
     */
    private static AppActivityState withTabs(MenuState menuState, AppActivityState appActivityState) {
        if (appActivityState.getNotifiedTabs().equals(menuState.tabs)) {
            return appActivityState;
        } else {
            return appActivityState.toBuilder().setNotifiedTabs(menuState.tabs).build();
        }
    }

    /**
     * The auth value is ignored; the policies screen opens for the waiting record id, then the id
     * is cleared.
     */
    private void onRecordConfirmed(Boolean auth) throws Exception {
        router.newChain(new GeneralTab(), new PoliciesScreen(PoliciesScreen.PoliciesParams.of(false, pendingRecordId)));
        pendingRecordId = -1;
    }

    private void onRecordError(Throwable e) throws Exception {
        onLoadError(e);
        pendingRecordId = -1;
    }

    /**
     * Keeps the commission only when the looked-up policy's version equals the given user value;
     * otherwise it contributes zero.
     */
    private static BigDecimal balanceForUser(Long user, BigDecimal balance, Policy policy) throws Exception {
        return policy.getVersion() == user ? balance : BigDecimal.ZERO;
    }

    private static BigDecimal zeroOnError(Throwable e) throws Exception {
        return BigDecimal.ZERO;
    }

    /**
     * Adds each zipped BigDecimal to the partial sum from the known policies. Example: partial 10
     * with lookups 5 and 0 gives 15.0f.
     */
    private static Float sumFloat(BigDecimal acc, Object[] objects) throws Exception {
        for (Object o : objects) {
            acc = acc.add((BigDecimal) o);
        }
        return acc.floatValue();
    }

    /**
     * Sums positive commissions whose policy version equals the given version. Each commission key
     * is matched first against known versions, then against policy ids, and only keys found in
     * neither are looked up one by one. Example: version 3, policies {id 1 v3, id 2 v4},
     * commissions {1: 2.5, 2: 4, 9: 1}. Key 1 matches by id and adds 2.5, and key 2 is skipped as
     * v4. Key 9 is looked up, giving 3.5 if policy 9 has version 3.
     */
    private Single buildBalance(Long version, List policies, Map commisMap) throws Exception {
        Map<Long, Policy> policiesMap = new HashMap<>();
        Map<Long, Policy> oldPoliciesMap = new HashMap<>();

        for (Policy policy : (List<Policy>) policies) {
            policiesMap.put(policy.getId(), policy);
            oldPoliciesMap.put(policy.getVersion(), policy);
        }

        BigDecimal[] result = new BigDecimal[]{BigDecimal.ZERO};
        List<Single<BigDecimal>> singles = new ArrayList<>();
        for (Object entryObj : commisMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            Long k = (Long) entry.getKey();
            Float v = (Float) entry.getValue();
            // Commissions of zero or below are skipped before any lookup.
            if (v <= 0f)
                continue;
            BigDecimal commis = BigDecimal.valueOf(v);
            boolean processed = false;
            if (oldPoliciesMap.containsKey(k)) {
                if (oldPoliciesMap.get(k).getVersion() == version) {
                    result[0] = result[0].add(commis);
                }
                processed = true;
            } else if (policiesMap.containsKey(k)) {
                if (policiesMap.get(k).getVersion() == version) {
                    result[0] = result[0].add(commis);
                }
                processed = true;
            }
            if (!processed) {
                singles.add(policyRepository.observePolicy(k)
                        .map(p -> balanceForUser(version, commis, p))
                        .onErrorReturn(AppActivityViewModel::zeroOnError));
            }
        }

        // Without lookups the sum is returned at once; otherwise zip adds every lookup result to
        // the captured partial sum, and a failed lookup counts as zero.
        if (singles.isEmpty()) {
            return Single.just((result[0]).floatValue());
        } else {
            BigDecimal acc = result[0];
            return Single.zip(singles, i -> sumFloat(acc, i));
        }
    }

    private static PolicyChange combineMenu(Boolean changed, Policy policy) throws Exception {
        return PolicyChange.builder().setChanged(changed).setPolicy(policy).build();
    }

    /**
     * Loads up to the current period's end time; setSessionId runs it before reading the user
     * status.
     */
    private CompletableSource fetchProfile(PolicyPeriod p) throws Exception {
        return metricsStore.loadUntil(p.getEndTime());
    }

    /**
     * Unauthorized users are NON_AUTH without consulting the value; authorized ones get
     * UserStatusResolver's answer for it.
     */
    private static UserStatus resolveAuthState(Boolean authorized, Long i) throws Exception {
        return authorized ? UserStatusResolver.resolve(i) : UserStatus.NON_AUTH;
    }

    /**
     * AUTH opens the survey itself under the More tab. ACCESS_SOON, BLOCKED and ACCESS_FIVE_DAYS
     * open the MainTabScreen survey tab with that status. Any other status routes nowhere. The
     * waiting id is cleared in every case.
     */
    private void handleAuthState(long id, UserStatus uStatus) throws Exception {
        switch (uStatus) {
            case AUTH:
                router.newChain(new MoreTab(), new MoreFragmentFactory(), new SurveyScreen(
                        SurveyScreen.SurveyParams.builder().setSurveyId(id).build()));
                break;
            case ACCESS_SOON:
            case BLOCKED:
            case ACCESS_FIVE_DAYS:
                router.newChain(
                        new MoreTab(),
                        new MainTabScreen(
                                MainTabScreen.Params.builder()
                                        .setType(MainTabScreen.MainTab.SURVEY)
                                        .setUserStatus(uStatus)
                                        .build()));
                break;
        }
        pendingSessionId = -1;
    }

    /**
     * Same routing as the visit branch of handleMenuEvent, without InputCodeScreen on top; the
     * params are reset afterwards either way.
     */
    private void handlePolicyPending(long idPolicy, Policy p) throws Exception {
        if (!p.isNew() && p.getId() == idPolicy) {
            router.newChain(new VisitsTab(), new VisitScreen(pendingPolicy));
        } else if (!p.isNew()) {
            router.newRootChain(
                    new VisitsTab(),
                    new BriroDorScreen(
                            BriroDorScreen.BriroDorParams.builder().setTabPosition(0).setVisitsScreenParams(
                                    VisitsScreen.VisitsScreenParams.builder()
                                            .setVisitWrongPolicyDialog(true)
                                            .setVisitScreenParams(pendingPolicy)
                                            .build()).build()));
        }
        pendingPolicy = VisitScreen.VisitParams.defaultParams();
    }

    private void onRecordRequested(Boolean auth) throws Exception {
        router.newChain(new GeneralTab(), new PoliciesScreen(PoliciesScreen.PoliciesParams.of(false, pendingRecordId)));
        pendingRecordId = -1;
    }

    private void onRecordRequestError(Throwable e) throws Exception {
        onLoadError(e);
        pendingRecordId = -1;
    }

    /**
     * Drops the waiting visit params as well, so a later handleMenuEvent does not reopen them.
     */
    private void onPolicyPendingError(Throwable e) throws Exception {
        onLoadError(e);
        pendingPolicy = VisitScreen.VisitParams.defaultParams();
    }

    private static AppActivityState keepState(AppActivityState state, AppActivityState s) {
        return state;
    }

    private void trackMenu(Tab tab, AnalyticsState metricsState) throws Exception {
        trackMenuTap(metricsState, tab);
    }

    private CompletableSource fetchSettings(PolicyPeriod p) throws Exception {
        return metricsStore.loadUntil(p.getEndTime());
    }

    /**
     * Network errors give false, so fetchSessionStatus does not swallow them.
     */
    private static boolean isNotNetworkError(Throwable t) throws Exception {
        return !(t instanceof NetworkException);
    }

    /**
     * The tick value is ignored; every tick reloads up to the current period's end.
     */
    private CompletableSource fetchSessionStatus(Long aLong) throws Exception {
        return policyRepository.observePeriod().flatMapCompletable(this::fetchSettings).onErrorComplete(AppActivityViewModel::isNotNetworkError);
    }

    /**
     * Pairs a policy id with its version; a failed lookup pairs the id with null instead, which
     * filterByMap skips.
     */
    private static Pair pairWithValue(Long k, Policy p) throws Exception {
        return new Pair<>(k, p.getVersion());
    }

    private static Pair pairWithNull(Long k, Throwable e) throws Exception {
        return new Pair<>(k, null);
    }

    /**
     * Keeps an order only if its getPolicyId value maps to a version equal to sessionUser.
     * Unmapped orders are dropped.
     */
    private static boolean matchesSession(Map versions, long sessionUser, Order v) {
        Long v2 = (Long) versions.get(v.getPolicyId());
        if (v2 == null)
            return false;

        return v2 == sessionUser;
    }

    /**
     * Builds an id-to-version map from the zipped pairs, then keeps orders whose policy version
     * equals the session version. Example: pairs (5, 3) and (6, null) with version 3 keep the
     * orders of policy 5 and drop those of policy 6.
     */
    private static List filterByMap(List items, long version, Object[] objects) throws Exception {
        Map<Long, Long> versions = new HashMap<>();
        for (Object o : objects) {
            Pair p = (Pair) o;
            //если нет этого полиса, то пропускаем
            if (p.second != null) {
                versions.put((Long) p.first, (Long) p.second);
            }
        }

        return (List) items.stream().filter(i -> matchesSession(versions, version, (Order) i)).collect(Collectors.toList());
    }

    /**
     * No orders, or a policy version of -1, gives an empty list without lookups. Otherwise there
     * is one lookup per distinct getPolicyId value, and a failure becomes a (key, null) pair.
     */
    private Observable loadItemsFor(List items, Policy policy) throws Exception {
        Long sessionUser = policy.getVersion();
        if (items.isEmpty() || sessionUser == -1L)
            return Observable.just(Collections.emptyList());

        Set<Long> allIds = ((List<Order>) items).stream().map(Order::getPolicyId).collect(Collectors.toSet());

        if (allIds.isEmpty())
            return Observable.just(Collections.emptyList());
        else {
            List<Observable<?>> result = new ArrayList<>();
            for (Long k : allIds) {
                Observable observable = policyRepository.observePolicy(k)
                        .map(p -> AppActivityViewModel.pairWithValue(k, p))
                        .onErrorReturn(e -> AppActivityViewModel.pairWithNull(k, e))
                        .toObservable();

                result.add(observable);
            }
            // zip waits for one result from every lookup, so the list is produced only after each
            // lookup has answered or failed.
            return Observable.zip(result, objects -> AppActivityViewModel.filterByMap(items, sessionUser, objects));
        }
    }

    /**
     * Only a cast, so flatMap can flatten the untyped Observable from loadItemsFor.
     */
    private static ObservableSource<List<Order>> castToObservable(Observable o) throws Exception {
        return o;
    }

    private static List emptyListOnError(Throwable e) throws Exception {
        return Collections.emptyList();
    }

    private static boolean passThrough(Boolean b) throws Exception {
        return b;
    }

    /**
     * A new policy or a version of -1 gives a balance of 0 without loading; a failing calculation
     * also falls back to 0.
     */
    private ObservableSource<Float> loadBalanceFor(Policy p) throws Exception {
        return p.isNew() || p.getVersion() == -1L ? Observable.just(0f) : calculateBalance(p.getVersion()).onErrorReturnItem(0f);
    }

    /**
     * combineLatest emits only after all five streams have emitted at least once, so a stream that
     * never emits keeps every marker off.
     */
    private ObservableSource<MenuState> combineSummary(Boolean b) throws Exception {
        return Observable.combineLatest(
                profileStore.getSurveys(),
                clinicSource.observeEnabled(),
                loadVisits(),
                policyRepository.findCurrentPolicy(),
                policyRepository.findCurrentPolicy().switchMap(this::loadBalanceFor),
                this::buildState);
    }


    /**
     * Value pair of the foreground flag and the current policy, built through the generated
     * AutoValue builder.
     */
    abstract static class PolicyChange {

        public static Builder builder() {
            return new AutoValue_AppActivityViewModel_PolicyChange.Builder();
        }

        public abstract boolean isChanged();

        public abstract Policy getPolicy();

        public abstract static class Builder {
            public abstract Builder setChanged(boolean changed);

            public abstract Builder setPolicy(Policy policy);

            public abstract PolicyChange build();
        }
    }

    /**
     * Holds the set of marked tab ordinals; equals and hashCode use only that set.
     */
    static final class MenuState {
        final Set<Integer> tabs;

        MenuState(Set<Integer> tabs) {
            this.tabs = tabs;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof MenuState)) return false;
            MenuState menuState = (MenuState) object;
            return this.tabs.equals(menuState.tabs);
        }

        @Override
        public int hashCode() {
            return this.tabs.hashCode();
        }
    }
}
