/*
 * Builds PinCodeInputPresenter instances for dependency injection. It holds one Provider per
 * dependency and, on each get, passes seven provider values to the presenter's constructor by
 * position. It then attaches the analytics tracker through BaseViewModelInjector. The field names
 * do not match their Provider types, so the declared type decides which constructor slot each
 * field feeds.
 */
package inputcode3;

import app.analytics.AnalyticsTracker;

import confirm.ConfirmApi;

import app.createcode.CreateCodeScreen.CreateCodeParams;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.domain.profile.ProfileRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import ru.brabetix.app.presentation.createcode.inputcode.PinCodeInputPresenter;

import app.session.SessionRepository;

public final class InputCodeFactory implements Factory<PinCodeInputPresenter> {
  private final Provider<ScreenNavigator> dataRepository;

  private final Provider<NavigatorHolder> settingsStore;

  private final Provider<ConfirmApi> networkClient;

  /**
   * Holds the CreateCodeParams provider despite its name. It fills the fourth constructor
   * argument.
   */
  private final Provider<CreateCodeParams> analyticsSink;

  private final Provider<SessionRepository> sessionStore;

  private final Provider<PolicyRepository> policy;

  private final Provider<ProfileRepository> catalogRepository;

  /**
   * Holds the AnalyticsTracker provider. It is used only for injection after construction, never
   * as a constructor argument.
   */
  private final Provider<AnalyticsTracker> navigator;

  public InputCodeFactory(Provider<ScreenNavigator> dataRepository,
      Provider<NavigatorHolder> settingsStore, Provider<ConfirmApi> networkClient,
      Provider<CreateCodeParams> analyticsSink, Provider<SessionRepository> sessionStore,
      Provider<PolicyRepository> policy, Provider<ProfileRepository> catalogRepository,
      Provider<AnalyticsTracker> navigator) {
    this.dataRepository = dataRepository;
    this.settingsStore = settingsStore;
    this.networkClient = networkClient;
    this.analyticsSink = analyticsSink;
    this.sessionStore = sessionStore;
    this.policy = policy;
    this.catalogRepository = catalogRepository;
    this.navigator = navigator;
  }

  /**
   * Only forwards to the constructor, keeping the same parameter order.
   */
  public static InputCodeFactory create(Provider<ScreenNavigator> dataRepository,
      Provider<NavigatorHolder> settingsStore, Provider<ConfirmApi> networkClient,
      Provider<CreateCodeParams> analyticsSink, Provider<SessionRepository> sessionStore,
      Provider<PolicyRepository> policy, Provider<ProfileRepository> catalogRepository,
      Provider<AnalyticsTracker> navigator) {
    return new InputCodeFactory(dataRepository, settingsStore, networkClient, analyticsSink, sessionStore, policy, catalogRepository, navigator);
  }

  /**
   * Every call creates a new presenter and calls each provider once, so any sharing of
   * dependencies depends on the providers.
   */
  @Override
  public PinCodeInputPresenter get() {
    // The order here is navigator, holder, API client, params, session, policy, profile, matching
    // the Provider types and not the field names.
    var injected = new PinCodeInputPresenter(dataRepository.get(), settingsStore.get(), networkClient.get(), analyticsSink.get(), sessionStore.get(), policy.get(), catalogRepository.get());
    // The tracker is attached only after the constructor returns.
    BaseViewModelInjector.injectAnalytics(injected, navigator.get());
    return injected;
  }
}
