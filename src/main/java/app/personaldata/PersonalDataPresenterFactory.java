/*
 * Creates PersonalDataPresenter instances for dependency injection from eight providers. get()
 * pulls values from the first seven and passes them to the presenter constructor in field order.
 * It then gives the eighth provider's AnalyticsTracker to BaseViewModelInjector.injectAnalytics.
 */
package app.personaldata;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import app.resources2.ResourceProvider;
import app.remoteconfig.RemoteConfig;
import app.session.SessionRepository;
import app.validation.PersonalDataValidator;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

/**
 * Holds only the providers, so every get() call builds a separate presenter.
 */
public final class PersonalDataPresenterFactory implements dagger.internal.Factory<PersonalDataPresenter> {
  private final javax.inject.Provider<ScreenNavigator> navigator;

  private final javax.inject.Provider<NavigatorHolder> holder;

  private final javax.inject.Provider<ConfirmApi> confirmApi;

  private final javax.inject.Provider<ResourceProvider> resources;

  private final javax.inject.Provider<PersonalDataValidator> fieldFormatter;

  private final javax.inject.Provider<SessionRepository> session;

  private final javax.inject.Provider<RemoteConfig> remoteConfig;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTracker;

  public PersonalDataPresenterFactory(javax.inject.Provider<ScreenNavigator> navigator,
      javax.inject.Provider<NavigatorHolder> holder, javax.inject.Provider<ConfirmApi> confirmApi,
      javax.inject.Provider<ResourceProvider> resources, javax.inject.Provider<PersonalDataValidator> fieldFormatter,
      javax.inject.Provider<SessionRepository> session, javax.inject.Provider<RemoteConfig> remoteConfig,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker) {
    this.navigator = navigator;
    this.holder = holder;
    this.confirmApi = confirmApi;
    this.resources = resources;
    this.fieldFormatter = fieldFormatter;
    this.session = session;
    this.remoteConfig = remoteConfig;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order; it
   * returns a new factory per call.
   */
  public static PersonalDataPresenterFactory create(javax.inject.Provider<ScreenNavigator> navigator,
      javax.inject.Provider<NavigatorHolder> holder, javax.inject.Provider<ConfirmApi> confirmApi,
      javax.inject.Provider<ResourceProvider> resources, javax.inject.Provider<PersonalDataValidator> fieldFormatter,
      javax.inject.Provider<SessionRepository> session, javax.inject.Provider<RemoteConfig> remoteConfig,
      javax.inject.Provider<AnalyticsTracker> analyticsTracker) {
    return new PersonalDataPresenterFactory(navigator, holder, confirmApi, resources, fieldFormatter, session, remoteConfig, analyticsTracker);
  }

  @Override
  public PersonalDataPresenter get() {
    // Providers are read on every get(). The presenter constructor already subscribes to remote
    // config for both document URLs, so those subscriptions exist before analytics is injected on
    // the next line.
    final var instance = new PersonalDataPresenter(this.navigator.get(), this.holder.get(), this.confirmApi.get(), this.resources.get(), this.fieldFormatter.get(), this.session.get(), this.remoteConfig.get());
    // The tracker is not a constructor parameter, so it is attached here once the presenter
    // exists.
    ru.brabetix.app.presentation.core.BaseViewModelInjector.injectAnalytics(instance, this.analyticsTracker.get());
    return instance;
  }
}
