/*
 * Creates MorePresenter instances for dependency injection. The constructor or create() stores ten
 * providers. Each get() call pulls a value from nine of them and passes those to the MorePresenter
 * constructor, then hands the tenth provider's AnalyticsTracker to
 * BaseViewModelInjector.injectAnalytics. The factory keeps no state beyond the providers, so one
 * factory can serve any number of get() calls.
 */
package app.factory.more;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import app.di2.AccessInteractor;
import app.domain.profile.ProfileRepository;
import app.domain.survey.SurveyRepository;
import app.session.SessionRepository;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.more.MorePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MorePresenter from ten providers: nine feed the constructor in field order, the tenth
 * (presenterInitializer) is used only for analytics injection afterwards.
 */
public final class MorePresenterFactory implements Factory<MorePresenter> {
  private final Provider<ScreenNavigator> navigator;

  /**
   * Supplies the NavigatorHolder passed as the presenter's second argument.
   */
  private final Provider<NavigatorHolder> settings;

  private final Provider<ConfirmApi> policyProvider;

  private final Provider<SessionRepository> profileRepository;

  /**
   * Supplies the AccessInteractor passed as the fifth constructor argument; the tracker used for
   * analytics comes from presenterInitializer instead.
   */
  private final Provider<AccessInteractor> analyticsTracker;

  private final Provider<ProfileRepository> remoteConfig;

  private final Provider<SurveyRepository> resultProvider;

  private final Provider<PolicyRepository> policyRepository;

  private final Provider<String> versionName;

  private final Provider<AnalyticsTracker> presenterInitializer;

  public MorePresenterFactory(
      Provider<ScreenNavigator> navigator,
      Provider<NavigatorHolder> settings,
      Provider<ConfirmApi> policyProvider,
      Provider<SessionRepository> profileRepository,
      Provider<AccessInteractor> analyticsTracker,
      Provider<ProfileRepository> remoteConfig,
      Provider<SurveyRepository> resultProvider,
      Provider<PolicyRepository> policyRepository,
      Provider<String> versionName,
      Provider<AnalyticsTracker> presenterInitializer) {
    this.navigator = navigator;
    this.settings = settings;
    this.policyProvider = policyProvider;
    this.profileRepository = profileRepository;
    this.analyticsTracker = analyticsTracker;
    this.remoteConfig = remoteConfig;
    this.resultProvider = resultProvider;
    this.policyRepository = policyRepository;
    this.versionName = versionName;
    this.presenterInitializer = presenterInitializer;
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order; it
   * returns a new factory on every call and checks none of the providers for null.
   */
  public static MorePresenterFactory create(
      Provider<ScreenNavigator> navigator,
      Provider<NavigatorHolder> settings,
      Provider<ConfirmApi> policyProvider,
      Provider<SessionRepository> profileRepository,
      Provider<AccessInteractor> analyticsTracker,
      Provider<ProfileRepository> remoteConfig,
      Provider<SurveyRepository> resultProvider,
      Provider<PolicyRepository> policyRepository,
      Provider<String> versionName,
      Provider<AnalyticsTracker> presenterInitializer) {
    return new MorePresenterFactory(
        navigator,
        settings,
        policyProvider,
        profileRepository,
        analyticsTracker,
        remoteConfig,
        resultProvider,
        policyRepository,
        versionName,
        presenterInitializer);
  }

  @Override
  public MorePresenter get() {
    // Every provider is asked for its value again on each get(), so whether presenters share
    // dependencies depends on how each provider is scoped; the argument order mirrors the
    // MorePresenter constructor's parameters.
    final var instance = new MorePresenter(
        this.navigator.get(),
        this.settings.get(),
        this.policyProvider.get(),
        this.profileRepository.get(),
        this.analyticsTracker.get(),
        this.remoteConfig.get(),
        this.resultProvider.get(),
        this.policyRepository.get(),
        this.versionName.get());
    // Analytics are injected only after the constructor returns, so anything the MorePresenter
    // constructor starts runs before the tracker is attached.
    ru.brabetix.app.presentation.core.BaseViewModelInjector.injectAnalytics(
        instance, this.presenterInitializer.get());
    return instance;
  }
}
