package app.personaldata;

import app.analytics.AnalyticsTracker;
import app.confirm.ConfirmApi;
import app.resources2.ResourceProvider;
import app.remoteconfig.RemoteConfig;
import app.session.SessionRepository;
import app.validation.PersonalDataValidator;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

/**
 * Builds PersonalDataPresenter; seven providers go to the constructor, the analytics provider only
 * to injection.
 */
public final class PersonalDataPresenterFactory implements h7.c_2<PersonalDataPresenter> {
  private final n8.a_2<ScreenNavigator> navigator;

  private final n8.a_2<NavigatorHolder> holder;

  private final n8.a_2<ConfirmApi> confirmApi;

  private final n8.a_2<ResourceProvider> resources;

  private final n8.a_2<PersonalDataValidator> fieldFormatter;

  private final n8.a_2<SessionRepository> session;

  private final n8.a_2<RemoteConfig> remoteConfig;

  private final n8.a_2<AnalyticsTracker> analyticsTracker;

  public PersonalDataPresenterFactory(n8.a_2<ScreenNavigator> navigator,
      n8.a_2<NavigatorHolder> holder, n8.a_2<ConfirmApi> confirmApi,
      n8.a_2<ResourceProvider> resources, n8.a_2<PersonalDataValidator> fieldFormatter,
      n8.a_2<SessionRepository> session, n8.a_2<RemoteConfig> remoteConfig,
      n8.a_2<AnalyticsTracker> analyticsTracker) {
    this.navigator = navigator;
    this.holder = holder;
    this.confirmApi = confirmApi;
    this.resources = resources;
    this.fieldFormatter = fieldFormatter;
    this.session = session;
    this.remoteConfig = remoteConfig;
    this.analyticsTracker = analyticsTracker;
  }

  public static PersonalDataPresenterFactory create(n8.a_2<ScreenNavigator> navigator,
      n8.a_2<NavigatorHolder> holder, n8.a_2<ConfirmApi> confirmApi,
      n8.a_2<ResourceProvider> resources, n8.a_2<PersonalDataValidator> fieldFormatter,
      n8.a_2<SessionRepository> session, n8.a_2<RemoteConfig> remoteConfig,
      n8.a_2<AnalyticsTracker> analyticsTracker) {
    // Argument order matches the constructor; all eight types differ, so a swap fails to compile.
    return new PersonalDataPresenterFactory(navigator, holder, confirmApi, resources, fieldFormatter, session, remoteConfig, analyticsTracker);
  }

  @Override
  public PersonalDataPresenter get() {
    // A new presenter on every call. Its constructor already starts both URL loads, before
    // analytics is injected on the next line.
    final var instance = new PersonalDataPresenter(this.navigator.get(), this.holder.get(), this.confirmApi.get(), this.resources.get(), this.fieldFormatter.get(), this.session.get(), this.remoteConfig.get());
    // Injection happens after construction, so nothing run from the constructor can use analytics.
    ru.brabetix.app.presentation.core.BaseViewModelInjector.injectAnalytics(instance, this.analyticsTracker.get());
    return instance;
  }
}
