/*
 * Builds AppealPresenter instances for dependency injection. It stores one Provider per
 * dependency. On each get it asks every provider for a value and passes seven of them to the
 * constructor in parameter order. It then attaches the analytics tracker through
 * BaseViewModelInjector, because the constructor takes no tracker.
 */
package app.presentation.appeal;

import app.analytics.AnalyticsTracker;

import calrebex.CalreBexContract.CalreBexView;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.domain.profile.ProfileRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

public final class AppealPresenterFactory implements Factory<AppealPresenter> {
  private final Provider<ScreenNavigator> navigator;

  private final Provider<NavigatorHolder> navigatorHolder;

  private final Provider<ConfirmApi> confirmApi;

  private final Provider<SessionRepository> sessionRepository;

  private final Provider<PolicyRepository> appealPolicy;

  private final Provider<ProfileRepository> appealRepository;

  private final Provider<CalreBexView> view;

  /**
   * The only provider not passed to the constructor. Its value is injected after construction.
   */
  private final Provider<AnalyticsTracker> analytics;

  public AppealPresenterFactory(Provider<ScreenNavigator> navigator,
      Provider<NavigatorHolder> navigatorHolder, Provider<ConfirmApi> confirmApi,
      Provider<SessionRepository> sessionRepository, Provider<PolicyRepository> appealPolicy, Provider<ProfileRepository> appealRepository,
      Provider<CalreBexView> view, Provider<AnalyticsTracker> analytics) {
    this.navigator = navigator;
    this.navigatorHolder = navigatorHolder;
    this.confirmApi = confirmApi;
    this.sessionRepository = sessionRepository;
    this.appealPolicy = appealPolicy;
    this.appealRepository = appealRepository;
    this.view = view;
    this.analytics = analytics;
  }

  /**
   * Only forwards to the constructor. Both take the providers in the same order.
   */
  public static AppealPresenterFactory create(Provider<ScreenNavigator> navigator,
      Provider<NavigatorHolder> navigatorHolder, Provider<ConfirmApi> confirmApi,
      Provider<SessionRepository> sessionRepository, Provider<PolicyRepository> appealPolicy, Provider<ProfileRepository> appealRepository,
      Provider<CalreBexView> view, Provider<AnalyticsTracker> analytics) {
    return new AppealPresenterFactory(navigator, navigatorHolder, confirmApi, sessionRepository, appealPolicy, appealRepository, view, analytics);
  }

  /**
   * Every call builds a new presenter and calls each provider once, so any scoping of the
   * dependencies comes from the providers themselves.
   */
  @Override
  public AppealPresenter get() {
    // The arguments are positional and must follow AppealPresenter's parameter order. The view
    // provider is read here, and the presenter copies the clinic id from it immediately.
    var injected = new AppealPresenter(navigator.get(), navigatorHolder.get(), confirmApi.get(), sessionRepository.get(), appealPolicy.get(), appealRepository.get(), view.get());
    // The tracker is set only after the constructor has returned.
    BaseViewModelInjector.injectAnalytics(injected, analytics.get());
    return injected;
  }
}
