/*
 * Dagger factory that stores six providers and, in get(), builds a LoadingPresenter from five of
 * them. It then passes the AnalyticsTracker to BaseViewModelInjector.injectAnalytics. No provider
 * is read before get() is called.
 */
package loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.bratatia.BrataTiaRoute;

import app.session.SessionRepository;

import app.analytics.AnalyticsTracker;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Creates a new LoadingPresenter on every get() call. Each Provider is read at that moment, so args
 * reflect the current route.
 */
public final class LoadingPresenterFactory implements Factory<LoadingPresenter> {
    private final Provider<ScreenNavigator> state;
    private final Provider<NavigatorHolder> effects;
    private final Provider<ConfirmApi> router;
    /**
     * Read on each get(). LoadingPresenter's constructor reads navigationEnabled, titleResId and
     * backIsLogout from it, so a null value fails there with NullPointerException.
     */
    private final Provider<BrataTiaRoute.BrataTiaArgs> args;
    private final Provider<SessionRepository> analytics;
    private final Provider<AnalyticsTracker> messages;

    public LoadingPresenterFactory(Provider<ScreenNavigator> state, Provider<NavigatorHolder> effects, Provider<ConfirmApi> router, Provider<BrataTiaRoute.BrataTiaArgs> args, Provider<SessionRepository> analytics, Provider<AnalyticsTracker> messages) {
        this.state = state;
        this.effects = effects;
        this.router = router;
        this.args = args;
        this.analytics = analytics;
        this.messages = messages;
    }

    public static LoadingPresenterFactory create(Provider<ScreenNavigator> state, Provider<NavigatorHolder> effects, Provider<ConfirmApi> router, Provider<BrataTiaRoute.BrataTiaArgs> args, Provider<SessionRepository> analytics, Provider<AnalyticsTracker> messages) {
        return new LoadingPresenterFactory(state, effects, router, args, analytics, messages);
    }

    @Override
    public LoadingPresenter get() {
        // Arguments go by position and must follow LoadingPresenter's constructor order:
        // ScreenNavigator, NavigatorHolder, ConfirmApi, route args, SessionRepository.
        LoadingPresenter instance = new LoadingPresenter(state.get(), effects.get(), router.get(), args.get(), analytics.get());
        // The tracker reaches the presenter only after its constructor has finished.
        BaseViewModelInjector.injectAnalytics(instance, messages.get());
        return instance;
    }
}
