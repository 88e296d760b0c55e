/*
 * Builds StateViewModel instances for Dagger. Each get() takes fresh values from four providers
 * for the constructor, then passes an AnalyticsTracker from the fifth provider to
 * BaseViewModelInjector.injectAnalytics. create() is a static alternative to the constructor. No
 * instance is cached, so every get() returns a new view model.
 */
package app.viewmodel;

import confirm.ConfirmApi;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class StateViewModelFactory implements Factory<StateViewModel> {

    /**
     * The provider names do not describe what the providers supply. Go by their types:
     * ScreenNavigator, NavigatorHolder, ConfirmApi, SessionRepository and AnalyticsTracker, in
     * that order.
     */
    private final Provider<ScreenNavigator> interactorProvider;

    private final Provider<NavigatorHolder> repositoryProvider;

    private final Provider<ConfirmApi> routerProvider;

    private final Provider<SessionRepository> analyticsProvider;

    private final Provider<AnalyticsTracker> dispatcherProvider;

    public StateViewModelFactory(Provider<ScreenNavigator> interactorProvider,
                                 Provider<NavigatorHolder> repositoryProvider,
                                 Provider<ConfirmApi> routerProvider,
                                 Provider<SessionRepository> analyticsProvider,
                                 Provider<AnalyticsTracker> dispatcherProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static StateViewModelFactory create(Provider<ScreenNavigator> interactorProvider,
                                               Provider<NavigatorHolder> repositoryProvider,
                                               Provider<ConfirmApi> routerProvider,
                                               Provider<SessionRepository> analyticsProvider,
                                               Provider<AnalyticsTracker> dispatcherProvider) {
        return new StateViewModelFactory(interactorProvider, repositoryProvider, routerProvider, analyticsProvider, dispatcherProvider);
    }

    @Override
    public StateViewModel get() {
        // The arguments follow StateViewModel's constructor order: navigator, holder, ConfirmApi,
        // session repository.
        StateViewModel viewModel = new StateViewModel(interactorProvider.get(), repositoryProvider.get(), routerProvider.get(), analyticsProvider.get());
        // Injection runs after construction, so the tracker is not yet set while the BaseViewModel
        // constructor runs.
        BaseViewModelInjector.injectAnalytics(viewModel, dispatcherProvider.get());
        return viewModel;
    }
}
