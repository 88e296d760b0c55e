/*
 * Creates OnboardingPresenter for dependency injection. The factory stores seven providers; each
 * get() resolves six of them into the presenter's constructor, then resolves the analytics tracker
 * and hands it to the new presenter through BaseViewModelInjector. The presenter's constructor
 * already subscribes to the page loading, so the tracker is in place only after that subscription
 * starts.
 */
package presenter;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import onboarding.OnboardingScreen;

import onboardingdomain.OnboardingUseCase;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Each get() builds a new OnboardingPresenter from the current provider values; the params
 * provider may return null.
 */
public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {
    /**
     * Becomes the presenter's router, which its finish step uses to exit the screen.
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<OnboardingUseCase> useCaseProvider;
    /**
     * Its value reaches the presenter unchanged; a null value makes the presenter close without
     * marking onboarding as passed for a profile.
     */
    private final Provider<OnboardingScreen.OnboardingParams> paramsProvider;
    /**
     * Not a constructor argument of the presenter; its value is injected after construction in
     * get().
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    public OnboardingPresenterFactory(Provider<ScreenNavigator> routerProvider,
                                      Provider<NavigatorHolder> navigatorHolderProvider,
                                      Provider<ConfirmApi> confirmApiProvider,
                                      Provider<SessionRepository> sessionRepositoryProvider,
                                      Provider<OnboardingUseCase> useCaseProvider,
                                      Provider<OnboardingScreen.OnboardingParams> paramsProvider,
                                      Provider<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.paramsProvider = paramsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Only wraps the constructor; no provider is resolved until get().
     */
    public static OnboardingPresenterFactory create(Provider<ScreenNavigator> routerProvider,
                                                    Provider<NavigatorHolder> navigatorHolderProvider,
                                                    Provider<ConfirmApi> confirmApiProvider,
                                                    Provider<SessionRepository> sessionRepositoryProvider,
                                                    Provider<OnboardingUseCase> useCaseProvider,
                                                    Provider<OnboardingScreen.OnboardingParams> paramsProvider,
                                                    Provider<AnalyticsTracker> analyticsProvider) {
        return new OnboardingPresenterFactory(routerProvider, navigatorHolderProvider, confirmApiProvider,
                sessionRepositoryProvider, useCaseProvider, paramsProvider, analyticsProvider);
    }

    @Override
    public OnboardingPresenter get() {
        // The single sessionRepository value serves both the base view model and the presenter's
        // own field, since the presenter passes the same reference on to its parent.
        OnboardingPresenter instance = new OnboardingPresenter(routerProvider.get(), navigatorHolderProvider.get(),
                confirmApiProvider.get(), sessionRepositoryProvider.get(), useCaseProvider.get(), paramsProvider.get());
        // The presenter starts loading its pages in the constructor, before analytics is set.
        BaseViewModelInjector.injectAnalytics(instance, analyticsProvider.get());
        // A new presenter on each call, so each one starts its own page load.
        return instance;
    }
}
