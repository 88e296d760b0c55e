/*
 * Dagger factory for StatePresenter. Each get() takes a fresh value from six providers, passes
 * them to the constructor by position, and then hands the presenter and the tracker from the
 * seventh provider to BaseViewModelInjector.injectAnalytics. Because injection follows
 * construction, the tracker is not yet set while the constructor runs, including when it
 * subscribes to the Faq load.
 */
package app.presenter;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import app.data.faq.FaqRepository;
import app.faq4.SolreVoScreen;
import app.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class StatePresenterFactory implements Factory<StatePresenter> {
    /**
     * Supplies the ScreenNavigator, which is the constructor's first argument.
     */
    private final Provider<ScreenNavigator> stateProvider;
    private final Provider<NavigatorHolder> gatewayProvider;
    private final Provider<ConfirmApi> schedulersProvider;
    private final Provider<SolreVoScreen.FaqParams> formFactoryProvider;
    /**
     * Supplies the FaqRepository, which is the constructor's fifth argument.
     */
    private final Provider<FaqRepository> configProvider;
    private final Provider<SessionRepository> flowProvider;
    /**
     * Supplies the AnalyticsTracker, which is not a constructor argument and is applied only after
     * construction.
     */
    private final Provider<AnalyticsTracker> cicerone;

    public StatePresenterFactory(Provider<ScreenNavigator> stateProvider, Provider<NavigatorHolder> gatewayProvider,
                                           Provider<ConfirmApi> schedulersProvider,
                                           Provider<SolreVoScreen.FaqParams> formFactoryProvider,
                                           Provider<FaqRepository> configProvider,
                                           Provider<SessionRepository> flowProvider,
                                           Provider<AnalyticsTracker> cicerone) {
        this.stateProvider = stateProvider;
        this.gatewayProvider = gatewayProvider;
        this.schedulersProvider = schedulersProvider;
        this.formFactoryProvider = formFactoryProvider;
        this.configProvider = configProvider;
        this.flowProvider = flowProvider;
        this.cicerone = cicerone;
    }

    public static StatePresenterFactory create(Provider<ScreenNavigator> stateProvider,
                                               Provider<NavigatorHolder> gatewayProvider,
                                               Provider<ConfirmApi> schedulersProvider,
                                               Provider<SolreVoScreen.FaqParams> formFactoryProvider,
                                               Provider<FaqRepository> configProvider,
                                               Provider<SessionRepository> flowProvider,
                                               Provider<AnalyticsTracker> cicerone) {
        // Static entry point that only forwards its arguments to the constructor.
        return new StatePresenterFactory(stateProvider, gatewayProvider, schedulersProvider,
                formFactoryProvider, configProvider, flowProvider, cicerone);
    }

    @Override
    public StatePresenter get() {
        // Every call makes a new presenter and calls each provider again, so the factory keeps no
        // instance between calls.
        StatePresenter instance = new StatePresenter(stateProvider.get(), gatewayProvider.get(),
                schedulersProvider.get(),
                formFactoryProvider.get(), configProvider.get(), flowProvider.get());
        BaseViewModelInjector.injectAnalytics(instance, cicerone.get());
        return instance;
    }
}
