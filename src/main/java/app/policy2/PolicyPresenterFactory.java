/*
 * Creates PolicyPresenter instances for dependency injection through Dagger's Factory interface.
 * create() and the constructor only store eleven providers, and none is resolved until get() runs.
 * get() asks each provider for a value, builds a new presenter from the first ten, and then
 * injects the analytics tracker from the last one. Because the presenter's constructor starts its
 * subscriptions, that work runs before the tracker is injected.
 */
package app.policy2;

import app.analytics.AnalyticsTracker;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import clinic3.StationRepository;
import privoro.ClinicsListScreen;
import confirm.ConfirmApi;
import franchise.FranchiseRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.geo.LocationSource;
public final class PolicyPresenterFactory implements Factory<PolicyPresenter> {

    /**
     * Each field is matched to a PolicyPresenter parameter by its type and position, not its name:
     * stateProvider supplies the ScreenNavigator and paramsProvider the NavigatorHolder.
     */
    private final Provider<ScreenNavigator> stateProvider;
    private final Provider<NavigatorHolder> paramsProvider;
    private final Provider<ConfirmApi> navigatorProvider;
    private final Provider<StationRepository> repositoryProvider;
    private final Provider<FranchiseRepository> surveysProvider;
    private final Provider<PolicyRepository> policyUseCaseProvider;
    private final Provider<LocationSource> filtersProvider;
    private final Provider<ClinicsListScreen.Params> visitParamsProvider;
    private final Provider<FilterRepository> visitsProvider;
    private final Provider<SessionRepository> settingsProvider;
    /**
     * Not passed to the PolicyPresenter constructor; get() uses it only after construction.
     */
    private final Provider<AnalyticsTracker> injectorProvider;

    public PolicyPresenterFactory(Provider<ScreenNavigator> stateProvider,
                                   Provider<NavigatorHolder> paramsProvider,
                                   Provider<ConfirmApi> navigatorProvider,
                                   Provider<StationRepository> repositoryProvider,
                                   Provider<FranchiseRepository> surveysProvider,
                                   Provider<PolicyRepository> policyUseCaseProvider,
                                   Provider<LocationSource> filtersProvider,
                                   Provider<ClinicsListScreen.Params> visitParamsProvider,
                                   Provider<FilterRepository> visitsProvider,
                                   Provider<SessionRepository> settingsProvider,
                                   Provider<AnalyticsTracker> injectorProvider) {
        this.stateProvider = stateProvider;
        this.paramsProvider = paramsProvider;
        this.navigatorProvider = navigatorProvider;
        this.repositoryProvider = repositoryProvider;
        this.surveysProvider = surveysProvider;
        this.policyUseCaseProvider = policyUseCaseProvider;
        this.filtersProvider = filtersProvider;
        this.visitParamsProvider = visitParamsProvider;
        this.visitsProvider = visitsProvider;
        this.settingsProvider = settingsProvider;
        this.injectorProvider = injectorProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it passes the arguments on in the same
     * order.
     */
    public static PolicyPresenterFactory create(Provider<ScreenNavigator> stateProvider,
                                                Provider<NavigatorHolder> paramsProvider,
                                                Provider<ConfirmApi> navigatorProvider,
                                                Provider<StationRepository> repositoryProvider,
                                                Provider<FranchiseRepository> surveysProvider,
                                                Provider<PolicyRepository> policyUseCaseProvider,
                                                Provider<LocationSource> filtersProvider,
                                                Provider<ClinicsListScreen.Params> visitParamsProvider,
                                                Provider<FilterRepository> visitsProvider,
                                                Provider<SessionRepository> settingsProvider,
                                                Provider<AnalyticsTracker> injectorProvider) {
        return new PolicyPresenterFactory(stateProvider,
                paramsProvider,
                navigatorProvider,
                repositoryProvider,
                surveysProvider,
                policyUseCaseProvider,
                filtersProvider,
                visitParamsProvider,
                visitsProvider,
                settingsProvider,
                injectorProvider);
    }

    @Override
    public PolicyPresenter get() {
        // Every call resolves each provider again and returns a new presenter, so the factory
        // holds no presenter itself. The arguments are positional, in PolicyPresenter's parameter
        // order from the router to the sessionRepository.
        PolicyPresenter presenter = new PolicyPresenter(
                stateProvider.get(),
                paramsProvider.get(),
                navigatorProvider.get(),
                repositoryProvider.get(),
                surveysProvider.get(),
                policyUseCaseProvider.get(),
                filtersProvider.get(),
                visitParamsProvider.get(),
                visitsProvider.get(),
                settingsProvider.get());
        // The tracker is set through BaseViewModelInjector rather than the constructor, and the
        // presenter is returned only after this step.
        BaseViewModelInjector.injectAnalytics(presenter, injectorProvider.get());
        return presenter;
    }
}
