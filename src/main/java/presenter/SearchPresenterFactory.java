/*
 * Builds a SearchPresenter on demand from injected providers, following the Dagger Factory
 * contract. The static create method and the constructor only store the nine providers, and
 * nothing is resolved until get is called. Each get call asks every provider for a value and
 * passes eight of them to the SearchPresenter constructor in its parameter order. It then hands
 * the analytics tracker to BaseViewModelInjector for the new presenter before returning it.
 */
package presenter;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import app.search.filter.FilterRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import search.ItemSearch;
import app.session.SessionRepository;
import specialization.SpecializationScreen.SpecializationParams;
import clinic3.StationRepository;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {

    /**
     * Each provider is read only inside get, so whether repeated calls share instances depends on
     * how the supplied providers are scoped.
     */
    private final Provider<SpecializationParams> arguments;
    private final Provider<ScreenNavigator> settingsProvider;
    private final Provider<NavigatorHolder> gatewayProvider;
    private final Provider<ConfirmApi> schedulerProvider;
    private final Provider<StationRepository> repositoryProvider;
    private final Provider<FilterRepository> pageRequesterProvider;
    private final Provider<SessionRepository> errorHandlerProvider;
    private final Provider<ItemSearch> filterProvider;
    private final Provider<AnalyticsTracker> deps;

    public SearchPresenterFactory(Provider<SpecializationParams> arguments,
                                  Provider<ScreenNavigator> settingsProvider,
                                  Provider<NavigatorHolder> gatewayProvider,
                                  Provider<ConfirmApi> schedulerProvider,
                                  Provider<StationRepository> repositoryProvider,
                                  Provider<FilterRepository> pageRequesterProvider,
                                  Provider<SessionRepository> errorHandlerProvider,
                                  Provider<ItemSearch> filterProvider,
                                  Provider<AnalyticsTracker> deps) {
        this.arguments = arguments;
        this.settingsProvider = settingsProvider;
        this.gatewayProvider = gatewayProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.pageRequesterProvider = pageRequesterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.filterProvider = filterProvider;
        this.deps = deps;
    }

    /**
     * Static entry point that returns a new factory. It performs no checks, so a null provider
     * fails only when get calls it.
     */
    public static SearchPresenterFactory create(Provider<SpecializationParams> arguments,
                                                Provider<ScreenNavigator> settingsProvider,
                                                Provider<NavigatorHolder> gatewayProvider,
                                                Provider<ConfirmApi> schedulerProvider,
                                                Provider<StationRepository> repositoryProvider,
                                                Provider<FilterRepository> pageRequesterProvider,
                                                Provider<SessionRepository> errorHandlerProvider,
                                                Provider<ItemSearch> filterProvider,
                                                Provider<AnalyticsTracker> deps) {
        return new SearchPresenterFactory(arguments, settingsProvider, gatewayProvider,
                schedulerProvider, repositoryProvider, pageRequesterProvider,
                errorHandlerProvider, filterProvider, deps);
    }

    @Override
    public SearchPresenter get() {
        // Argument order must match the SearchPresenter constructor: the navigator from
        // settingsProvider goes second and the SessionRepository from errorHandlerProvider goes
        // seventh. The constructor already starts loading the station's items, before the tracker
        // below is attached.
        SearchPresenter presenter = new SearchPresenter(arguments.get(), settingsProvider.get(),
                gatewayProvider.get(), schedulerProvider.get(), repositoryProvider.get(),
                pageRequesterProvider.get(), errorHandlerProvider.get(), filterProvider.get());
        // The tracker is not a constructor parameter, so it is attached afterwards through the
        // injector. Each get call produces a separate presenter and looks up its tracker again.
        BaseViewModelInjector.injectAnalytics(presenter, deps.get());
        return presenter;
    }
}
