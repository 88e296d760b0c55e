/*
 * Dagger factory that builds a new ConfirmCodePresenter on each get() call from seven providers
 * and then injects an analytics tracker into it. What each provider supplies is fixed by its
 * generic type; the constructor, create and get must keep the same argument order.
 */
package app.confirmcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import smscode3.SmsCodeScreen;

import app.resources2.ResourceProvider;

import app.session.SessionRepository;

import app.cache.ExpiringCache;

import app.analytics.AnalyticsTracker;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class ConfirmCodePresenterFactory implements Factory<ConfirmCodePresenter> {
    /**
     * Field types follow the presenter constructor order: navigator, navigator holder, confirm
     * API, screen parameters, resources, session repository and expiring cache; the eighth,
     * timerProvider, feeds the injection after construction instead.
     */
    private final Provider<ScreenNavigator> presenterProvider;
    private final Provider<NavigatorHolder> sessionProvider;
    private final Provider<ConfirmApi> routerProvider;
    private final Provider<SmsCodeScreen.SmsCodeParams> argsProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<ExpiringCache> stateProvider;
    private final Provider<AnalyticsTracker> timerProvider;

    public ConfirmCodePresenterFactory(Provider<ScreenNavigator> provider, Provider<NavigatorHolder> provider2, Provider<ConfirmApi> provider3, Provider<SmsCodeScreen.SmsCodeParams> provider4, Provider<ResourceProvider> provider5, Provider<SessionRepository> provider6, Provider<ExpiringCache> provider7, Provider<AnalyticsTracker> provider8) {
        this.presenterProvider = provider;
        this.sessionProvider = provider2;
        this.routerProvider = provider3;
        this.argsProvider = provider4;
        this.resourcesProvider = provider5;
        this.analyticsProvider = provider6;
        this.stateProvider = provider7;
        this.timerProvider = provider8;
    }

    /**
     * Static entry point used in place of the constructor; it forwards the eight providers
     * unchanged.
     */
    public static ConfirmCodePresenterFactory create(Provider<ScreenNavigator> provider, Provider<NavigatorHolder> provider2, Provider<ConfirmApi> provider3, Provider<SmsCodeScreen.SmsCodeParams> provider4, Provider<ResourceProvider> provider5, Provider<SessionRepository> provider6, Provider<ExpiringCache> provider7, Provider<AnalyticsTracker> provider8) {
        return new ConfirmCodePresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override // javax.inject.Provider
    public ConfirmCodePresenter get() {
        // Each provider is resolved at this call, so whether instances are shared is decided by
        // the providers, not here.
        ConfirmCodePresenter confirmCodePresenter = new ConfirmCodePresenter(this.presenterProvider.get(), this.sessionProvider.get(), this.routerProvider.get(), this.argsProvider.get(), this.resourcesProvider.get(), this.analyticsProvider.get(), this.stateProvider.get());
        // The tracker is set only after the constructor has returned, and that constructor already
        // starts the timestamp save, so nothing run during construction can rely on it.
        BaseViewModelInjector.injectAnalytics(confirmCodePresenter, this.timerProvider.get());
        return confirmCodePresenter;
    }
}
