/*
 * Builds MainPresenter instances from injected providers. Each get() draws one value from every
 * provider, constructs a new presenter with nine of them, then sets the analytics tracker through
 * BaseViewModelInjector. create() is a static shortcut that takes the same ten providers in the
 * same order as the constructor.
 */
package main2;

import app.analytics.AnalyticsTracker;
import app.geo.LocationSource;
import clinic3.StationRepository;
import confirm.ConfirmApi;
import app.search.filter.FilterRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import app.requests.RequestSearcher;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import app.session.SessionRepository;

public final class MainPresenterFactory implements Factory<MainPresenter> {

    /**
     * The first nine providers follow MainPresenter's constructor order: ScreenNavigator,
     * NavigatorHolder, ConfirmApi, StationRepository, FilterRepository, SessionRepository,
     * RequestSearcher, LocationSource, PolicyRepository.
     */
    private final Provider<ScreenNavigator> stateProvider;
    private final Provider<NavigatorHolder> profileProvider;
    private final Provider<ConfirmApi> resourcesProvider;
    private final Provider<StationRepository> repositoryProvider;
    private final Provider<FilterRepository> cardProvider;
    private final Provider<SessionRepository> errorMapperProvider;
    private final Provider<RequestSearcher> itemMapperProvider;
    private final Provider<LocationSource> routerProvider;
    private final Provider<PolicyRepository> policyProvider;
    /**
     * This provider is used only after construction, because MainPresenter's constructor takes no
     * analytics tracker.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    public MainPresenterFactory(Provider<ScreenNavigator> stateProvider, Provider<NavigatorHolder> profileProvider, Provider<ConfirmApi> resourcesProvider, Provider<StationRepository> repositoryProvider, Provider<FilterRepository> cardProvider, Provider<SessionRepository> errorMapperProvider, Provider<RequestSearcher> itemMapperProvider, Provider<LocationSource> routerProvider, Provider<PolicyRepository> policyProvider, Provider<AnalyticsTracker> analyticsProvider) {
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

    /**
     * Stores nothing beyond what the constructor stores; every provider is passed through
     * unchanged.
     */
    public static MainPresenterFactory create(Provider<ScreenNavigator> stateProvider, Provider<NavigatorHolder> profileProvider, Provider<ConfirmApi> resourcesProvider, Provider<StationRepository> repositoryProvider, Provider<FilterRepository> cardProvider, Provider<SessionRepository> errorMapperProvider, Provider<RequestSearcher> itemMapperProvider, Provider<LocationSource> routerProvider, Provider<PolicyRepository> policyProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new MainPresenterFactory(stateProvider, profileProvider, resourcesProvider, repositoryProvider, cardProvider, errorMapperProvider, itemMapperProvider, routerProvider, policyProvider, analyticsProvider);
    }

    /**
     * A new presenter is built and each provider queried on every call; nothing is cached between
     * calls.
     */
    @Override
    public MainPresenter get() {
        // The field names do not follow their types (routerProvider supplies the
        // LocationSource). The type parameters decide which constructor slot each argument
        // fills.
        MainPresenter instance = new MainPresenter(stateProvider.get(), profileProvider.get(), resourcesProvider.get(), repositoryProvider.get(), cardProvider.get(), errorMapperProvider.get(), itemMapperProvider.get(), routerProvider.get(), policyProvider.get());

        // By the time this runs, MainPresenter's constructor has already subscribed to policy,
        // filter and station data. Anything those streams do therefore happens before analytics is
        // set.
        BaseViewModelInjector.injectAnalytics(instance, analyticsProvider.get());

        return instance;
    }

}
