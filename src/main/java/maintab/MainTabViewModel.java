/*
 * View model for a main tab seen before sign-in, whose initial title, icon, header and
 * about-company flag all come from the tab type in menuItem. subscribeAuthState combines the token
 * check and the policy status into a UserStatus off the main thread and then routes: a signed-in
 * user goes straight to the tab's own screen, a restricted user on the clinics tab goes to
 * MainTabScreen carrying that status, and a failure goes to onLoadError. The sign-in and
 * registration buttons report an analytics event and then navigate.
 */
package maintab;

import app.util.AuthUserStatus;
import app.util.UserStatus;

import io.reactivex.Single;

import app.session.SessionRepository;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.nonauth.CalneLinStateBase;

import calnelin.CalneLinScreen;

import auth.AuthTab;

import app.presentation.maintab.MainTabScreen;

import confirm.ConfirmApi;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

import clinics.map.ClinicsMapScreen;

import app.chat.ChatScreen;

import visits3.BriroDorScreen;

import morescreen.MoreFragmentFactory;

import registration.RegistrationTab;

public class MainTabViewModel extends BaseViewModel<CalneLinStateBase> {

    private final CalneLinScreen.NonAuthParams menuItem;

    public MainTabViewModel(ScreenNavigator router,
                            NavigatorHolder navigatorHolder,
                            ConfirmApi confirmApi,
                            CalneLinScreen.NonAuthParams menuItem,
                            SessionRepository sessionRepository) {
        // The about-company block is shown only when the tab type is MORE; every other tab starts
        // with it hidden.
        super(CalneLinStateBase.builder()
                        .setTitle(menuItem.type().getTitle())
                        .setIcon(menuItem.type().getIcon())
                        .setHeader(menuItem.type().getHeader())
                        .setShowAboutCompany(menuItem.type() == CalneLinScreen.NonAuthTab.MORE)
                        .build(),
                router, navigatorHolder, confirmApi, sessionRepository);
        this.menuItem = menuItem;
    }

    /**
     * Without tokens the policy status is ignored and the user counts as NON_AUTH; with tokens
     * AuthUserStatus.of maps the policy status to a UserStatus.
     */
    private UserStatus authState(boolean hasTokens, long policyStatus) {
        return hasTokens ? AuthUserStatus.of(policyStatus) : UserStatus.NON_AUTH;
    }

    /**
     * Maps the tab type to its screen on the inherited router; any type other than these four
     * throws UnsupportedOperationException.
     */
    private void openTab() {
        switch (menuItem.type()) {
            case CLINICS:
                router.enqueueItem(new ClinicsMapScreen());
                break;
            case CHAT:
                router.enqueueItem(new ChatScreen());
                break;
            case VISITS:
                router.enqueueItem(new BriroDorScreen());
                break;
            case MORE:
                router.enqueueItem(new MoreFragmentFactory());
                break;
            default:
                throw new UnsupportedOperationException("Unexpected type");
        }
    }

    /**
     * Statuses with no case here, NON_AUTH among them, fall through the switch with no navigation,
     * so the tab keeps showing its initial state.
     */
    private void handleAuthState(UserStatus status) {
        switch (status) {
            case AUTH:
                openTab();
                break;
            case BLOCKED:
            case ACCESS_SOON:
            case ACCESS_FIVE_DAYS:
                // Restricted access is only shown on the clinics tab; other tabs open as usual
                if (menuItem.type() == CalneLinScreen.NonAuthTab.CLINICS) {
                    router.enqueueItem(new MainTabScreen(
                            MainTabScreen.Params.builder()
                                    .setUserStatus(status)
                                    .setType(MainTabScreen.MainTab.CLINIC)
                                    .build()));
                } else {
                    openTab();
                }
        }
    }

    public void subscribeAuthState() {
        // zip emits only after both sources succeed; if either one fails, the combined Single
        // fails and the error goes to onLoadError.
        Single<UserStatus> authState = Single.zip(
                metrics.hasTokens(),
                metrics.getPolicyStatus(),
                this::authState);

        // The subscription is passed to addDisposable, and singleTransformerBackground is applied
        // before subscribe so that the two checks run on the scheduler it sets.
        addDisposable(authState
                .compose(singleTransformerBackground())
                .subscribe(this::handleAuthState,
                        this::onLoadError));
    }

    public void onAuthorizationClick() {
        reportEvent(R.string.analytics_main_autorization_tap);
        router.enqueueUpdate(new AuthTab());
    }

    public void onRegistrationClick() {
        reportEvent(R.string.analytics_main_registraion_tap);
        router.enqueueUpdate(new RegistrationTab());
    }
}
