/*
 * View model for the start screen: it keeps a MainState holding banners, agreement, policy,
 * profile and a load status, and decides where the app goes next. The constructor starts the
 * banner and remote-config subscriptions. loadMain checks for tokens; when logged in, it zips the
 * agreement, active policy and profiles into state, refills missing data, checks onboarding and,
 * for a plain logged-in result, saves policy period end times and maps the stored policy status.
 * routeTo turns the resulting MainScreenState into a navigation call. Several steps write state
 * with updateState and read it back with getCurrentState, so their order matters.
 */
package main;

import android.text.TextUtils;
import android.webkit.URLUtil;

import app.util.AccessStatusMapper;

import agreement4.AgreementScreen;

import app.agreement.Agreement;
import app.agreement.AgreementRepository;
import app.banner3.Banner;
import app.banner.BannerRepository;
import app.contacts.ContactsScreen;
import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;
import app.error.LoadStatus;
import app.error.Transform;
import app.intents.OpenUrlAction;
import app.garralia.GarraLiaFragmentProvider;
import app.payment2.AnalyticsState;
import app.remoteconfig.RemoteConfig;
import app.session.SessionRepository;

import auth.AuthTab;

import confirm.ConfirmApi;

import mainstate.MainState;

import java.util.List;
import java.util.Map;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import network.NetworkException;

import onboarding.OnboardingScreen;

import io.reactivex.disposables.Disposable;

import registration.RegistrationTab;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyPeriod;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

public final class MainPresenter extends BaseViewModel<MainState> {

    private final BannerRepository bannerInteractor;
    private final AgreementRepository agreementInteractor;
    private final PolicyRepository policyRepository;
    private final ProfileRepository profileInteractor;
    /**
     * Remote config source. Here only its getInfo completion is used, from subscribeBannerUpdates.
     */
    private final RemoteConfig autorizationInteractor;
    /**
     * The same SessionRepository is given to the base class. Here it answers token, policy status
     * and stored-profile queries.
     */
    private final SessionRepository userInteractor;

    public MainPresenter(
        navigation2.ScreenNavigator router,
        navigation2.NavigatorHolder navigatorHolder,
        SessionRepository sessionRepository,
        ConfirmApi confirmApi,
        BannerRepository bannerRepository,
        AgreementRepository agreementRepository,
        RemoteConfig remoteConfig,
        PolicyRepository policyRepository,
        ProfileRepository profileRepository
    ) {
        super(
            MainState.initialState().build(),
            router,
            navigatorHolder,
            confirmApi,
            sessionRepository
        );

        this.bannerInteractor = bannerRepository;
        this.agreementInteractor = agreementRepository;
        this.autorizationInteractor = remoteConfig;
        this.policyRepository = policyRepository;
        this.profileInteractor = profileRepository;
        this.userInteractor = sessionRepository;

        // Both subscriptions start during construction, before the view can call loadMain, and
        // addDisposable tracks them.
        subscribeBanners();
        subscribeBannerUpdates();
    }

    private static MainState buildState(Agreement agreement, Profile currentProfile, Policy usedPolicy,
                                        MainState initialState) {
        // Copies the given state with the three loaded values set. toBuilder carries the other
        // fields, such as banners and load status, over unchanged.
        return initialState.toBuilder()
            .agreement(agreement)
            .profile(currentProfile)
            .policy(usedPolicy)
            .build();
    }

    // each state corresponds to a navigation target
    private enum MainScreenState {
        // basic state
        MAIN,
        // user logged
        MAIN_LOGGED,
        // agreement is not signed
        AGREEMENT,
        // need to pass on board
        ONBOARDING,
        /**
         * Onboarding and the agreement screen are both shown, chained in that order by routeTo.
         */
        AGREEMENT_ONBOARDING,
        /**
         * These three come only from mapAccessStatus, and routeTo handles them the same way as
         * MAIN_LOGGED.
         */
        BLOCKED,
        ACCESS_SOON,
        ACCESS_FIVE_DAYS
    }

    public void onAuthorizationTap() {
        reportEvent(R.string.analytics_main_autorization_tap);
        router.forward(new AuthTab());
    }

    public void onRegistrationTap() {
        reportEvent(R.string.analytics_main_registraion_tap);
        router.forward(new RegistrationTab());
    }

    public void onBannerShow(Banner banner) {
        // Each event gets fresh analytics params, with the banner's server id added under the
        // "banner" key.
        Map<String, Object> params = AnalyticsState.initial().build().toMap();
        params.put("banner", banner.getServerId());
        reportEventWithParams(R.string.analytics_main_banner_show, params);
    }

    public void onBannerTap(Banner banner) {
        Map<String, Object> params = AnalyticsState.initial().build().toMap();
        params.put("banner", banner.getServerId());
        reportEventWithParams(R.string.analytics_main_banner_tap, params);
        String url = banner.getUrl();
        // The tap is reported even when the URL is invalid; such a banner just does not navigate.
        if (!URLUtil.isValidUrl(url)) {
            return;
        }

        router.forward(new OpenUrlAction(url));
    }

    public void onMoreTap() {
        router.forward(new ContactsScreen());
    }

    public void refreshBanners() {
        // The refresh completion carries no data and only calls initStub; errors go to
        // onLoadError.
        addDisposable(
            bannerInteractor.refreshBanners(-1L).compose(completableTransformerBackground()).subscribe(
                this::initStub,
                this::onLoadError
            )
        );
    }

    public void loadMain() {
        // doOnSubscribe moves the state to PROGRESS when the chain starts. routeTo and handleError
        // both set IDLE, so each run ends idle whether it succeeds or fails.
        addDisposable(
            userInteractor.hasTokens()
                .flatMap(this::loadScreen)
                .flatMap(this::loadMainStatus)
                .doOnSubscribe(this::onRegistrationDone)
                .compose(singleTransformerBackground())
                .subscribe(
                    this::routeTo,
                    this::handleError
                )
        );
    }

    // handle error loadMain
    private void handleError(Throwable error) {
        // Any failure of the logged-in zip, the fallback reload, the stored-profile check or a
        // NetworkException from loadMainStatus ends here.
        onLoadError(error);
        showIdle();
    }

    // loadScreen method - the method depends on the state of the session
    private Single<MainScreenState> loadScreen(boolean isLoggedIn) {
        if (isLoggedIn) {
            // Single.zip waits for all three sources and fails if any one of them fails. A
            // logged-out session skips all of this and yields MAIN.
            return Single.zip(
                agreementInteractor.observeAgreement(),
                policyRepository.observeActivePolicy(),
                profileInteractor.loadAllProfiles(),
                this::applyAgreementState
            ).flatMap(this::checkAgreement)
                .flatMap(this::checkOnboarding);
        } else {
            // we're logged out
            return Single.just(MainScreenState.MAIN);
        }
    }

    private MainState applyAgreementState(Agreement agreement, Policy policy, Profile profile) {
        // Writes the loaded values into the shared state and returns getCurrentState() read after
        // that update, which checkAgreement and checkOnboarding then inspect.
        updateState(initState -> buildState(agreement, profile, policy, initState));
        return getCurrentState();
    }

    private Single<MainScreenState> loadMainStatus(MainScreenState screenState) {
        // Only MAIN_LOGGED triggers the policy status lookup; every other state passes through
        // unchanged.
        if (screenState != MainScreenState.MAIN_LOGGED) {
            return Single.just(screenState);
        } else {
            // Each emitted period's end time is saved before the status is read. onErrorComplete
            // swallows errors that are not NetworkException, so after a non-network failure the
            // status is still read, while a network failure fails loadMain.
            return policyRepository
                .observePeriod()
                .flatMapCompletable(this::loadPolicyEvents)
                .onErrorComplete(MainPresenter::isNotNetworkError)
                .andThen(userInteractor.getPolicyStatus())
                .map(this::mapAccessStatus);
        }
    }

    private MainScreenState mapAccessStatus(Long eventTypeStatus) {
        MainScreenState mappedState;
        switch (AccessStatusMapper.fromTimestamp(eventTypeStatus)) {
            case BLOCKED:
                mappedState = MainScreenState.BLOCKED;
                break;
            case ACCESS_FIVE_DAYS:
                mappedState = MainScreenState.ACCESS_FIVE_DAYS;
                break;
            case ACCESS_SOON:
                mappedState = MainScreenState.ACCESS_SOON;
                break;
            // Any mapper result other than the three listed falls back to MAIN_LOGGED.
            default:
                mappedState = MainScreenState.MAIN_LOGGED;
                break;
        }
        return mappedState;
    }

    private CompletableSource loadPolicyEvents(PolicyPeriod policyPeriod) {
        return userInteractor.savePolicyStatus(policyPeriod.getEndTime());
    }

    private static boolean isNotNetworkError(Throwable throwable) {
            // Predicate for onErrorComplete: true means the error is swallowed, so only
            // NetworkException propagates.
            return !(throwable instanceof NetworkException);
    }

    private void onRegistrationDone(Disposable event) {
        // Called from doOnSubscribe in loadMain; the Disposable is ignored and only the load
        // status changes.
        showProgress();
    }

    private static MainState applyPolicy(MainState initState, Profile currentProfile, Policy currentPolicy) {
        // Puts the freshly loaded profile and current policy into the state and replaces the
        // agreement with a newly built Agreement from its builder.
        MainState updatedState = initState.toBuilder()
            .agreement(Agreement.builder().build())
            .policy(currentPolicy)
            .profile(currentProfile)
            .build();
        return updatedState;
    }

    private SingleSource<MainState> checkAgreement(MainState garraLiaState) {
        Agreement agreement = garraLiaState.agreement();
        long policyId = garraLiaState.policy().getId();
        long profileId = garraLiaState.profile().getId();
        // The reload runs only when the agreement version is empty or null and both the policy id
        // and the profile id are -1. It loads the profile again and takes the first current
        // policy, and firstOrError fails the chain if none is emitted. Example: version "1" with
        // ids -1 and -1 skips the reload because the version is set.
        if (TextUtils.isEmpty(agreement.version()) && policyId == -1L && profileId == -1L) {
            return Single.zip(
                profileInteractor.loadProfile(),
                policyRepository.findCurrentPolicy().firstOrError(),
                (currentProfile, currentPolicy) -> applyPolicy(garraLiaState, currentProfile, currentPolicy)
            );
        } else {
            return Single.just(garraLiaState);
        }
    }

    private SingleSource<MainScreenState> checkOnboarding(MainState garraLiaState) {
        Agreement agreement = garraLiaState.agreement();
        Policy policy = garraLiaState.policy();
        Profile profile = garraLiaState.profile();
        // Re-applies the state so getCurrentState matches garraLiaState before
        // resolveStartScreen reads it.
        applyAgreementState(agreement, policy, profile);
        // Only a NON_CLASSIC policy with a profile id other than -1 asks whether the profile is
        // stored, and that answer becomes onboardingDone. Every other case counts onboarding as
        // done. The id is read from current state, which the re-apply above has just set.
        if (garraLiaState.policy().getMode() == Policy.PolicyMode.NON_CLASSIC
            && garraLiaState.profile().getId() != -1L) {
            return userInteractor.isProfileStored(getCurrentState().profile().getId())
                .map(onboardingDone -> resolveStartScreen(onboardingDone));
        } else {
            return Single.just(resolveStartScreen(true));
        }


    }

    private MainScreenState resolveStartScreen(boolean onboardingDone) {
        // agreementDone is true when the current agreement version is non-empty. Traced:
        // onboardingDone false with a version gives AGREEMENT_ONBOARDING, false without one gives
        // ONBOARDING, true with one gives AGREEMENT, and true without one gives MAIN_LOGGED.
        boolean agreementDone = !TextUtils.isEmpty(getCurrentState().agreement().version());
        if (!onboardingDone && agreementDone) {
            return MainScreenState.AGREEMENT_ONBOARDING;
        } else if (!onboardingDone) {
            return MainScreenState.ONBOARDING;
        } else if (agreementDone) {
            return MainScreenState.AGREEMENT;
        } else {
            return MainScreenState.MAIN_LOGGED;
        }
    }

    private void routeTo(MainScreenState mainScreenState) {
        // Idle is set before any navigation, for every state including MAIN.
        showIdle();
        switch (mainScreenState) {
            case MAIN_LOGGED:
            case BLOCKED:
            case ACCESS_SOON:
            case ACCESS_FIVE_DAYS:
                // replaceScreen is used instead of forward, so the start screen is swapped out
                // rather than kept underneath.
                router.replaceScreen(new GarraLiaFragmentProvider());
                break;
            case AGREEMENT:
                openAgreement(getCurrentState().agreement());
                break;
            case ONBOARDING:
                router.forward(new OnboardingScreen(
                    OnboardingScreen.OnboardingParams.builder()
                        .setProfileId(getCurrentState().profile().getId())
                        .build()
                ));
                break;
            case AGREEMENT_ONBOARDING:
                // Opens onboarding and then the agreement screen with needOnboarding true; the
                // profile id and agreement fields are read from current state.
                router.newChain(
                    new OnboardingScreen(
                        OnboardingScreen.OnboardingParams.builder()
                            .setProfileId(getCurrentState().profile().getId())
                            .build()
                    ),
                    new AgreementScreen(AgreementScreen.AgreementParams.builder()
                        .setNeedOnboarding(true)
                        .setInfo(getCurrentState().agreement().info())
                        .setVersion(getCurrentState().agreement().version())
                        .build())
                );
                break;
            // MAIN, the logged-out result, makes no navigation call.
            case MAIN:
            default:
                break;
        }

    }

    private void openAgreement(Agreement agreement) {
        // needOnboarding is false because AGREEMENT is produced only when onboarding counts as
        // done.
        router.forward(new AgreementScreen(AgreementScreen.AgreementParams.builder()
            .setNeedOnboarding(false)
            .setInfo(agreement.info())
            .setVersion(agreement.version())
            .build()
        ));
    }

    private void showProgress() {
        updateState(MainPresenter::setProgress);
    }

    private void showIdle() {
        updateState(MainPresenter::setIdle);
    }

    private static MainState setIdle(MainState state) {
        // Only primaryState changes; the rest of the state is copied over.
        return state.toBuilder().primaryState(LoadStatus.IDLE).build();
    }

    private static MainState setProgress(MainState state) {
        return state.toBuilder().primaryState(LoadStatus.PROGRESS).build();
    }

    private void subscribeBanners() {
        // Each emitted banner list becomes a Transform that updateState applies, replacing only
        // the banners field.
        addDisposable(bannerInteractor.observeBannerPage(10, true).map(MainPresenter::listToUpdate)
            .compose(maybeTransformerBackground())
            .subscribe(
                this::updateState,
                this::onLoadError
            )
        );
    }

    // building banners for display
    private static Transform<MainState> listToUpdate(List<Banner> list) {
        // The list is wrapped in a function so updateState applies it to whatever state is current
        // when it runs.
        return state -> applyList(list, state);
    }
    // apply banners to MainState
    private static MainState applyList(List<Banner> list, MainState currentState) {
        return currentState.toBuilder().banners(list).build();
    }

    private void subscribeBannerUpdates() {
        // Completion of getInfo only calls initStub; nothing is stored in state.
        addDisposable(
            autorizationInteractor.getInfo().compose(completableTransformerBackground()).subscribe(
                this::initStub,
                this::onLoadError
            )
        );
    }
}
