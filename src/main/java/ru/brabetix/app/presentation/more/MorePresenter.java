/*
 * Backs the "More" screen by holding a MoreState and updating it through Transform functions fed
 * by several streams, and by turning taps into navigation plus analytics. The constructor starts
 * the policy and survey subscriptions and stores the region, so the state fills in as the
 * repositories emit, and each settled policy also triggers a balance load. Access status, message
 * count and the resume reload start only when callers invoke subscribeAccess, subscribeCount and
 * refreshIfNeededOnResume. Every tap handler logs its section through trackTap before navigating,
 * and polls and bonuses pick a destination from the current user status.
 */
package ru.brabetix.app.presentation.more;

import app.error.LoadStatus;
import app.error.Transform;

import app.util.UserStatus;
import app.util.UserStatusFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import app.domain.survey.SurveyRepository;

import app.morestate.MoreSection;
import app.morestate.MoreState;

import app.payment2.AnalyticsState;

import app.di2.AccessInteractor;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import confirm.ConfirmApi;

import app.session.SessionRepository;

import tabs.GeneralTab;
import tabs.VisitsTab;

import calnelin.CalneLinScreen;

import app.presentation.maintab.MainTabScreen;

import visits3.BriroDorScreen;

import app.visits2.VisitsScreen;

import paymentmethods.PaymentMethodsScreen;

import app.policies3.PoliciesScreen;

import app.profile.ProfileFragmentFactory;

import app.settings.SettingsScreenFactory;

import surveylist.SurveyListScreen;

import app.bonuses.BonusesScreenProvider;

import app.contacts.ContactsScreen;

import app.onboarding2.OnboardingFragmentFactory;

import faq3.FaqScreenFactory;
import io.reactivex.disposables.Disposable;

public final class MorePresenter extends BaseViewModel<MoreState> {

    private final ProfileRepository balanceSource;

    private final SurveyRepository itemsSource;

    private final PolicyRepository policySource;

    private final AccessInteractor accessSource;

    public MorePresenter(ScreenNavigator navigator,
                         NavigatorHolder navigatorHolder,
                         ConfirmApi confirmApi,
                         SessionRepository sessionRepository,
                         AccessInteractor accessInteractor,
                         ProfileRepository balanceSource,
                         SurveyRepository surveySource,
                         PolicyRepository policySource,
                         String versionName) {
        // The version name is set once here on the initial state, and no later update changes it.
        super(MoreState.initialState().setVersionName(versionName).build(),
                navigator,
                navigatorHolder,
                confirmApi,
                sessionRepository);
        this.balanceSource = balanceSource;
        this.itemsSource = surveySource;
        this.policySource = policySource;
        this.accessSource = accessInteractor;

        // The streams start in the constructor, so state updates can arrive before the first
        // render. Each Disposable is registered through addDisposable.
        subscribePolicy();
        subscribeItems();
        applyRegion();
    }

    /**
     * Runs the profile repository's deleteProfile completable for the given id on the background
     * transformer. Completion calls initStub and an error goes to onLoadError. It is called for
     * each settled policy and from the resume reload.
     */
    public void loadBalance(long policyId) {
        addDisposable(balanceSource.deleteProfile(policyId)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    /**
     * Opens BriroDorScreen inside the visits tab, with tab position 1 and default visits params,
     * instead of pushing it onto the current stack.
     */
    public void onLettersClick() {
        trackTap(MoreSection.LETTERS);
        router.openInTab(new VisitsTab(),
                new BriroDorScreen(
                        BriroDorScreen.BriroDorParams.builder().setTabPosition(1)
                                .setVisitsScreenParams(VisitsScreen.VisitsScreenParams.createDefault()).build()));
    }

    public void onPaymentClick() {
        trackTap(MoreSection.PAYMENT);
        router.navigateForward(new PaymentMethodsScreen(PaymentMethodsScreen.PaymentMethodsParams.create(false)));
    }

    public void onPoliciesClick() {
        trackTap(MoreSection.POLICIES);
        router.navigateForward(new PoliciesScreen(PoliciesScreen.PoliciesParams.ofFromMoreTab(true)));
    }

    public void onProfileClick() {
        trackTap(MoreSection.PROFILE);
        router.navigateForward(new ProfileFragmentFactory());
    }

    public void onSettingsClick() {
        trackTap(MoreSection.SETTINGS);
        router.navigateForward(new SettingsScreenFactory());
    }

    public void onPollsClick() {
        trackTap(MoreSection.POLLS);
        // The destination depends on the user status. AUTH goes to the survey list, and NON_AUTH
        // goes to CalneLinScreen tagged with the MORE tab. The three restricted statuses go to a
        // MainTabScreen of type SURVEY that carries that status. A status without a case does
        // nothing beyond the analytics tap.
        UserStatus userStatus = getCurrentState().getUserStatus();
        switch (userStatus) {
            case AUTH:
                router.navigateForward(new SurveyListScreen());
                break;
            case NON_AUTH:
                router.navigateTo(new CalneLinScreen(
                        CalneLinScreen.NonAuthParams.of(CalneLinScreen.NonAuthTab.MORE)));
                break;
            case ACCESS_SOON:
            case ACCESS_FIVE_DAYS:
            case BLOCKED:
                router.navigateForward(new MainTabScreen(MainTabScreen.Params.builder()
                        .setType(MainTabScreen.MainTab.SURVEY)
                        .setUserStatus(userStatus)
                        .build()));
                break;
        }
    }

    public void refreshIfNeededOnResume() {
        // getPolicy() must be non-null here. A new policy has no balance to load, so the reload is
        // skipped, as it is with no session (after a sign-out the policy stays in the state).
        if (!getCurrentState().getPolicy().isNew()) {
            // The policy id is read from the state when hasTokens answers, not when this method is
            // called, so a policy stored in between is the one that gets reloaded.
            addDisposable(metrics.hasTokens()
                    .compose(singleTransformerBackground())
                    .filter(signedIn -> signedIn)
                    .subscribe(signedIn -> loadBalance(getCurrentState().getPolicy().getId()), this::onLoadError));
        }
    }

    public void onFaqClick() {
        trackTap(MoreSection.FAQ);
        router.navigateForward(new FaqScreenFactory());
    }

    void onAboutClick() {
        trackTap(MoreSection.ABOUT_APP);
        router.navigateForward(new OnboardingFragmentFactory());
    }

    public void onBonusesClick() {
        trackTap(MoreSection.BONUSES);
        // Uses the same routing as onPollsClick, but sends AUTH users to BonusesScreenProvider and
        // restricted statuses to a MainTabScreen of type BONUS.
        UserStatus userStatus = getCurrentState().getUserStatus();
        switch (userStatus) {
            case AUTH:
                router.navigateForward(new BonusesScreenProvider());
                break;
            case NON_AUTH:
                router.navigateTo(new CalneLinScreen(
                        CalneLinScreen.NonAuthParams.of(CalneLinScreen.NonAuthTab.MORE)));
                break;
            case ACCESS_SOON:
            case ACCESS_FIVE_DAYS:
            case BLOCKED:
                router.navigateForward(new MainTabScreen(MainTabScreen.Params.builder()
                        .setType(MainTabScreen.MainTab.BONUS)
                        .setUserStatus(userStatus)
                        .build()));
                break;
        }
    }

    public void subscribeAccess() {
        // zip waits for both singles: hasTokens says whether a session exists, and getPolicyStatus
        // gives the expiry in milliseconds. resolveAccess then combines the two into a status.
        addDisposable(Single.zip(metrics.hasTokens(), metrics.getPolicyStatus(), this::resolveAccess)
                .compose(singleTransformerBackground())
                .subscribe(this::onAccessStatus, this::onLoadError));
    }

    public void onContactsClick() {
        trackTap(MoreSection.CONTACTS);
        router.navigateForward(new ContactsScreen());
    }

    public void onQuitClick() {
        trackTap(MoreSection.QUIT);
        // doOnSubscribe shows progress before the call starts. An error is reported through
        // doOnError and then swallowed by onErrorComplete, so onQuitDone runs either way, which
        // sets the state back to IDLE and selects the general tab.
        addDisposable(metrics.setSessionActive(true)
                .doOnSubscribe(this::onLogout)
                .compose(completableTransformerBackground())
                .doOnError(this::onLoadError)
                .onErrorComplete()
                .subscribe(this::onQuitDone, this::onLoadError));
    }

    void subscribeCount() {
        // Each count that is emitted is cast to int and stored in the state as the count.
        addDisposable(policySource.observeCount()
                .subscribe(i -> setCount((int) i),
                        this::onLoadError));
    }

    private void subscribeItems() {
        // The survey list is mapped to a Transform, so updateState applies it to the latest state
        // rather than to a state captured when the list arrived.
        addDisposable(itemsSource.getSurveys()
                .map(MorePresenter::hasItemsUpdate)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private void subscribePolicy() {
        // combineLatest emits only after both the policy and the profile have emitted at least
        // once. After that it emits again whenever either changes, and each time withPolicy stores
        // both in the state.
        addDisposable(Observable.combineLatest(observePolicy(),
                balanceSource.observeProfile(),
                MorePresenter::policyUpdate)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    // Only saved policies; the balance is reloaded once the current policy settles.
    private Observable<Policy> observePolicy() {
        return policySource.findCurrentPolicy()
                .filter(MorePresenter::isPolicyValid)
                .debounce(350, TimeUnit.MILLISECONDS)
                .doOnNext(this::onPolicyLoaded);
    }

    private void onPolicyLoaded(Policy policy) throws Exception {
        loadBalance(policy.getId());
    }

    private void applyRegion() {
        updateState(this::withRegion);
    }

    private void onQuitDone() {
        updateState(MorePresenter::withIdle);
        router.switchTab(new GeneralTab());
    }

    private void onAccessStatus(UserStatus status) {
        updateState(s -> withAccess(status, s));
        // The state is updated before navigating, so the status is already NON_AUTH when the
        // CalneLin screen opens.
        if (status == UserStatus.NON_AUTH) {
            router.navigateTo(new CalneLinScreen(
                    CalneLinScreen.NonAuthParams.of(CalneLinScreen.NonAuthTab.MORE)));
        }
    }

    /**
     * With a session, UserStatusFactory chooses the status from the expiry. Without a session the
     * result is NON_AUTH, whatever the expiry is.
     */
    private UserStatus resolveAccess(boolean sessionExists, long expiresInMillis) {
        if (sessionExists) {
            return UserStatusFactory.fromExpiration(expiresInMillis);
        }
        return UserStatus.NON_AUTH;
    }

    /**
     * The signature matches the consumer that doOnSubscribe expects, and the Disposable is not
     * used.
     */
    private void onLogout(Disposable disposable) throws Exception {
        updateState(MorePresenter::withProgress);
    }

    private static MoreState withProgress(MoreState state) {
        return state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build();
    }

    private static MoreState withAccess(UserStatus status, MoreState state) {
        return state.toBuilder().setUserStatus(status).build();
    }

    private static MoreState withIdle(MoreState state) {
        return state.toBuilder().setPrimaryState(LoadStatus.IDLE).build();
    }

    private static boolean isPolicyValid(Policy policy) throws Exception {
        return !policy.isNew();
    }

    private static Transform<MoreState> policyUpdate(Policy policy, Profile b) throws Exception {
        return s -> withPolicy(b, policy, s);
    }

    private static Transform<MoreState> hasItemsUpdate(List<?> items) throws Exception {
        return s -> withHasItems(items, s);
    }

    private static MoreState withHasItems(List<?> items, MoreState state) {
        // The indicator is true for one or more surveys and false for an empty list.
        return state.toBuilder().setPollsIndicator(!items.isEmpty()).build();
    }

    private static MoreState withPolicy(Profile balance, Policy policy, MoreState state) {
        return state.toBuilder().setProfile(balance).setPolicy(policy).build();
    }

    private MoreState withRegion(MoreState state) {
        return state.toBuilder().setRegion(accessSource.getRegion()).build();
    }

    private static MoreState withCount(int count, MoreState state) {
        return state.toBuilder().setSellaNoCount(count).build();
    }

    private void setCount(int messagesCount) {
        updateState(s -> withCount(messagesCount, s));
    }

    private void sendAnalytics(AnalyticsState metricsState, MoreSection section) {
        Map<String, Object> params = metricsState.toMap();
        // A section that has no case here sends no event.
        switch (section) {
            case LETTERS:
                reportEventWithParams(R.string.analytics_more_letters_of_guarantee_tap, params);
                break;
            case PROFILE:
                reportEventWithParams(R.string.analytics_more_profile_tap, params);
                break;
            case POLICIES:
                reportEventWithParams(R.string.analytics_more_policies_tap, params);
                break;
            case PAYMENT:
                reportEventWithParams(R.string.analytics_more_payment_tap, params);
                break;
            case SETTINGS:
                reportEventWithParams(R.string.analytics_more_settings_tap, params);
                break;
            case POLLS:
                reportEventWithParams(R.string.analytics_more_polls_tap, params);
                break;
            case FAQ:
                reportEventWithParams(R.string.analytics_more_faq_tap, params);
                break;
            case ABOUT_APP:
                reportEventWithParams(R.string.analytics_more_application_tap, params);
                break;
            case BONUSES:
                reportEventWithParams(R.string.analytics_more_bonuces_tap, params);
                break;
            case CONTACTS:
                reportEventWithParams(R.string.analytics_more_contacts_tap, params);
                break;
            case QUIT:
                reportEventWithParams(R.string.analytics_more_quit_tap, params);
                break;
        }
    }

    private void logTap(MoreSection moreSection, AnalyticsState analyticsState) throws Exception {
        sendAnalytics(analyticsState, moreSection);
    }

    private void trackTap(MoreSection moreSection) {
        // Pairs the current policy with the profile to build the analytics params and keeps only
        // the first pair, so one tap logs one event. If the combined stream ends without emitting,
        // firstOrError passes an error to onLoadError. The event is sent asynchronously, so the
        // caller's navigation does not wait for it.
        addDisposable(Observable.combineLatest(policySource.findCurrentPolicy(),
                balanceSource.observeProfile(),
                this::buildMetricsParams)
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(st -> logTap(moreSection, st), this::onLoadError));
    }

}
