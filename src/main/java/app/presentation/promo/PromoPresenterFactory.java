package app.presentation.promo;

import app.analytics.AnalyticsTracker;

import bonus.BonusScreen;

import data.bonus.BonusRepository;

import confirm.ConfirmApi;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.remoteconfig.RemoteConfig;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

/**
 * Builds a new PromoPresenter on every get() and then injects analytics; each provider field feeds
 * the constructor argument of its type.
 */
public final class PromoPresenterFactory implements c_2<PromoPresenter> {
    private final a_2<ScreenNavigator> routerProvider;
    private final a_2<NavigatorHolder> dataSourceProvider;
    private final a_2<BonusRepository> repositoryProvider;
    private final a_2<BonusScreen.BonusParams> argsBuilderProvider;
    private final a_2<ConfirmApi> schedulerProvider;
    private final a_2<SessionRepository> analyticsProvider;
    private final a_2<RemoteConfig> remoteConfigProvider;
    private final a_2<AnalyticsTracker> resultHandlerProvider;

    public PromoPresenterFactory(a_2<ScreenNavigator> routerProvider, a_2<NavigatorHolder> dataSourceProvider, a_2<BonusRepository> repositoryProvider, a_2<BonusScreen.BonusParams> argsBuilderProvider, a_2<ConfirmApi> schedulerProvider, a_2<SessionRepository> analyticsProvider, a_2<RemoteConfig> remoteConfigProvider, a_2<AnalyticsTracker> resultHandlerProvider) {
        this.routerProvider = routerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.argsBuilderProvider = argsBuilderProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static PromoPresenterFactory create(a_2<ScreenNavigator> routerProvider, a_2<NavigatorHolder> dataSourceProvider, a_2<BonusRepository> repositoryProvider, a_2<BonusScreen.BonusParams> argsBuilderProvider, a_2<ConfirmApi> schedulerProvider, a_2<SessionRepository> analyticsProvider, a_2<RemoteConfig> remoteConfigProvider, a_2<AnalyticsTracker> resultHandlerProvider) {
        return new PromoPresenterFactory(routerProvider, dataSourceProvider, repositoryProvider, argsBuilderProvider, schedulerProvider, analyticsProvider, remoteConfigProvider, resultHandlerProvider);
    }

    @Override
    public PromoPresenter get() {
        // The argument order follows the constructor: navigator, navigator holder, bonus
        // repository, bonus params, ConfirmApi, SessionRepository, RemoteConfig. All seven types
        // differ, so a misordering fails to compile.
        PromoPresenter instance = new PromoPresenter(routerProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), argsBuilderProvider.get(), schedulerProvider.get(), analyticsProvider.get(), remoteConfigProvider.get());
        // Injection happens after construction, so the presenter has no tracker while its
        // constructor starts the subscriptions.
        BaseViewModelInjector.injectAnalytics(instance, resultHandlerProvider.get());
        return instance;
    }
}
