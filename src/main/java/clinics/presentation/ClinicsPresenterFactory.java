/*
 * Dagger factory for ClinicsPresenter. Each get() pulls the navigator, navigator holder,
 * ConfirmApi, dependency bundle and ProfileRepository from their providers and builds a new
 * presenter. It then injects the AnalyticsTracker through BaseViewModelInjector. The presenter
 * constructor already starts the region and clinic loads, so the injection happens after those
 * subscriptions are created.
 */
package clinics.presentation;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import confirm.ConfirmApi;
import clinics.presentation.ClinicsPresenter.ClinicsDependencies;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class ClinicsPresenterFactory implements Factory<ClinicsPresenter> {

    /**
     * Each field holds the provider for the type in its generic parameter; get() queries every one
     * on each call.
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> metricsProvider;
    private final Provider<ClinicsDependencies> dependenciesProvider;
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public ClinicsPresenterFactory(Provider<ScreenNavigator> routerProvider,
                                   Provider<NavigatorHolder> navigatorHolderProvider,
                                   Provider<ConfirmApi> metricsProvider,
                                   Provider<ClinicsDependencies> dependenciesProvider,
                                   Provider<ProfileRepository> profileProvider,
                                   Provider<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.metricsProvider = metricsProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.profileProvider = profileProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point that behaves like the constructor and takes the same parameter order.
     */
    public static ClinicsPresenterFactory create(Provider<ScreenNavigator> routerProvider,
                                                 Provider<NavigatorHolder> navigatorHolderProvider,
                                                 Provider<ConfirmApi> metricsProvider,
                                                 Provider<ClinicsDependencies> dependenciesProvider,
                                                 Provider<ProfileRepository> profileProvider,
                                                 Provider<AnalyticsTracker> analyticsProvider) {
        return new ClinicsPresenterFactory(routerProvider, navigatorHolderProvider, metricsProvider, dependenciesProvider, profileProvider, analyticsProvider);
    }

    @Override
    public ClinicsPresenter get() {
        // Constructor order is navigator, holder, ConfirmApi, dependencies, ProfileRepository; the
        // analytics provider is kept out and used only for injection.
        ClinicsPresenter presenter = new ClinicsPresenter(routerProvider.get(), navigatorHolderProvider.get(), metricsProvider.get(), dependenciesProvider.get(), profileProvider.get());
        // The tracker is set only after the constructor returns, so code that runs inside the
        // constructor cannot rely on it yet.
        BaseViewModelInjector.injectAnalytics(presenter, analyticsProvider.get());
        return presenter;
    }
}
