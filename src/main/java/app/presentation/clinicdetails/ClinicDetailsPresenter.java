/*
 * Decides where a main tab leads, based on whether the user has tokens and on the policy status.
 * The initial state comes from the tab params. loadDetails combines the two session lookups into a
 * UserStatus through resolveAccess, and handleAccessState then enqueues a screen on the router. A
 * non-authorised user is sent to a login-side screen for the clinic or main tab. A restricted
 * status reopens the tab with that status, and an authorised user reaches the tab's own section
 * through openSection.
 */
package app.presentation.clinicdetails;

import app.bonuses.BonusesScreenProvider;
import app.main.MainScreenFactory;
import app.garralia.GarraLiaFragmentProvider;
import app.presentation.maintab.MainTabScreen;
import app.session.SessionRepository;
import app.util.AuthUserStatus;
import app.util.UserStatus;
import clinics.map.ClinicsMapScreen;
import blockingstate.BlockingState;
import confirm.ConfirmApi;
import io.reactivex.Single;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import calnelin.CalneLinScreen;
import ru.brabetix.app.presentation.core.BaseViewModel;
import surveylist.SurveyListScreen;
import tabs.VisitsTab;

public final class ClinicDetailsPresenter extends BaseViewModel<BlockingState> {

    /**
     * Kept because openSection reads the tab type from the params, while handleAccessState reads
     * it from the current state.
     */
    private final MainTabScreen.Params params;

    public ClinicDetailsPresenter(
            MainTabScreen.Params params,
            ScreenNavigator router,
            NavigatorHolder navigatorHolder,
            ConfirmApi confirmApi,
            SessionRepository metrics
    ) {
        super(
                BlockingState.builder()
                        .setTab(params.type())
                        .setUserStatus(params.userStatus())
                        .build(),
                router,
                navigatorHolder,
                confirmApi,
                metrics
        );
        this.params = params;
    }

    /**
     * Runs as the Single.zip combiner. The token flag decides first: without tokens the policy
     * days are ignored and the result is NON_AUTH.
     */
    private UserStatus resolveAccess(boolean hasAccess, long days) {
        return hasAccess
                ? AuthUserStatus.of(days)
                : UserStatus.NON_AUTH;
    }

    private void openSection() {
        // A tab type with no case here enqueues nothing.
        switch (params.type()) {
            case CLINIC:
                router.enqueueItem(new ClinicsMapScreen());
                break;
            case MAIN:
                router.enqueueItem(new GarraLiaFragmentProvider());
                break;
            case BONUS:
                router.enqueueItem(new BonusesScreenProvider());
                break;
            case SURVEY:
                router.enqueueItem(new SurveyListScreen());
                break;
        }
    }

    private void handleAccessState(UserStatus userStatus) {
        // Read before the switch so that a restricted status can be compared with the status the
        // screen already shows.
        UserStatus currentStatus = getCurrentState().getUserStatus();

        switch (userStatus) {
            case NON_AUTH:
                // On tabs other than CLINIC and MAIN, a non-authorised user gets no navigation at
                // all.
                if (getCurrentState().getTab().equals(MainTabScreen.MainTab.CLINIC)) {
                    router.enqueueItem(new CalneLinScreen(CalneLinScreen.NonAuthParams.of(CalneLinScreen.NonAuthTab.CLINICS)));
                } else if (getCurrentState().getTab().equals(MainTabScreen.MainTab.MAIN)) {
                    router.enqueueItem(new MainScreenFactory());
                }
                break;
            case BLOCKED:
            case ACCESS_SOON:
            case ACCESS_FIVE_DAYS:
                // Only a changed status reopens the tab, so loading again with the same restricted
                // status does not stack identical screens.
                if (!currentStatus.equals(userStatus)) {
                    // The new MainTabScreen keeps the tab type but carries the new status, so its
                    // presenter starts from that status.
                    router.enqueueItem(new MainTabScreen(
                            MainTabScreen.Params
                                    .builder()
                                    .setType(params.type())
                                    .setUserStatus(userStatus)
                                    .build()));
                }
                break;
            case AUTH:
                openSection();
                break;
        }
    }

    public void onBackPressed() {
        // Clears back to the visits tab rather than popping a single screen.
        router.clearScreen(new VisitsTab());
    }

    // Combines the token check and the policy status into a user status, then routes by it
    public void loadDetails() {
        // Both lookups must succeed before routing; an error from either goes to onLoadError and
        // nothing is enqueued.
        addDisposable(Single.zip(
                metrics.hasTokens(),
                metrics.getPolicyStatus(),
                this::resolveAccess)
                .compose(singleTransformerBackground())
                .subscribe(this::handleAccessState, this::onLoadError));
    }
}
