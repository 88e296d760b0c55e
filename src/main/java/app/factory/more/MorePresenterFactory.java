package app.factory.more;

import app.analytics.AnalyticsTracker;
import app.confirm.ConfirmApi;
import app.di2.AnalyticsSource;
import app.domain.profile.ProfileRepository;
import app.domain.survey.SurveyRepository;
import app.session.SessionRepository;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.more.MorePresenter;

/**
 * Builds MorePresenter from nine providers: eight feed the constructor in field order, the ninth
 * (presenterInitializer) is used only for analytics injection afterwards.
 */
public final class MorePresenterFactory implements h7.c_2<MorePresenter> {
  private final n8.a_2<ScreenNavigator> navigator;

  private final n8.a_2<NavigatorHolder> settings;

  private final n8.a_2<ConfirmApi> policyProvider;

  private final n8.a_2<SessionRepository> profileRepository;

  private final n8.a_2<AnalyticsSource> analyticsTracker;

  private final n8.a_2<ProfileRepository> remoteConfig;

  private final n8.a_2<SurveyRepository> resultProvider;

  private final n8.a_2<PolicyRepository> policyRepository;

  private final n8.a_2<AnalyticsTracker> presenterInitializer;

  public MorePresenterFactory(
      n8.a_2<ScreenNavigator> navigator,
      n8.a_2<NavigatorHolder> settings,
      n8.a_2<ConfirmApi> policyProvider,
      n8.a_2<SessionRepository> profileRepository,
      n8.a_2<AnalyticsSource> analyticsTracker,
      n8.a_2<ProfileRepository> remoteConfig,
      n8.a_2<SurveyRepository> resultProvider,
      n8.a_2<PolicyRepository> policyRepository,
      n8.a_2<AnalyticsTracker> presenterInitializer) {
    this.navigator = navigator;
    this.settings = settings;
    this.policyProvider = policyProvider;
    this.profileRepository = profileRepository;
    this.analyticsTracker = analyticsTracker;
    this.remoteConfig = remoteConfig;
    this.resultProvider = resultProvider;
    this.policyRepository = policyRepository;
    this.presenterInitializer = presenterInitializer;
  }

  /**
   * Static entry point; same as the constructor, taking the providers in the same order.
   */
  public static MorePresenterFactory create(
      n8.a_2<ScreenNavigator> navigator,
      n8.a_2<NavigatorHolder> settings,
      n8.a_2<ConfirmApi> policyProvider,
      n8.a_2<SessionRepository> profileRepository,
      n8.a_2<AnalyticsSource> analyticsTracker,
      n8.a_2<ProfileRepository> remoteConfig,
      n8.a_2<SurveyRepository> resultProvider,
      n8.a_2<PolicyRepository> policyRepository,
      n8.a_2<AnalyticsTracker> presenterInitializer) {
    return new MorePresenterFactory(
        navigator,
        settings,
        policyProvider,
        profileRepository,
        analyticsTracker,
        remoteConfig,
        resultProvider,
        policyRepository,
        presenterInitializer);
  }

  @Override
  public MorePresenter get() {
    // Every call creates a new presenter and calls get() on each provider again, so instances are
    // shared only if a provider hands back the same object.
    final var instance = new MorePresenter(
        this.navigator.get(),
        this.settings.get(),
        this.policyProvider.get(),
        this.profileRepository.get(),
        this.analyticsTracker.get(),
        this.remoteConfig.get(),
        this.resultProvider.get(),
        this.policyRepository.get());
    // Analytics is injected after the constructor returns, so nothing run from the MorePresenter
    // constructor can see it.
    ru.brabetix.app.presentation.core.BaseViewModelInjector.injectAnalytics(
        instance, this.presenterInitializer.get());
    return instance;
  }
}
