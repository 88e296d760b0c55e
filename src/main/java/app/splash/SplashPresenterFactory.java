package app.splash;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;
import app.survey2.SplashScreen;
import confirm.ConfirmApi;
import h7.c_2;
import n8.a_2;
import navigation.RouterProvider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Field names do not match what they supply. routerProvider yields the ScreenNavigator,
 * visitsRepositoryProvider the RouterProvider, analyticsProvider the ConfirmApi, and appProvider
 * the AnalyticsTracker.
 */
public final class SplashPresenterFactory implements c_2<SplashPresenter> {
  private final a_2<ScreenNavigator> routerProvider;

  private final a_2<NavigatorHolder> stateProvider;

  private final a_2<ConfirmApi> analyticsProvider;

  private final a_2<SplashScreen.SplashScreenParams> profileProvider;

  private final a_2<SessionRepository> sessionProvider;

  private final a_2<PolicyRepository> accessPolicyProvider;

  private final a_2<RouterProvider> visitsRepositoryProvider;

  private final a_2<AnalyticsTracker> appProvider;

  public SplashPresenterFactory(
      a_2<ScreenNavigator> routerProvider, a_2<NavigatorHolder> stateProvider,
      a_2<ConfirmApi> analyticsProvider, a_2<SplashScreen.SplashScreenParams> profileProvider,
      a_2<SessionRepository> sessionProvider,
      a_2<PolicyRepository> accessPolicyProvider,
      a_2<RouterProvider> visitsRepositoryProvider,
      a_2<AnalyticsTracker> appProvider) {
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileProvider = profileProvider;
    this.sessionProvider = sessionProvider;
    this.accessPolicyProvider = accessPolicyProvider;
    this.visitsRepositoryProvider = visitsRepositoryProvider;
    this.appProvider = appProvider;
  }

  public static SplashPresenterFactory create(a_2<ScreenNavigator> routerProvider,
      a_2<NavigatorHolder> stateProvider, a_2<ConfirmApi> analyticsProvider,
      a_2<SplashScreen.SplashScreenParams> profileProvider,
      a_2<SessionRepository> sessionProvider,
      a_2<PolicyRepository> accessPolicyProvider,
      a_2<RouterProvider> visitsRepositoryProvider,
      a_2<AnalyticsTracker> appProvider) {
    return new SplashPresenterFactory(routerProvider, stateProvider, analyticsProvider, profileProvider, sessionProvider, accessPolicyProvider, visitsRepositoryProvider, appProvider);
  }

  @Override
  public SplashPresenter get() {
    // The argument order must follow the SplashPresenter constructor. Since that constructor
    // starts loading, work begins before analytics is injected.
    SplashPresenter instance = new SplashPresenter(routerProvider.get(), stateProvider.get(), analyticsProvider.get(), profileProvider.get(), sessionProvider.get(), accessPolicyProvider.get(), visitsRepositoryProvider.get());
    BaseViewModelInjector.injectAnalytics(instance, appProvider.get());
    return instance;
  }
}
