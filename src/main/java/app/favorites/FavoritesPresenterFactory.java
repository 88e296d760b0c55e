/*
 * Dagger factory that builds a FavoritesPresenter from eight providers, calling get() on each of
 * them for every presenter it creates. Seven of the values go to the presenter constructor, and
 * the AnalyticsTracker from routerProvider is injected afterwards through BaseViewModelInjector.
 */
package app.favorites;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import clinic3.StationRepository;
import filter.FilterScreen.FilterParams;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class FavoritesPresenterFactory implements Factory<FavoritesPresenter> {

	private final Provider<FilterParams> argsProvider;
	private final Provider<ScreenNavigator> stateProvider;
	private final Provider<NavigatorHolder> stateStoreProvider;
	private final Provider<ConfirmApi> schedulersProvider;
	private final Provider<StationRepository> favoritesProvider;
	private final Provider<FilterRepository> repositoryProvider;
	private final Provider<SessionRepository> analyticsProvider;
	private final Provider<AnalyticsTracker> routerProvider;

	/**
	 * Only stores the providers; nothing is resolved until get() is called.
	 */
	public FavoritesPresenterFactory(Provider<FilterParams> argsProvider,
			Provider<ScreenNavigator> stateProvider,
			Provider<NavigatorHolder> stateStoreProvider,
			Provider<ConfirmApi> schedulersProvider,
			Provider<StationRepository> favoritesProvider,
			Provider<FilterRepository> repositoryProvider,
			Provider<SessionRepository> analyticsProvider,
			Provider<AnalyticsTracker> routerProvider) {
		this.argsProvider = argsProvider;
		this.stateProvider = stateProvider;
		this.stateStoreProvider = stateStoreProvider;
		this.schedulersProvider = schedulersProvider;
		this.favoritesProvider = favoritesProvider;
		this.repositoryProvider = repositoryProvider;
		this.analyticsProvider = analyticsProvider;
		this.routerProvider = routerProvider;
	}

	/**
	 * Static creation entry point, equivalent to calling the constructor.
	 */
	public static FavoritesPresenterFactory create(
			Provider<FilterParams> argsProvider,
			Provider<ScreenNavigator> stateProvider,
			Provider<NavigatorHolder> stateStoreProvider,
			Provider<ConfirmApi> schedulersProvider,
			Provider<StationRepository> favoritesProvider,
			Provider<FilterRepository> repositoryProvider,
			Provider<SessionRepository> analyticsProvider,
			Provider<AnalyticsTracker> routerProvider) {
		return new FavoritesPresenterFactory(argsProvider, stateProvider,
				stateStoreProvider, schedulersProvider, favoritesProvider,
				repositoryProvider, analyticsProvider, routerProvider);
	}

	@Override
	public FavoritesPresenter get() {
		// Argument order must match FavoritesPresenter's constructor: params, screen navigator,
		// navigator holder, ConfirmApi, station repository, filter repository, session repository.
		FavoritesPresenter result = new FavoritesPresenter(argsProvider.get(),
				stateProvider.get(), stateStoreProvider.get(), schedulersProvider.get(), favoritesProvider.get(), repositoryProvider.get(), analyticsProvider.get());

		// Injection happens after construction, so the loads started by the presenter's
		// constructor begin before the tracker is set.
		BaseViewModelInjector.injectAnalytics(result, routerProvider.get());

		return result;
	}
}
