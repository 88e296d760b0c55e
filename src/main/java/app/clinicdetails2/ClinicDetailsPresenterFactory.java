package app.clinicdetails2;

import app.analytics.AnalyticsTracker;

import clinic3.StationRepository;

import app.presentation.clinicparams.ClinicDetailsScreen;

import confirm.ConfirmApi;

import app.search.filter.FilterRepository;

import franchise.FranchiseRepository;

import geo.RouteUseCase;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.domain.profile.ProfileRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

/**
 * Builds a new ClinicDetailsPresenter on every get() call from twelve stored values, then hands it
 * the analytics tracker, so no two callers share an instance.
 */
public final class ClinicDetailsPresenterFactory implements c_2<ClinicDetailsPresenter> {
    private final a_2<ScreenNavigator> detailsProvider;
    private final a_2<NavigatorHolder> clinicsProvider;
    private final a_2<ConfirmApi> favoritesProvider;
    private final a_2<StationRepository> routeProvider;
    private final a_2<FranchiseRepository> locationProvider;
    private final a_2<FilterRepository> stationsProvider;
    private final a_2<RouteUseCase> policiesProvider;
    private final a_2<SessionRepository> mapperProvider;
    private final a_2<ClinicDetailsScreen.ClinicDetailsParams> analyticsProvider;
    private final a_2<PolicyRepository> policyProvider;
    private final a_2<ProfileRepository> profileProvider;
    private final a_2<AnalyticsTracker> commonProvider;

    /**
     * Stores the twelve arguments as given; nothing is read from them until get(), so each get()
     * call reads them again.
     */
    public ClinicDetailsPresenterFactory(a_2<ScreenNavigator> detailsProvider,
                                         a_2<NavigatorHolder> clinicsProvider,
                                         a_2<ConfirmApi> favoritesProvider,
                                         a_2<StationRepository> routeProvider,
                                         a_2<FranchiseRepository> locationProvider,
                                         a_2<FilterRepository> stationsProvider,
                                         a_2<RouteUseCase> policiesProvider,
                                         a_2<SessionRepository> mapperProvider,
                                         a_2<ClinicDetailsScreen.ClinicDetailsParams> analyticsProvider,
                                         a_2<PolicyRepository> policyProvider,
                                         a_2<ProfileRepository> profileProvider, a_2<AnalyticsTracker> commonProvider) {
        this.detailsProvider = detailsProvider;
        this.clinicsProvider = clinicsProvider;
        this.favoritesProvider = favoritesProvider;
        this.routeProvider = routeProvider;
        this.locationProvider = locationProvider;
        this.stationsProvider = stationsProvider;
        this.policiesProvider = policiesProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.policyProvider = policyProvider;
        this.profileProvider = profileProvider;
        this.commonProvider = commonProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order.
     */
    public static ClinicDetailsPresenterFactory create(a_2<ScreenNavigator> detailsProvider,
                                                       a_2<NavigatorHolder> clinicsProvider,
                                                       a_2<ConfirmApi> favoritesProvider,
                                                       a_2<StationRepository> routeProvider,
                                                       a_2<FranchiseRepository> locationProvider,
                                                       a_2<FilterRepository> stationsProvider,
                                                       a_2<RouteUseCase> policiesProvider,
                                                       a_2<SessionRepository> mapperProvider,
                                                       a_2<ClinicDetailsScreen.ClinicDetailsParams> analyticsProvider,
                                                       a_2<PolicyRepository> policyProvider,
                                                       a_2<ProfileRepository> profileProvider, a_2<AnalyticsTracker> commonProvider) {
        return new ClinicDetailsPresenterFactory(detailsProvider, clinicsProvider, favoritesProvider, routeProvider, locationProvider, stationsProvider, policiesProvider, mapperProvider, analyticsProvider, policyProvider, profileProvider, commonProvider);
    }

    @Override
    public ClinicDetailsPresenter get() {
        // Arguments are positional in the presenter constructor's order. Field names do not follow
        // the held types (detailsProvider holds the ScreenNavigator, analyticsProvider the screen
        // params), so match by type when reordering. commonProvider is left out here because it
        // goes through the injector below.
        ClinicDetailsPresenter clinicDetailsPresenter = new ClinicDetailsPresenter(detailsProvider.get(), clinicsProvider.get(), favoritesProvider.get(), routeProvider.get(), locationProvider.get(), stationsProvider.get(), policiesProvider.get(), mapperProvider.get(), analyticsProvider.get(), policyProvider.get(), profileProvider.get());
        // The tracker is passed only after construction, so everything inside the presenter
        // constructor, bindState() included, runs before this call.
        BaseViewModelInjector.injectAnalytics(clinicDetailsPresenter, commonProvider.get());
        return clinicDetailsPresenter;
    }
}
