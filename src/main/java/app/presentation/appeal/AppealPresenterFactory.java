package app.presentation.appeal;

import app.analytics.AnalyticsTracker;

import appealtype.CalreBexContract.CalreBexView;

import confirm.ConfirmApi;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.domain.profile.ProfileRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

/**
 * Builds a new AppealPresenter on every get() call; nothing is cached between calls.
 */
public final class AppealPresenterFactory implements c_2<AppealPresenter> {
  private final a_2<ScreenNavigator> navigator;

  private final a_2<NavigatorHolder> navigatorHolder;

  private final a_2<ConfirmApi> confirmApi;

  private final a_2<SessionRepository> sessionRepository;

  private final a_2<PolicyRepository> appealPolicy;

  private final a_2<ProfileRepository> appealRepository;

  private final a_2<CalreBexView> view;

  private final a_2<AnalyticsTracker> analytics;

  public AppealPresenterFactory(a_2<ScreenNavigator> navigator,
      a_2<NavigatorHolder> navigatorHolder, a_2<ConfirmApi> confirmApi,
      a_2<SessionRepository> sessionRepository, a_2<PolicyRepository> appealPolicy, a_2<ProfileRepository> appealRepository,
      a_2<CalreBexView> view, a_2<AnalyticsTracker> analytics) {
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
   * Same as calling the constructor; the arguments are not checked.
   */
  public static AppealPresenterFactory create(a_2<ScreenNavigator> navigator,
      a_2<NavigatorHolder> navigatorHolder, a_2<ConfirmApi> confirmApi,
      a_2<SessionRepository> sessionRepository, a_2<PolicyRepository> appealPolicy, a_2<ProfileRepository> appealRepository,
      a_2<CalreBexView> view, a_2<AnalyticsTracker> analytics) {
    return new AppealPresenterFactory(navigator, navigatorHolder, confirmApi, sessionRepository, appealPolicy, appealRepository, view, analytics);
  }

  @Override
  public AppealPresenter get() {
    // Arguments are positional in the presenter constructor's order; view is read once here, and
    // its clinic id becomes the initial state, where -1 selects the clinic list branch.
    var injected = new AppealPresenter(navigator.get(), navigatorHolder.get(), confirmApi.get(), sessionRepository.get(), appealPolicy.get(), appealRepository.get(), view.get());
    // The tracker is set after construction, before the presenter is returned to the caller.
    BaseViewModelInjector.injectAnalytics(injected, analytics.get());
    return injected;
  }
}
