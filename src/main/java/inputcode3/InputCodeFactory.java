package inputcode3;

import app.analytics.AnalyticsTracker;

import confirm.ConfirmApi;

import createcode.CreateCodeContract.CreateCodeParams;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.domain.profile.ProfileRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import ru.brabetix.app.presentation.createcode.inputcode.PinCodeInputPresenter;

import app.session.SessionRepository;

/**
 * Builds a new PinCodeInputPresenter on every get() call; nothing is cached between calls.
 */
public final class InputCodeFactory implements c_2<PinCodeInputPresenter> {
  private final a_2<ScreenNavigator> dataRepository;

  private final a_2<NavigatorHolder> settingsStore;

  private final a_2<ConfirmApi> networkClient;

  private final a_2<CreateCodeParams> analyticsSink;

  private final a_2<SessionRepository> sessionStore;

  private final a_2<PolicyRepository> policy;

  private final a_2<ProfileRepository> catalogRepository;

  private final a_2<AnalyticsTracker> navigator;

  /**
   * Which dependency a field holds is set by its type argument, not by its name.
   */
  public InputCodeFactory(a_2<ScreenNavigator> dataRepository,
      a_2<NavigatorHolder> settingsStore, a_2<ConfirmApi> networkClient,
      a_2<CreateCodeParams> analyticsSink, a_2<SessionRepository> sessionStore,
      a_2<PolicyRepository> policy, a_2<ProfileRepository> catalogRepository,
      a_2<AnalyticsTracker> navigator) {
    this.dataRepository = dataRepository;
    this.settingsStore = settingsStore;
    this.networkClient = networkClient;
    this.analyticsSink = analyticsSink;
    this.sessionStore = sessionStore;
    this.policy = policy;
    this.catalogRepository = catalogRepository;
    this.navigator = navigator;
  }

  public static InputCodeFactory create(a_2<ScreenNavigator> dataRepository,
      a_2<NavigatorHolder> settingsStore, a_2<ConfirmApi> networkClient,
      a_2<CreateCodeParams> analyticsSink, a_2<SessionRepository> sessionStore,
      a_2<PolicyRepository> policy, a_2<ProfileRepository> catalogRepository,
      a_2<AnalyticsTracker> navigator) {
    // Same as calling the constructor; the arguments are not checked.
    return new InputCodeFactory(dataRepository, settingsStore, networkClient, analyticsSink, sessionStore, policy, catalogRepository, navigator);
  }

  @Override
  public PinCodeInputPresenter get() {
    // Arguments are positional and follow the presenter constructor's order: navigator, holder,
    // confirm API, create-code params, session, policy, profile.
    var injected = new PinCodeInputPresenter(dataRepository.get(), settingsStore.get(), networkClient.get(), analyticsSink.get(), sessionStore.get(), policy.get(), catalogRepository.get());
    // The tracker is set only after construction, so anything the presenter constructor does runs
    // without it.
    BaseViewModelInjector.injectAnalytics(injected, navigator.get());
    return injected;
  }
}
