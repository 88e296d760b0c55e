/*
 * Builds ClinicDetailsPresenter instances for Dagger from six providers. get creates a new
 * presenter on every call and reads each provider each time. Five providers feed the constructor;
 * analytics is not a constructor argument, so it is set afterwards through BaseViewModelInjector.
 * create is a static shortcut for the constructor that keeps the argument order.
 */
package app.presentation.clinicdetails;

import app.analytics.AnalyticsTracker;
import app.presentation.maintab.MainTabScreen;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class ClinicDetailsPresenterFactory implements Factory<ClinicDetailsPresenter> {
  private final Provider<MainTabScreen.Params> paramsProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ConfirmApi> confirmApiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Held apart from the others because analytics is injected after construction, not passed to the
   * presenter.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  public ClinicDetailsPresenterFactory(Provider<MainTabScreen.Params> paramsProvider,
      Provider<ScreenNavigator> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ConfirmApi> confirmApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.paramsProvider = paramsProvider;
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.confirmApiProvider = confirmApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ClinicDetailsPresenter get() {
    // The SessionRepository provider fills the constructor parameter named metrics.
    ClinicDetailsPresenter instance = new ClinicDetailsPresenter(paramsProvider.get(), routerProvider.get(), navigatorHolderProvider.get(), confirmApiProvider.get(), sessionRepositoryProvider.get());
    // Must follow construction, since the injector needs the instance. Code that runs before this
    // line, inside the presenter constructor, cannot yet use analytics.
    BaseViewModelInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static ClinicDetailsPresenterFactory create(
      Provider<MainTabScreen.Params> paramsProvider, Provider<ScreenNavigator> routerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<ConfirmApi> confirmApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ClinicDetailsPresenterFactory(paramsProvider, routerProvider, navigatorHolderProvider, confirmApiProvider, sessionRepositoryProvider, analyticsProvider);
  }
}
