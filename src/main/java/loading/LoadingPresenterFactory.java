package loading;

import h7.c_2;

import n8.a_2;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.bratatia.BrataTiaRoute;

import app.session.SessionRepository;

import app.analytics.AnalyticsTracker;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Creates a new LoadingPresenter on every get() call. Each a_2 is read at that moment, so args
 * reflect the current route.
 */
public final class LoadingPresenterFactory implements c_2<LoadingPresenter> {
    private final a_2<ScreenNavigator> state;
    private final a_2<NavigatorHolder> effects;
    private final a_2<ConfirmApi> router;
    private final a_2<BrataTiaRoute.BrataTiaArgs> args;
    private final a_2<SessionRepository> analytics;
    private final a_2<AnalyticsTracker> messages;

    public LoadingPresenterFactory(a_2<ScreenNavigator> state, a_2<NavigatorHolder> effects, a_2<ConfirmApi> router, a_2<BrataTiaRoute.BrataTiaArgs> args, a_2<SessionRepository> analytics, a_2<AnalyticsTracker> messages) {
        this.state = state;
        this.effects = effects;
        this.router = router;
        this.args = args;
        this.analytics = analytics;
        this.messages = messages;
    }

    public static LoadingPresenterFactory create(a_2<ScreenNavigator> state, a_2<NavigatorHolder> effects, a_2<ConfirmApi> router, a_2<BrataTiaRoute.BrataTiaArgs> args, a_2<SessionRepository> analytics, a_2<AnalyticsTracker> messages) {
        return new LoadingPresenterFactory(state, effects, router, args, analytics, messages);
    }

    @Override
    public LoadingPresenter get() {
        // args must be non-null. The LoadingPresenter constructor reads navigationEnabled,
        // titleResId and backIsLogout from it immediately.
        LoadingPresenter instance = new LoadingPresenter(state.get(), effects.get(), router.get(), args.get(), analytics.get());
        // The AnalyticsTracker is not a constructor argument. It is injected afterwards, so it is
        // unavailable while the presenter's constructor runs.
        BaseViewModelInjector.injectAnalytics(instance, messages.get());
        return instance;
    }
}
