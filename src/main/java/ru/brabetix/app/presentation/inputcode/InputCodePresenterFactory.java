/*
 * Dagger factory that constructs InputCodePresenter with seven of its providers and then sets the
 * presenter's analytics tracker through BaseViewModelInjector. create passes its eight arguments
 * unchanged to the constructor, which only stores them; nothing is fetched until get().
 */
package ru.brabetix.app.presentation.inputcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import app.inputcode.InputCodeScreen;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new InputCodePresenter on every get(). Each provider is asked again on every call, so
 * the providers decide what is shared.
 */
public final class InputCodePresenterFactory implements Factory<InputCodePresenter> {
    /**
     * Typed as a ScreenNavigator provider; its value becomes the presenter's first constructor
     * argument.
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    /**
     * Parameters of the input-code screen, taken from this provider on each get() and passed to
     * the presenter fourth.
     */
    private final Provider<InputCodeScreen.InputCodeParams> screenParamsProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<PolicyRepository> policyRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    /**
     * Supplies the tracker only for the member injection step after construction, not to the
     * constructor.
     */
    private final Provider<AnalyticsTracker> trackerProvider;

    public InputCodePresenterFactory(
            Provider<ScreenNavigator> routerProvider,
            Provider<NavigatorHolder> navigatorHolderProvider,
            Provider<ConfirmApi> confirmApiProvider,
            Provider<InputCodeScreen.InputCodeParams> screenParamsProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<PolicyRepository> policyRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<AnalyticsTracker> trackerProvider
    ) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.screenParamsProvider = screenParamsProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * The eight provider types are all distinct, so arguments passed in the wrong order are a
     * compile error rather than a silent miswiring.
     */
    public static InputCodePresenterFactory create(
            Provider<ScreenNavigator> routerProvider,
            Provider<NavigatorHolder> navigatorHolderProvider,
            Provider<ConfirmApi> confirmApiProvider,
            Provider<InputCodeScreen.InputCodeParams> screenParamsProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<PolicyRepository> policyRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<AnalyticsTracker> trackerProvider
    ) {
        return new InputCodePresenterFactory(
                routerProvider,
                navigatorHolderProvider,
                confirmApiProvider,
                screenParamsProvider,
                sessionRepositoryProvider,
                policyRepositoryProvider,
                profileRepositoryProvider,
                trackerProvider
        );
    }

    @Override
    public InputCodePresenter get() {
        // The argument order must match the InputCodePresenter constructor; the tracker provider
        // is left out here because it is injected afterwards.
        InputCodePresenter instance = new InputCodePresenter(
                routerProvider.get(),
                navigatorHolderProvider.get(),
                confirmApiProvider.get(),
                screenParamsProvider.get(),
                sessionRepositoryProvider.get(),
                policyRepositoryProvider.get(),
                profileRepositoryProvider.get()
        );
        // Member injection comes after the constructor returns, so code in the presenter's
        // constructor sees no tracker yet.
        BaseViewModelInjector.injectAnalytics(instance, trackerProvider.get());
        return instance;
    }
}
