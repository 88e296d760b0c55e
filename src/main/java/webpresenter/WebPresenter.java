package webpresenter;

import app.error.LoadStatus;
import app.session.SessionRepository;
import app.state.web.WebStateBase;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModel;

import web.WebScreen;

/**
 * Backs the in-app web page. The state carries the screen's url and title; the page is loaded when
 * the state goes to PROGRESS.
 */
public class WebPresenter extends BaseViewModel<WebStateBase> {

    public WebPresenter(ScreenNavigator router,
                        NavigatorHolder navigatorHolder,
                        ConfirmApi confirmApi,
                        SessionRepository sessionRepository,
                        WebScreen.WebParams params) {
        super(WebStateBase.defaultState()
                        .setPrimaryState(LoadStatus.IDLE)
                        .setScreenName(params.getScreenName())
                        .setUrl(params.getUrl())
                        .setNeedShowBottomNavigation(params.getNeedShowBottomNavigation())
                        .build(),
                router, navigatorHolder, confirmApi, sessionRepository);
    }

    /**
     * Starts loading the url once the web view is set up. A page already loading is not started
     * again, since the new view receives the loading state anyway.
     */
    public void onViewReady() {
        if (getCurrentState().getStatus() != LoadStatus.PROGRESS) {
            updateState(state -> state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build());
        }
    }

    public boolean isNavigationNeeded() {
        return getCurrentState().needShowBottomNavigation();
    }
}
