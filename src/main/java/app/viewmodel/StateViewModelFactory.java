package app.viewmodel;

import api.ConfirmApi;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Each get() builds a new StateViewModel. The field names do not describe the types they hold, so
 * go by the type parameters.
 */
public final class StateViewModelFactory implements c_2<StateViewModel> {

    private final a_2<ScreenNavigator> interactorProvider;

    private final a_2<NavigatorHolder> repositoryProvider;

    private final a_2<ConfirmApi> routerProvider;

    private final a_2<SessionRepository> analyticsProvider;

    private final a_2<AnalyticsTracker> dispatcherProvider;

    public StateViewModelFactory(a_2<ScreenNavigator> interactorProvider,
                                 a_2<NavigatorHolder> repositoryProvider,
                                 a_2<ConfirmApi> routerProvider,
                                 a_2<SessionRepository> analyticsProvider,
                                 a_2<AnalyticsTracker> dispatcherProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static StateViewModelFactory create(a_2<ScreenNavigator> interactorProvider,
                                               a_2<NavigatorHolder> repositoryProvider,
                                               a_2<ConfirmApi> routerProvider,
                                               a_2<SessionRepository> analyticsProvider,
                                               a_2<AnalyticsTracker> dispatcherProvider) {
        return new StateViewModelFactory(interactorProvider, repositoryProvider, routerProvider, analyticsProvider, dispatcherProvider);
    }

    /**
     * Calls get() on each of the five fields once per call.
     */
    @Override
    public StateViewModel get() {
        // Arguments pass by position: navigator, holder, ConfirmApi, session. The constructor
        // takes no AnalyticsTracker, so it is injected after construction.
        StateViewModel viewModel = new StateViewModel(interactorProvider.get(), repositoryProvider.get(), routerProvider.get(), analyticsProvider.get());
        BaseViewModelInjector.injectAnalytics(viewModel, dispatcherProvider.get());
        return viewModel;
    }
}
