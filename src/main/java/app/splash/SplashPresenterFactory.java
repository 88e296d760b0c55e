/*
 * Builds SplashPresenter instances for injection. Each get() takes a fresh value from all eight
 * providers and passes seven to the constructor. It then injects the AnalyticsTracker.
 * Constructing the presenter already starts its splash subscriptions, so each get() begins a new
 * routing run. Field names often differ from what they supply, so the generic types are the guide.
 */
package app.splash;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;
import app.survey2.SplashScreen;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation.RouterProvider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * Supplies the ScreenNavigator.
   */
  private final Provider<ScreenNavigator> routerProvider;

  /**
   * Supplies the NavigatorHolder.
   */
  private final Provider<NavigatorHolder> stateProvider;

  /**
   * Supplies the ConfirmApi.
   */
  private final Provider<ConfirmApi> analyticsProvider;

  /**
   * Supplies the splash params that hold survey, visit and blocked-policy targets.
   */
  private final Provider<SplashScreen.SplashScreenParams> profileProvider;

  private final Provider<SessionRepository> sessionProvider;

  private final Provider<PolicyRepository> accessPolicyProvider;

  /**
   * Supplies the RouterProvider whose router is subscribed for logged-in users.
   */
  private final Provider<RouterProvider> visitsRepositoryProvider;

  /**
   * Supplies the AnalyticsTracker injected after construction.
   */
  private final Provider<AnalyticsTracker> appProvider;

  public SplashPresenterFactory(
      Provider<ScreenNavigator> routerProvider, Provider<NavigatorHolder> stateProvider,
      Provider<ConfirmApi> analyticsProvider, Provider<SplashScreen.SplashScreenParams> profileProvider,
      Provider<SessionRepository> sessionProvider,
      Provider<PolicyRepository> accessPolicyProvider,
      Provider<RouterProvider> visitsRepositoryProvider,
      Provider<AnalyticsTracker> appProvider) {
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileProvider = profileProvider;
    this.sessionProvider = sessionProvider;
    this.accessPolicyProvider = accessPolicyProvider;
    this.visitsRepositoryProvider = visitsRepositoryProvider;
    this.appProvider = appProvider;
  }

  public static SplashPresenterFactory create(Provider<ScreenNavigator> routerProvider,
      Provider<NavigatorHolder> stateProvider, Provider<ConfirmApi> analyticsProvider,
      Provider<SplashScreen.SplashScreenParams> profileProvider,
      Provider<SessionRepository> sessionProvider,
      Provider<PolicyRepository> accessPolicyProvider,
      Provider<RouterProvider> visitsRepositoryProvider,
      Provider<AnalyticsTracker> appProvider) {
    return new SplashPresenterFactory(routerProvider, stateProvider, analyticsProvider, profileProvider, sessionProvider, accessPolicyProvider, visitsRepositoryProvider, appProvider);
  }

  @Override
  public SplashPresenter get() {
    // Argument order must follow the SplashPresenter constructor, which places the navigator first
    // and the session repository fifth.
    SplashPresenter instance = new SplashPresenter(routerProvider.get(), stateProvider.get(), analyticsProvider.get(), profileProvider.get(), sessionProvider.get(), accessPolicyProvider.get(), visitsRepositoryProvider.get());
    // The tracker is set before the instance leaves the factory.
    BaseViewModelInjector.injectAnalytics(instance, appProvider.get());
    return instance;
  }
}
