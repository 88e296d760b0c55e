/*
 * Dagger factory that returns a new VisitsPresenter on every get call. Four providers feed the
 * constructor, and the analytics tracker from the fifth is written in afterwards through
 * BaseViewModelInjector. create only forwards to the constructor.
 */
package app.presentation.visits2;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class VisitsPresenterFactory implements Factory<VisitsPresenter> {
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> metricsProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;


    public VisitsPresenterFactory(
            Provider<ScreenNavigator> provider,
            Provider<NavigatorHolder> provider2,
            Provider<ConfirmApi> provider3,
            Provider<SessionRepository> provider4,
            Provider<AnalyticsTracker> provider5) {
        routerProvider = provider;
        navigatorHolderProvider = provider2;
        metricsProvider = provider3;
        sessionRepositoryProvider = provider4;
        analyticsProvider = provider5;
    }

    public static VisitsPresenterFactory create(
            Provider<ScreenNavigator> provider,
            Provider<NavigatorHolder> provider2,
            Provider<ConfirmApi> provider3,
            Provider<SessionRepository> provider4,
            Provider<AnalyticsTracker> provider5) {
        return new VisitsPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public VisitsPresenter get() {
        // Every provider is asked again on each call, so whether dependencies are shared between
        // presenters depends on how those providers are bound.
        VisitsPresenter presenter = new VisitsPresenter(
                routerProvider.get(),
                navigatorHolderProvider.get(),
                metricsProvider.get(),
                sessionRepositoryProvider.get());
        // Set after construction, so the tracker is not available inside the VisitsPresenter
        // constructor.
        BaseViewModelInjector.injectAnalytics(presenter, analyticsProvider.get());
        return presenter;
    }
}
