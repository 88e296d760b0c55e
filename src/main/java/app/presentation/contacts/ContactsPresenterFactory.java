/*
 * Builds a ContactsPresenter for the injection graph from ten providers. Nine feed the constructor
 * in the order of its parameters. The tenth, an AnalyticsTracker, is set on the finished instance
 * through BaseViewModelInjector. Each get() call asks every provider once and returns a new
 * presenter.
 */
package app.presentation.contacts;

import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import app.broker.BrokerRepository;
import app.domain.profile.ProfileRepository;
import app.remoteconfig.RemoteConfig;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class ContactsPresenterFactory implements Factory<ContactsPresenter> {
  private final Provider<ScreenNavigator> schedulersProvider;

  private final Provider<NavigatorHolder> errorHandlerProvider;

  private final Provider<ConfirmApi> navigatorProvider;

  private final Provider<BrokerRepository> brokersRepositoryProvider;

  private final Provider<SessionRepository> mapperProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<RemoteConfig> eventBusProvider;

  private final Provider<PolicyRepository> policyUseCaseProvider;

  private final Provider<ProfileRepository> analyticsProvider;

  private final Provider<AnalyticsTracker> baseDepsProvider;

  public ContactsPresenterFactory(Provider<ScreenNavigator> schedulersProvider,
      Provider<NavigatorHolder> errorHandlerProvider, Provider<ConfirmApi> navigatorProvider,
      Provider<BrokerRepository> brokersRepositoryProvider,
      Provider<SessionRepository> mapperProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<RemoteConfig> eventBusProvider, Provider<PolicyRepository> policyUseCaseProvider,
      Provider<ProfileRepository> analyticsProvider,
      Provider<AnalyticsTracker> baseDepsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.brokersRepositoryProvider = brokersRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.policyUseCaseProvider = policyUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.baseDepsProvider = baseDepsProvider;
  }

  @Override
  public ContactsPresenter get() {
    // The constructor already subscribes in loadBrokers. That work therefore starts before the
    // analytics tracker is injected on the next statement.
    ContactsPresenter instance = new ContactsPresenter(
        schedulersProvider.get(),
        errorHandlerProvider.get(),
        navigatorProvider.get(),
        brokersRepositoryProvider.get(),
        mapperProvider.get(),
        resourcesProvider.get(),
        eventBusProvider.get(),
        policyUseCaseProvider.get(),
        analyticsProvider.get());
    BaseViewModelInjector.injectAnalytics(instance, baseDepsProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. Unlike the mapper factories, it returns a new factory on
   * each call.
   */
  public static ContactsPresenterFactory create(
      Provider<ScreenNavigator> schedulersProvider,
      Provider<NavigatorHolder> errorHandlerProvider, Provider<ConfirmApi> navigatorProvider,
      Provider<BrokerRepository> brokersRepositoryProvider,
      Provider<SessionRepository> mapperProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<RemoteConfig> eventBusProvider, Provider<PolicyRepository> policyUseCaseProvider,
      Provider<ProfileRepository> analyticsProvider,
      Provider<AnalyticsTracker> baseDepsProvider) {
    return new ContactsPresenterFactory(
        schedulersProvider,
        errorHandlerProvider,
        navigatorProvider,
        brokersRepositoryProvider,
        mapperProvider,
        resourcesProvider,
        eventBusProvider,
        policyUseCaseProvider,
        analyticsProvider,
        baseDepsProvider);
  }
}
