/*
 * Supplies HomePresenter instances to the dependency injector. Seven providers are stored
 * unresolved. Each get() asks six of them for the presenter's constructor arguments, in the
 * constructor's parameter order, and asks the seventh for the tracker handed to
 * BaseViewModelInjector. The presenter subscribes to the profile inside its constructor, so that
 * subscription is already running when the tracker is attached.
 */
package app.home;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new HomePresenter on every get(). The AnalyticsTracker is set after construction.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
    /**
     * Providers are kept rather than their values, so nothing is resolved until get() runs. Each
     * call may then receive fresh objects wherever a provider hands out new ones.
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<PolicyRepository> policyRepositoryProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Only stores the providers; none of them is called here.
     */
    public HomePresenterFactory(Provider<ScreenNavigator> routerProvider,
                                Provider<NavigatorHolder> navigatorHolderProvider,
                                Provider<ConfirmApi> confirmApiProvider,
                                Provider<SessionRepository> sessionRepositoryProvider,
                                Provider<ProfileRepository> profileRepositoryProvider,
                                Provider<PolicyRepository> policyRepositoryProvider,
                                Provider<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Builds the same factory as the constructor, as a static entry point for the injector.
     */
    public static HomePresenterFactory create(Provider<ScreenNavigator> routerProvider,
                                              Provider<NavigatorHolder> navigatorHolderProvider,
                                              Provider<ConfirmApi> confirmApiProvider,
                                              Provider<SessionRepository> sessionRepositoryProvider,
                                              Provider<ProfileRepository> profileRepositoryProvider,
                                              Provider<PolicyRepository> policyRepositoryProvider,
                                              Provider<AnalyticsTracker> analyticsProvider) {
        return new HomePresenterFactory(routerProvider, navigatorHolderProvider, confirmApiProvider,
                sessionRepositoryProvider, profileRepositoryProvider, policyRepositoryProvider, analyticsProvider);
    }

    @Override
    public HomePresenter get() {
        // The arguments must follow HomePresenter's constructor order: navigator, navigator
        // holder, confirm API, session, profile repository, then policy repository.
        HomePresenter presenter = new HomePresenter(routerProvider.get(), navigatorHolderProvider.get(),
                confirmApiProvider.get(), sessionRepositoryProvider.get(), profileRepositoryProvider.get(),
                policyRepositoryProvider.get());
        // Analytics is not a constructor parameter, so it is set on the built presenter before
        // get() returns it. Callers of get() therefore always receive the presenter with its
        // tracker attached.
        BaseViewModelInjector.injectAnalytics(presenter, analyticsProvider.get());
        return presenter;
    }
}
