package app.search;

import app.analytics.AnalyticsTracker;
import app.recovery.RecoveryScreen;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import h7.c_2;
import n8.a_2;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Field names do not match what they supply. analyticsProvider yields the ConfirmApi,
 * stateProvider the NavigatorHolder, and appProvider the AnalyticsTracker.
 */
public final class SearchPresenterFactory implements c_2<SearchPresenter> {
  private final a_2<SessionRepository> sessionProvider;

  private final a_2<ScreenNavigator> routerProvider;

  private final a_2<NavigatorHolder> stateProvider;

  private final a_2<ConfirmApi> analyticsProvider;

  private final a_2<RecoveryScreen.RecoveryScreenParams> searchArgsProvider;

  private final a_2<AnalyticsTracker> appProvider;

  public SearchPresenterFactory(
      a_2<SessionRepository> sessionProvider, a_2<ScreenNavigator> routerProvider,
      a_2<NavigatorHolder> stateProvider, a_2<ConfirmApi> analyticsProvider,
      a_2<RecoveryScreen.RecoveryScreenParams> searchArgsProvider,
      a_2<AnalyticsTracker> appProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchArgsProvider = searchArgsProvider;
    this.appProvider = appProvider;
  }

  public static SearchPresenterFactory create(
      a_2<SessionRepository> sessionProvider, a_2<ScreenNavigator> routerProvider,
      a_2<NavigatorHolder> stateProvider, a_2<ConfirmApi> analyticsProvider,
      a_2<RecoveryScreen.RecoveryScreenParams> searchArgsProvider,
      a_2<AnalyticsTracker> appProvider) {
    return new SearchPresenterFactory(sessionProvider, routerProvider, stateProvider, analyticsProvider, searchArgsProvider, appProvider);
  }

  @Override
  public SearchPresenter get() {
    // The argument order must follow the SearchPresenter constructor, whose order differs from the
    // field order.
    SearchPresenter instance = new SearchPresenter(sessionProvider.get(), routerProvider.get(), stateProvider.get(), analyticsProvider.get(), searchArgsProvider.get());
    // Analytics is set only after construction, so it is not available inside the constructor.
    BaseViewModelInjector.injectAnalytics(instance, appProvider.get());
    return instance;
  }
}
