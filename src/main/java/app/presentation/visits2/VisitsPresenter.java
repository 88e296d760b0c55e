/*
 * Checks whether tokens exist once loadVisits is called. If none exist, it forwards to the
 * CalneLin screen opened on its VISITS tab; otherwise it does nothing. State stays at the
 * builder's default, because no reducer is ever applied.
 */
package app.presentation.visits2;

import app.session.SessionRepository;
import app.visits4.BriroDorState;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import calnelin.CalneLinScreen;

import ru.brabetix.app.presentation.core.BaseViewModel;

public final class VisitsPresenter extends BaseViewModel<BriroDorState> {
    public VisitsPresenter(ScreenNavigator router,
                           NavigatorHolder navigatorHolder,
                           ConfirmApi metrics,
                           SessionRepository sessionRepository) {
        super(BriroDorState.builder().build(), router, navigatorHolder, metrics, sessionRepository);
    }

    private void onVisitsChecked(Boolean state) throws Exception {
        // false means no tokens; true leaves the user on the current screen.
        if (!state) {
            router.forward(new CalneLinScreen(CalneLinScreen.NonAuthParams
                    .of(CalneLinScreen.NonAuthTab.VISITS)));
        }
    }

    public void loadVisits() {
        addDisposable(metrics.hasTokens()
                .compose(singleTransformerBackground())
                .subscribe(this::onVisitsChecked, this::onLoadError));
    }
}
