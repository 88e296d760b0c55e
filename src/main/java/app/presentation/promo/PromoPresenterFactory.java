/*
 * Builds PromoPresenter instances for Dagger from eight providers. Each get() call pulls a fresh
 * value from every provider and constructs a new presenter, then injects the AnalyticsTracker
 * through BaseViewModelInjector. The tracker arrives only after the constructor returns. So the
 * constructor's own work, including the two subscriptions PromoPresenter starts, runs before the
 * tracker is set.
 */
package app.presentation.promo;

import app.analytics.AnalyticsTracker;

import bonus.BonusScreen;

import data.bonus.BonusRepository;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.remoteconfig.RemoteConfig;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

public final class PromoPresenterFactory implements Factory<PromoPresenter> {
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> dataSourceProvider;
    private final Provider<BonusRepository> repositoryProvider;
    private final Provider<BonusScreen.BonusParams> argsBuilderProvider;
    /**
     * schedulerProvider supplies the ConfirmApi and analyticsProvider the SessionRepository.
     * Argument position in get(), not the field name, decides where each value lands.
     */
    private final Provider<ConfirmApi> schedulerProvider;
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<AnalyticsTracker> resultHandlerProvider;

    public PromoPresenterFactory(Provider<ScreenNavigator> routerProvider, Provider<NavigatorHolder> dataSourceProvider, Provider<BonusRepository> repositoryProvider, Provider<BonusScreen.BonusParams> argsBuilderProvider, Provider<ConfirmApi> schedulerProvider, Provider<SessionRepository> analyticsProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<AnalyticsTracker> resultHandlerProvider) {
        this.routerProvider = routerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.argsBuilderProvider = argsBuilderProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it adds no caching.
     */
    public static PromoPresenterFactory create(Provider<ScreenNavigator> routerProvider, Provider<NavigatorHolder> dataSourceProvider, Provider<BonusRepository> repositoryProvider, Provider<BonusScreen.BonusParams> argsBuilderProvider, Provider<ConfirmApi> schedulerProvider, Provider<SessionRepository> analyticsProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<AnalyticsTracker> resultHandlerProvider) {
        return new PromoPresenterFactory(routerProvider, dataSourceProvider, repositoryProvider, argsBuilderProvider, schedulerProvider, analyticsProvider, remoteConfigProvider, resultHandlerProvider);
    }

    @Override
    public PromoPresenter get() {
        // Seven of the eight providers feed the constructor in its parameter order;
        // resultHandlerProvider is held back for the injection below.
        PromoPresenter instance = new PromoPresenter(routerProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), argsBuilderProvider.get(), schedulerProvider.get(), analyticsProvider.get(), remoteConfigProvider.get());
        // Must run after construction, since injectAnalytics needs the finished instance; callers
        // receive the presenter only once the tracker is in place.
        BaseViewModelInjector.injectAnalytics(instance, resultHandlerProvider.get());
        return instance;
    }
}
