package main2;

import app.analytics.AnalyticsTracker;
import clinic3.StationRepository;
import confirm.ConfirmApi;
import app.search.filter.FilterRepository;
import geo.LocationProvider;
import h7.c_2;
import n8.a_2;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import app.requests.RequestSearcher;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import app.session.SessionRepository;

/**
 * Each get() reads every provider again and builds a new MainPresenter.
 */
public final class MainPresenterFactory implements c_2<MainPresenter> {

    private final a_2<ScreenNavigator> stateProvider;
    private final a_2<NavigatorHolder> profileProvider;
    private final a_2<ConfirmApi> resourcesProvider;
    private final a_2<StationRepository> repositoryProvider;
    private final a_2<FilterRepository> cardProvider;
    private final a_2<SessionRepository> errorMapperProvider;
    private final a_2<RequestSearcher> itemMapperProvider;
    private final a_2<LocationProvider> routerProvider;
    private final a_2<PolicyRepository> policyProvider;
    private final a_2<AnalyticsTracker> analyticsProvider;

    public MainPresenterFactory(a_2<ScreenNavigator> stateProvider, a_2<NavigatorHolder> profileProvider, a_2<ConfirmApi> resourcesProvider, a_2<StationRepository> repositoryProvider, a_2<FilterRepository> cardProvider, a_2<SessionRepository> errorMapperProvider, a_2<RequestSearcher> itemMapperProvider, a_2<LocationProvider> routerProvider, a_2<PolicyRepository> policyProvider, a_2<AnalyticsTracker> analyticsProvider) {
        this.stateProvider = stateProvider;
        this.profileProvider = profileProvider;
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
        this.cardProvider = cardProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.routerProvider = routerProvider;
        this.policyProvider = policyProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MainPresenterFactory create(a_2<ScreenNavigator> stateProvider, a_2<NavigatorHolder> profileProvider, a_2<ConfirmApi> resourcesProvider, a_2<StationRepository> repositoryProvider, a_2<FilterRepository> cardProvider, a_2<SessionRepository> errorMapperProvider, a_2<RequestSearcher> itemMapperProvider, a_2<LocationProvider> routerProvider, a_2<PolicyRepository> policyProvider, a_2<AnalyticsTracker> analyticsProvider) {
        return new MainPresenterFactory(stateProvider, profileProvider, resourcesProvider, repositoryProvider, cardProvider, errorMapperProvider, itemMapperProvider, routerProvider, policyProvider, analyticsProvider);
    }

    @Override
    public MainPresenter get() {
        // The field names do not follow their types (routerProvider supplies the
        // LocationProvider). The type parameters decide which constructor slot each argument
        // fills.
        MainPresenter instance = new MainPresenter(stateProvider.get(), profileProvider.get(), resourcesProvider.get(), repositoryProvider.get(), cardProvider.get(), errorMapperProvider.get(), itemMapperProvider.get(), routerProvider.get(), policyProvider.get());

        // Analytics is injected only after construction. The subscriptions started in the
        // MainPresenter constructor therefore run before it is set.
        BaseViewModelInjector.injectAnalytics(instance, analyticsProvider.get());

        return instance;
    }

}
