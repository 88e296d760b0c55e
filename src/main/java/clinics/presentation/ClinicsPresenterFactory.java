package clinics.presentation;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import auth.ConfirmApi;
import clinics.presentation.ClinicsPresenter.ClinicsDependencies;
import h7.c_2;
import n8.a_2;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a ClinicsPresenter from six held sources and injects analytics into it after
 * construction.
 */
public final class ClinicsPresenterFactory implements c_2<ClinicsPresenter> {

    private final a_2<ScreenNavigator> routerProvider;
    private final a_2<NavigatorHolder> navigatorHolderProvider;
    private final a_2<ConfirmApi> metricsProvider;
    private final a_2<ClinicsDependencies> dependenciesProvider;
    private final a_2<ProfileRepository> profileProvider;
    private final a_2<AnalyticsTracker> analyticsProvider;

    public ClinicsPresenterFactory(a_2<ScreenNavigator> routerProvider,
                                   a_2<NavigatorHolder> navigatorHolderProvider,
                                   a_2<ConfirmApi> metricsProvider,
                                   a_2<ClinicsDependencies> dependenciesProvider,
                                   a_2<ProfileRepository> profileProvider,
                                   a_2<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.metricsProvider = metricsProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.profileProvider = profileProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static shorthand for the constructor. It stores the sources without reading them.
     */
    public static ClinicsPresenterFactory create(a_2<ScreenNavigator> routerProvider,
                                                 a_2<NavigatorHolder> navigatorHolderProvider,
                                                 a_2<ConfirmApi> metricsProvider,
                                                 a_2<ClinicsDependencies> dependenciesProvider,
                                                 a_2<ProfileRepository> profileProvider,
                                                 a_2<AnalyticsTracker> analyticsProvider) {
        return new ClinicsPresenterFactory(routerProvider, navigatorHolderProvider, metricsProvider, dependenciesProvider, profileProvider, analyticsProvider);
    }

    /**
     * Creates a new presenter on every call.
     */
    @Override
    public ClinicsPresenter get() {
        ClinicsPresenter presenter = new ClinicsPresenter(routerProvider.get(), navigatorHolderProvider.get(), metricsProvider.get(), dependenciesProvider.get(), profileProvider.get());
        // Analytics is injected only after construction. By then the constructor has already
        // subscribed loadRegion and loadClinics, so nothing the constructor runs can rely on it.
        BaseViewModelInjector.injectAnalytics(presenter, analyticsProvider.get());
        return presenter;
    }
}
