package app.favorites;

import app.analytics.AnalyticsTracker;
import app.confirm.ConfirmApi;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import clinic3.StationRepository;
import filter.FilterScreen.FilterParams;
import h7.c_2;
import n8.a_2;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Creates a new FavoritesPresenter on every get. Nothing is cached, so each call reads every
 * provider again.
 */
public final class FavoritesPresenterFactory implements c_2<FavoritesPresenter> {

	private final a_2<FilterParams> argsProvider;
	private final a_2<ScreenNavigator> stateProvider;
	private final a_2<NavigatorHolder> stateStoreProvider;
	private final a_2<ConfirmApi> schedulersProvider;
	private final a_2<StationRepository> favoritesProvider;
	private final a_2<FilterRepository> repositoryProvider;
	private final a_2<SessionRepository> analyticsProvider;
	private final a_2<AnalyticsTracker> routerProvider;

	public FavoritesPresenterFactory(a_2<FilterParams> argsProvider,
			a_2<ScreenNavigator> stateProvider,
			a_2<NavigatorHolder> stateStoreProvider,
			a_2<ConfirmApi> schedulersProvider,
			a_2<StationRepository> favoritesProvider,
			a_2<FilterRepository> repositoryProvider,
			a_2<SessionRepository> analyticsProvider,
			a_2<AnalyticsTracker> routerProvider) {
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
	 * Same as calling the constructor. Argument order must match the fields, because several
	 * providers share a generic type and a swap may still compile.
	 */
	public static FavoritesPresenterFactory create(
			a_2<FilterParams> argsProvider,
			a_2<ScreenNavigator> stateProvider,
			a_2<NavigatorHolder> stateStoreProvider,
			a_2<ConfirmApi> schedulersProvider,
			a_2<StationRepository> favoritesProvider,
			a_2<FilterRepository> repositoryProvider,
			a_2<SessionRepository> analyticsProvider,
			a_2<AnalyticsTracker> routerProvider) {
		return new FavoritesPresenterFactory(argsProvider, stateProvider,
				stateStoreProvider, schedulersProvider, favoritesProvider,
				repositoryProvider, analyticsProvider, routerProvider);
	}

	@Override
	public FavoritesPresenter get() {
		// Arguments are positional. analyticsProvider feeds the SessionRepository parameter, and
		// routerProvider is not passed here.
		FavoritesPresenter result = new FavoritesPresenter(argsProvider.get(),
				stateProvider.get(), stateStoreProvider.get(), schedulersProvider.get(), favoritesProvider.get(), repositoryProvider.get(), analyticsProvider.get());

		// The tracker is set only after construction. The loading started in the constructor runs
		// before it is available.
		BaseViewModelInjector.injectAnalytics(result, routerProvider.get());

		return result;
	}
}
