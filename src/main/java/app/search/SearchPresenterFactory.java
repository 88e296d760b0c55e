/*
 * Builds SearchPresenter instances for the injection graph. Each get() pulls a fresh value from
 * every provider, passes five of them to the constructor, and then injects the analytics tracker
 * into the new presenter. Several field names do not match the types they supply, so the generic
 * types are the guide.
 */
package app.search;

import app.analytics.AnalyticsTracker;
import app.recovery.RecoveryScreen;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SessionRepository> sessionProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<NavigatorHolder> stateProvider;

  /**
   * Supplies the ConfirmApi constructor argument, not analytics.
   */
  private final Provider<ConfirmApi> analyticsProvider;

  /**
   * Supplies the screen params that set the starting phone.
   */
  private final Provider<RecoveryScreen.RecoveryScreenParams> searchArgsProvider;

  /**
   * Supplies the AnalyticsTracker, which is injected after construction rather than passed to the
   * constructor.
   */
  private final Provider<AnalyticsTracker> appProvider;

  public SearchPresenterFactory(
      Provider<SessionRepository> sessionProvider, Provider<ScreenNavigator> routerProvider,
      Provider<NavigatorHolder> stateProvider, Provider<ConfirmApi> analyticsProvider,
      Provider<RecoveryScreen.RecoveryScreenParams> searchArgsProvider,
      Provider<AnalyticsTracker> appProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchArgsProvider = searchArgsProvider;
    this.appProvider = appProvider;
  }

  /**
   * Static entry point that behaves the same as the constructor.
   */
  public static SearchPresenterFactory create(
      Provider<SessionRepository> sessionProvider, Provider<ScreenNavigator> routerProvider,
      Provider<NavigatorHolder> stateProvider, Provider<ConfirmApi> analyticsProvider,
      Provider<RecoveryScreen.RecoveryScreenParams> searchArgsProvider,
      Provider<AnalyticsTracker> appProvider) {
    return new SearchPresenterFactory(sessionProvider, routerProvider, stateProvider, analyticsProvider, searchArgsProvider, appProvider);
  }

  @Override
  public SearchPresenter get() {
    // Argument order must follow the SearchPresenter constructor: session, navigator, holder,
    // confirm API, params.
    SearchPresenter instance = new SearchPresenter(sessionProvider.get(), routerProvider.get(), stateProvider.get(), analyticsProvider.get(), searchArgsProvider.get());
    // The tracker is set before the instance is returned, so callers never receive a presenter
    // without it.
    BaseViewModelInjector.injectAnalytics(instance, appProvider.get());
    return instance;
  }
}
