/*
 * Decides where the app goes after the splash screen. The constructor starts subscribeItems, which
 * combines token, pin-set and pin-enabled checks. A logged-in user with a pin set goes to input
 * code, and one with only pin enabled goes to create code. Every other case runs the access check,
 * which maps policy status and tokens to a UserStatus. routeByStatus then routes by survey id, by
 * visit params (through a policy lookup), by the visits flag, or clears the stack. The profile
 * params are read at each step so pending survey or visit targets are carried through.
 */
package app.splash;

import ru.terrakok.cicerone.Screen;
import app.createcode.CreateCodeScreen;
import app.inputcode.InputCodeScreen;
import app.presentation.maintab.MainTabScreen;
import app.session.SessionRepository;
import app.survey2.SplashScreen;
import app.util.AccessStatusMapper;
import app.util.CollectionUtils;
import app.util.UserStatus;
import app.visits2.VisitsScreen;
import visits3.BriroDorScreen;
import morescreen.MoreFragmentFactory;
import confirm.ConfirmApi;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import navigation.RouterProvider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import splash2.SplashState;
import survey2.SurveyScreen;
import tabs.MoreTab;
import tabs.VisitsTab;
import visit.VisitScreen;

public final class SplashPresenter extends BaseViewModel<SplashState> {

    private final PolicyRepository accessPolicy;
    private final RouterProvider routerProvider;
    private final SplashScreen.SplashScreenParams profile;
    private final SessionRepository interactor;

    public SplashPresenter(ScreenNavigator screenNavigator, NavigatorHolder navigatorHolder, ConfirmApi confirmApi, SplashScreen.SplashScreenParams profile, SessionRepository sessionRepository, PolicyRepository accessPolicy, RouterProvider routerProvider) {
        super(SplashState.initial().build(), screenNavigator, navigatorHolder, confirmApi, sessionRepository);

        this.profile = profile;
        this.interactor = sessionRepository;
        this.accessPolicy = accessPolicy;
        this.routerProvider = routerProvider;

        // Work starts in the constructor, so no view call is needed to begin routing.
        subscribeItems();
    }

    private void subscribeAccessCheck() {
        // A failure in either source becomes NON_AUTH through fallbackStatus, so routing still
        // runs as for a logged-out user.
        addDisposable(Single.zip(interactor.getPolicyStatus(),
                interactor.hasTokens(),
                SplashPresenter::toAccessStatus)
                .onErrorReturn(SplashPresenter::fallbackStatus)
                .compose(singleTransformerBackground())
                .subscribe(this::routeByStatus, this::handleAccessError));
    }

    private void subscribePolicy() {
        // Only the first policy emitted is used, and applyPolicy's value is dropped by
        // ignoreElement, so initStub runs once the policy has been handled.
        addDisposable(accessPolicy.findCurrentPolicy()
                .firstOrError()
                .compose(singleTransformerBackground())
                .map(this::applyPolicy)
                .ignoreElement()
                .subscribe(this::initStub, this::onLoadError));
    }

    /**
     * After reporting the error, the navigation stack is cleared.
     */
    private void handleAccessError(Throwable throwable) {
        onLoadError(throwable);
        router.clearStack();
    }

    /**
     * A user without tokens is NON_AUTH whatever the timestamp; otherwise the status comes from
     * the access timestamp.
     */
    private static UserStatus toAccessStatus(Long access, Boolean isLogged) throws Exception {
        return isLogged ? AccessStatusMapper.fromTimestamp(access) : UserStatus.NON_AUTH;
    }

    private static UserStatus fallbackStatus(Throwable error) throws Exception {
        return UserStatus.NON_AUTH;
    }

    /**
     * An existing policy whose id matches the visit params opens that visit. An existing policy
     * with another id opens the visits list on tab 0 with the wrong-policy dialog. A new policy
     * navigates nowhere. It always returns true so it fits map.
     */
    private Boolean applyPolicy(Policy availableNow) throws Exception {
        router.resetCallback(null);

        if (!availableNow.isNew() && availableNow.getId() == profile.getVisitParams().getIdPolicy()) {
            router.update(new VisitsTab(), new VisitScreen(profile.getVisitParams()));
        } else if (!availableNow.isNew()) {
            VisitsScreen.VisitsScreenParams params = VisitsScreen.VisitsScreenParams.builder().setVisitWrongPolicyDialog(true).setVisitScreenParams(profile.getVisitParams()).build();

            router.replace(new VisitsTab(), new BriroDorScreen(BriroDorScreen.BriroDorParams.builder().setTabPosition(0).setVisitsScreenParams(params).build()));
        }

        return true;
    }

    /**
     * The router subscription opens for any logged-in user, before the list is chosen. Pin set is
     * checked first: tokens true, set true, enabled true gives InputCodeScreen; tokens true, set
     * false, enabled true gives CreateCodeScreen; no tokens gives an empty list.
     */
    private List buildSplashItems(Boolean loggedInTask, Boolean tariffsTask, Boolean accessTask) throws Exception {
        if (loggedInTask) {
            routerProvider.getRouter().subscribe();
        }

        if (loggedInTask && tariffsTask) {
            return buildTariffItems();
        } else if (loggedInTask && accessTask) {
            return buildAccessItems();
        } else {
            return Collections.emptyList();
        }
    }

    private void routeByStatus(UserStatus status) {
        // A survey id of -1 means no survey target.
        if (profile.getSurveyId() != -1L) {
            switch (status) {
                case AUTH:
                    router.clearStack();
                    router.update(new MoreTab(), new MoreFragmentFactory(), new SurveyScreen(SurveyScreen.SurveyParams.builder().setSurveyId(profile.getSurveyId()).build()));
                    break;
                // BLOCKED, ACCESS_SOON and ACCESS_FIVE_DAYS share one branch that opens the survey
                // tab with the status passed along.
                case BLOCKED:
                    /* Fall through */
                case ACCESS_SOON:
                    /* Fall through */
                case ACCESS_FIVE_DAYS:
                    router.clearStack();
                    router.update(new MoreTab(),
                            new MainTabScreen(MainTabScreen.Params.builder()
                                    .setType(MainTabScreen.MainTab.SURVEY)
                                    .setUserStatus(status)
                                    .build()
                            ));
                    break;
                // Any other status, such as NON_AUTH, only clears the stack.
                default:
                    router.clearStack();
                    break;
            }
        } else if (!profile.getVisitParams().isEmpty2()) {
            subscribePolicy();
        } else if (profile.isNeedVisitsScreen()) {
            // The callback is reset before the visits tab is shown, the same as in applyPolicy.
            router.resetCallback(null);
            router.show(new VisitsTab());
        } else {
            router.clearStack();
        }
    }

    /**
     * A plain CreateCodeScreen is used when there is no survey, visit, visits flag or blocked
     * policy to pass on; otherwise those values go to the next screen in params.
     */
    private List<Screen> buildAccessItems() {
        return Collections.singletonList(
                profile.hasNoSurveyId() && profile.getVisitParams().isEmpty2() && !profile.isNeedVisitsScreen() && profile.hasNoBlockedPolicy() ?
                        new CreateCodeScreen() :
                        new CreateCodeScreen(
                                CreateCodeScreen.CreateCodeParams.builder()
                                        .setSurveyId(profile.getSurveyId())
                                        .setNeedVisitsScreen(profile.isNeedVisitsScreen())
                                        .setVisitParams(profile.getVisitParams())
                                        .setBlockedPolicyId(profile.getBlockedPolicyId())
                                        .build()));
    }

    /**
     * Same rule as buildAccessItems, with the switch-to-chat flag added to the check and to the
     * params.
     */
    private List<Screen> buildTariffItems() {
        return Collections.singletonList(
                profile.hasNoSurveyId() && profile.getVisitParams().isEmpty2() && !profile.isNeedVisitsScreen() && profile.hasNoBlockedPolicy() && !profile.isSwitchToChat() ?
                        new InputCodeScreen() :
                        new InputCodeScreen(
                                InputCodeScreen.InputCodeParams.builder()
                                        .setSurveyId(profile.getSurveyId())
                                        .setNeedVisitsScreen(profile.isNeedVisitsScreen())
                                        .setSwitchToChat(profile.isSwitchToChat())
                                        .setVisitParams(profile.getVisitParams())
                                        .setBlockedPolicyId(profile.getBlockedPolicyId())
                                        .build()));
    }

    private void subscribeItems() {
        // The zip function runs as soon as all three checks emit; only delivering its result waits
        // 640 ms.
        addDisposable(Single.zip(interactor.hasTokens(),
                interactor.isPinCodeSet(),
                interactor.isPinCodeEnabled(),
                this::buildSplashItems)
                .delay(640L, TimeUnit.MILLISECONDS)
                .compose(singleTransformerBackground())
                .subscribe(this::handleItems, this::onLoadError));
    }

    private void handleItems(List<Screen> items) {
        // An empty list means no pin screen applies, so the access check decides the route;
        // otherwise only the first screen is opened.
        if (CollectionUtils.isNullOrEmpty(items)) {
            subscribeAccessCheck();
        } else {
            router.navigateToItem(items.get(0));
        }
    }

    @Override
    protected boolean onBackRequested() {
        return true;
    }

    public void trackScreen() {
        // Reports the splash screen view under its analytics string resource.
        reportScreen(R.string.analytics_splash_screen);
    }
}
