/*
 * Dagger factory that builds a new MainPresenter on each get() call from ten providers. The first
 * nine are passed by position to the MainPresenter constructor. The tenth supplies the
 * AnalyticsTracker, which BaseViewModelInjector sets on the presenter after construction. Fields
 * are matched to parameters by position rather than by name; for example, bannerInteractorProvider
 * supplies the ScreenNavigator and router supplies the ProfileRepository.
 */
package main;

import dagger.internal.Factory;

import app.agreement.AgreementRepository;
import app.analytics.AnalyticsTracker;
import app.banner.BannerRepository;
import app.domain.profile.ProfileRepository;
import app.remoteconfig.RemoteConfig;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import javax.inject.Provider;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<navigation2.ScreenNavigator> bannerInteractorProvider;

  private final Provider<navigation2.NavigatorHolder> agreementProvider;

  private final Provider<SessionRepository> autorizationProvider;

  private final Provider<ConfirmApi> policyProvider;

  private final Provider<BannerRepository> profileProvider;

  private final Provider<AgreementRepository> resourcesProvider;

  private final Provider<RemoteConfig> storageProvider;

  private final Provider<PolicyRepository> tracker;

  private final Provider<ProfileRepository> router;

  private final Provider<AnalyticsTracker> uiProvider;

  public MainPresenterFactory(Provider<navigation2.ScreenNavigator> bannerInteractorProvider, Provider<navigation2.NavigatorHolder> agreementProvider, Provider<SessionRepository> autorizationProvider, Provider<ConfirmApi> policyProvider, Provider<BannerRepository> profileProvider, Provider<AgreementRepository> resourcesProvider, Provider<RemoteConfig> storageProvider, Provider<PolicyRepository> tracker, Provider<ProfileRepository> router, Provider<AnalyticsTracker> uiProvider) {
    this.bannerInteractorProvider = bannerInteractorProvider;
    this.agreementProvider = agreementProvider;
    this.autorizationProvider = autorizationProvider;
    this.policyProvider = policyProvider;
    this.profileProvider = profileProvider;
    this.resourcesProvider = resourcesProvider;
    this.storageProvider = storageProvider;
    this.tracker = tracker;
    this.router = router;
    this.uiProvider = uiProvider;
  }

  public static MainPresenterFactory create(Provider<navigation2.ScreenNavigator> bannerInteractorProvider,
      Provider<navigation2.NavigatorHolder> agreementProvider, Provider<SessionRepository> autorizationProvider,
      Provider<ConfirmApi> policyProvider, Provider<BannerRepository> profileProvider,
      Provider<AgreementRepository> resourcesProvider, Provider<RemoteConfig> storageProvider,
      Provider<PolicyRepository> tracker, Provider<ProfileRepository> router,
      Provider<AnalyticsTracker> uiProvider) {
    // Same as calling the constructor, with the arguments in the same order.
    return new MainPresenterFactory(bannerInteractorProvider, agreementProvider, autorizationProvider, policyProvider, profileProvider, resourcesProvider, storageProvider, tracker, router, uiProvider);
  }

  @Override
  public MainPresenter get() {
    // Each provider's get() is called once per presenter, so whether a dependency is shared
    // depends on its provider. The argument order must match the constructor: navigator, navigator
    // holder, session, confirm API, banners, agreements, remote config, policies, profiles.
    MainPresenter mainPresenter = new MainPresenter(bannerInteractorProvider.get(), agreementProvider.get(), autorizationProvider.get(), policyProvider.get(), profileProvider.get(), resourcesProvider.get(), storageProvider.get(), tracker.get(), router.get());

    // Analytics is set only after the constructor returns, and the constructor has already started
    // the banner and remote-config subscriptions.
    BaseViewModelInjector.injectAnalytics(mainPresenter, uiProvider.get());

    return mainPresenter;
  }
}
