/*
 * Dagger factory that builds a new ClinicDetailsPresenter on every get() from seven providers. Six
 * of them feed the constructor in order. The seventh supplies the AnalyticsTracker, which is
 * injected into the finished instance.
 */
package app.clinicdetails.presenter;

import app.analytics.AnalyticsTracker;

import data.bonus.BonusRepository;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.remoteconfig.RemoteConfig;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

public final class ClinicDetailsPresenterFactory implements Factory<ClinicDetailsPresenter> {
    private final Provider<ScreenNavigator> dispatcher;
    private final Provider<NavigatorHolder> interactor;
    private final Provider<ConfirmApi> navigator;
    private final Provider<BonusRepository> promoRepository;
    /**
     * Supplies the SessionRepository that get() passes as the fifth constructor argument.
     */
    private final Provider<SessionRepository> analyticsTracker;
    private final Provider<RemoteConfig> configRepository;
    /**
     * Supplies the AnalyticsTracker that is injected after construction; it is not a constructor
     * argument.
     */
    private final Provider<AnalyticsTracker> presenterInitializer;

    public ClinicDetailsPresenterFactory(Provider<ScreenNavigator> dispatcher, Provider<NavigatorHolder> interactor, Provider<ConfirmApi> navigator, Provider<BonusRepository> promoRepository, Provider<SessionRepository> analyticsTracker, Provider<RemoteConfig> configRepository, Provider<AnalyticsTracker> presenterInitializer) {
        this.dispatcher = dispatcher;
        this.interactor = interactor;
        this.navigator = navigator;
        this.promoRepository = promoRepository;
        this.analyticsTracker = analyticsTracker;
        this.configRepository = configRepository;
        this.presenterInitializer = presenterInitializer;
    }

    @Override
    public ClinicDetailsPresenter get() {
        // Each provider's get() is called once per call of this method. Whether the presenters
        // share dependencies therefore depends on how those providers are bound.
        ClinicDetailsPresenter instance = new ClinicDetailsPresenter(dispatcher.get(), interactor.get(), navigator.get(), promoRepository.get(), analyticsTracker.get(), configRepository.get());
        // Analytics is set only after the constructor returns, and the constructor has already
        // subscribed its three loads. Those loads therefore start before the tracker is present on
        // the instance.
        BaseViewModelInjector.injectAnalytics(instance, presenterInitializer.get());
        return instance;
    }

    /**
     * Static entry point that gives the same result as calling the constructor with these
     * providers.
     */
    public static ClinicDetailsPresenterFactory create(Provider<ScreenNavigator> dispatcher, Provider<NavigatorHolder> interactor, Provider<ConfirmApi> navigator, Provider<BonusRepository> promoRepository, Provider<SessionRepository> analyticsTracker, Provider<RemoteConfig> configRepository, Provider<AnalyticsTracker> presenterInitializer) {
        return new ClinicDetailsPresenterFactory(dispatcher, interactor, navigator, promoRepository, analyticsTracker, configRepository, presenterInitializer);
    }


}
