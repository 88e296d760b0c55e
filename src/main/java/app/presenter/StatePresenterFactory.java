package app.presenter;

import app.analytics.AnalyticsTracker;
import app.confirm.ConfirmApi;
import app.data.faq.FaqRepository;
import app.faq4.SolreVoScreen;
import app.session.SessionRepository;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new StatePresenter on every get(). Every provider is read each time get() is called.
 */
public final class StatePresenterFactory implements c_2<StatePresenter> {
    private final a_2<ScreenNavigator> stateProvider;
    private final a_2<NavigatorHolder> gatewayProvider;
    private final a_2<ConfirmApi> schedulersProvider;
    private final a_2<SolreVoScreen.FaqParams> formFactoryProvider;
    private final a_2<FaqRepository> configProvider;
    private final a_2<SessionRepository> flowProvider;
    private final a_2<AnalyticsTracker> cicerone;

    public StatePresenterFactory(a_2<ScreenNavigator> stateProvider, a_2<NavigatorHolder> gatewayProvider,
                                           a_2<ConfirmApi> schedulersProvider,
                                           a_2<SolreVoScreen.FaqParams> formFactoryProvider,
                                           a_2<FaqRepository> configProvider,
                                           a_2<SessionRepository> flowProvider,
                                           a_2<AnalyticsTracker> cicerone) {
        this.stateProvider = stateProvider;
        this.gatewayProvider = gatewayProvider;
        this.schedulersProvider = schedulersProvider;
        this.formFactoryProvider = formFactoryProvider;
        this.configProvider = configProvider;
        this.flowProvider = flowProvider;
        this.cicerone = cicerone;
    }

    public static StatePresenterFactory create(a_2<ScreenNavigator> stateProvider,
                                               a_2<NavigatorHolder> gatewayProvider,
                                               a_2<ConfirmApi> schedulersProvider,
                                               a_2<SolreVoScreen.FaqParams> formFactoryProvider,
                                               a_2<FaqRepository> configProvider,
                                               a_2<SessionRepository> flowProvider,
                                               a_2<AnalyticsTracker> cicerone) {
        return new StatePresenterFactory(stateProvider, gatewayProvider, schedulersProvider,
                formFactoryProvider, configProvider, flowProvider, cicerone);
    }

    @Override
    public StatePresenter get() {
        // Only six providers go into the constructor. The AnalyticsTracker held in cicerone is not
        // one of them.
        StatePresenter instance = new StatePresenter(stateProvider.get(), gatewayProvider.get(),
                schedulersProvider.get(),
                formFactoryProvider.get(), configProvider.get(), flowProvider.get());
        // Analytics is injected only after the constructor has returned. Code that runs inside the
        // constructor, including the start of the FAQ load, therefore cannot see it.
        BaseViewModelInjector.injectAnalytics(instance, cicerone.get());
        return instance;
    }
}
