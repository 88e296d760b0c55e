/*
 * Presenter for a loading screen that marks the session active and then resets navigation to the
 * general tab. Its initial state comes from the route args. startLoadingIfReady either subscribes
 * to SessionRepository.setSessionActive(true) or exits, depending on backIsLogout. While that
 * Completable runs, the primary state moves to PROGRESS on subscribe and back to IDLE on failure;
 * success leaves the state alone and calls router.resetTo.
 */
package loading;

import app.bratatia.BrataTiaRoute;

import app.state.bratatia.BrataTiaStateBase;

import app.session.SessionRepository;

import app.error.LoadStatus;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import io.reactivex.disposables.Disposable;

import ru.brabetix.app.presentation.core.BaseViewModel;

import tabs.GeneralTab;

import confirm.ConfirmApi;

public final class LoadingPresenter extends BaseViewModel<BrataTiaStateBase> {
    private final SessionRepository authInteractor;

    public LoadingPresenter(ScreenNavigator state, NavigatorHolder effects, ConfirmApi router, BrataTiaRoute.BrataTiaArgs args, SessionRepository analytics) {
        super(
                BrataTiaStateBase.defaultState()
                        .setNavigationEnabled(args.getNavigationEnabled())
                        .setTitleResId(args.getTitleResId())
                        .setBackIsLogout(args.getBackIsLogout())
                        .build(),
                state,
                effects,
                router,
                analytics);
        // The same SessionRepository goes to the base class and is also kept here for
        // startLoading.
        this.authInteractor = analytics;
    }

    private void postRetryEvent() {
        router.resetTo(new GeneralTab());
    }

    private void onLoadingStarted(Disposable event) throws Exception {
        updateState(LoadingPresenter::withProgressState);
    }

    private void onLoadFailed(Throwable error) {
        onLoadError(error);
        updateState(LoadingPresenter::withIdleState);
    }

    private static BrataTiaStateBase withProgressState(BrataTiaStateBase current) {
        return current.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build();
    }

    private static BrataTiaStateBase withIdleState(BrataTiaStateBase current) {
        return current.toBuilder().setPrimaryState(LoadStatus.IDLE).build();
    }

    /**
     * The subscription is passed to addDisposable. Because doOnSubscribe runs when the chain is
     * subscribed, PROGRESS is set before the session call completes.
     */
    private void startLoading() {
        addDisposable(
                authInteractor.setSessionActive(true)
                        .doOnSubscribe(this::onLoadingStarted)
                        .compose(completableTransformer())
                        .subscribe(this::postRetryEvent, this::onLoadFailed));
    }

    public void startLoadingIfReady() {
        if (getCurrentState().backIsLogout()) {
            startLoading();
        } else {
            router.exit();
        }
    }

    @Override
    protected boolean onBackRequested() {
        // Back is always reported as handled; when backIsLogout is true, the press is simply
        // ignored.
        if (!getCurrentState().backIsLogout()) {
            router.exit();
        }
        return true;
    }
}
