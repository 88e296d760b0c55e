/*
 * Dependency-injection factory implementing Dagger's Factory interface for ClinicDetailsPresenter.
 * It holds one Provider per dependency. Each get() call resolves all of them, builds a new
 * presenter from eleven of them, and then injects the analytics tracker from the twelfth. The
 * tracker goes through BaseViewModelInjector rather than the constructor because the presenter's
 * constructor takes no tracker.
 */
package app.clinicdetails2;

import app.analytics.AnalyticsTracker;

import clinic3.StationRepository;

import app.presentation.clinicparams.ClinicDetailsScreen;

import confirm.ConfirmApi;

import app.search.filter.FilterRepository;

import franchise.FranchiseRepository;


import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.domain.profile.ProfileRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

import app.geo.LocationSource;
public final class ClinicDetailsPresenterFactory implements Factory<ClinicDetailsPresenter> {
    /**
     * Field names do not follow the types they provide. What each one supplies is fixed by its
     * Provider type and its position in the get() call.
     */
    private final Provider<ScreenNavigator> detailsProvider;
    private final Provider<NavigatorHolder> clinicsProvider;
    private final Provider<ConfirmApi> favoritesProvider;
    private final Provider<StationRepository> routeProvider;
    private final Provider<FranchiseRepository> locationProvider;
    private final Provider<FilterRepository> stationsProvider;
    private final Provider<LocationSource> policiesProvider;
    private final Provider<SessionRepository> mapperProvider;
    private final Provider<ClinicDetailsScreen.ClinicDetailsParams> analyticsProvider;
    private final Provider<PolicyRepository> policyProvider;
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<AnalyticsTracker> commonProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public ClinicDetailsPresenterFactory(Provider<ScreenNavigator> detailsProvider,
                                         Provider<NavigatorHolder> clinicsProvider,
                                         Provider<ConfirmApi> favoritesProvider,
                                         Provider<StationRepository> routeProvider,
                                         Provider<FranchiseRepository> locationProvider,
                                         Provider<FilterRepository> stationsProvider,
                                         Provider<LocationSource> policiesProvider,
                                         Provider<SessionRepository> mapperProvider,
                                         Provider<ClinicDetailsScreen.ClinicDetailsParams> analyticsProvider,
                                         Provider<PolicyRepository> policyProvider,
                                         Provider<ProfileRepository> profileProvider, Provider<AnalyticsTracker> commonProvider) {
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
     * Static entry point equivalent to calling the constructor with the same twelve providers in
     * the same order.
     */
    public static ClinicDetailsPresenterFactory create(Provider<ScreenNavigator> detailsProvider,
                                                       Provider<NavigatorHolder> clinicsProvider,
                                                       Provider<ConfirmApi> favoritesProvider,
                                                       Provider<StationRepository> routeProvider,
                                                       Provider<FranchiseRepository> locationProvider,
                                                       Provider<FilterRepository> stationsProvider,
                                                       Provider<LocationSource> policiesProvider,
                                                       Provider<SessionRepository> mapperProvider,
                                                       Provider<ClinicDetailsScreen.ClinicDetailsParams> analyticsProvider,
                                                       Provider<PolicyRepository> policyProvider,
                                                       Provider<ProfileRepository> profileProvider, Provider<AnalyticsTracker> commonProvider) {
        return new ClinicDetailsPresenterFactory(detailsProvider, clinicsProvider, favoritesProvider, routeProvider, locationProvider, stationsProvider, policiesProvider, mapperProvider, analyticsProvider, policyProvider, profileProvider, commonProvider);
    }

    /**
     * Every call resolves each provider again and returns a new presenter instance.
     */
    @Override
    public ClinicDetailsPresenter get() {
        // Arguments follow the presenter constructor's order. All eleven types differ, so a
        // reordering fails to compile rather than silently swapping dependencies.
        ClinicDetailsPresenter clinicDetailsPresenter = new ClinicDetailsPresenter(detailsProvider.get(), clinicsProvider.get(), favoritesProvider.get(), routeProvider.get(), locationProvider.get(), stationsProvider.get(), policiesProvider.get(), mapperProvider.get(), analyticsProvider.get(), policyProvider.get(), profileProvider.get());
        // The tracker is set only after the constructor has returned, so the constructor,
        // including its bindState subscription, runs before it is injected.
        BaseViewModelInjector.injectAnalytics(clinicDetailsPresenter, commonProvider.get());
        return clinicDetailsPresenter;
    }
}
