/*
 * Dagger Factory that builds a new AuthPresenter from five providers on every get call. Four
 * providers feed the constructor in its parameter order. The analytics tracker is handed to
 * BaseViewModelInjector only after construction, so the constructor cannot use it. create is a
 * static shorthand for the constructor.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import confirm.ConfirmApi;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class AuthPresenterFactory implements Factory<AuthPresenter> {
    private final Provider<ScreenNavigator> interactorProvider;
    private final Provider<NavigatorHolder> dispatcherProvider;
    private final Provider<ConfirmApi> stringsProvider;
    private final Provider<SessionRepository> navigatorProvider;
    private final Provider<AnalyticsTracker> trackerProvider;

    public AuthPresenterFactory(
            Provider<ScreenNavigator> interactorProvider,
            Provider<NavigatorHolder> dispatcherProvider,
            Provider<ConfirmApi> stringsProvider,
            Provider<SessionRepository> navigatorProvider,
            Provider<AnalyticsTracker> trackerProvider
    ) {
        // The providers are only stored here; nothing is resolved until get is called.
        this.interactorProvider = interactorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
    }

    public static AuthPresenterFactory create(
            Provider<ScreenNavigator> interactorProvider,
            Provider<NavigatorHolder> dispatcherProvider,
            Provider<ConfirmApi> stringsProvider,
            Provider<SessionRepository> navigatorProvider,
            Provider<AnalyticsTracker> trackerProvider
    ) {
        return new AuthPresenterFactory(
                interactorProvider,
                dispatcherProvider,
                stringsProvider,
                navigatorProvider,
                trackerProvider
        );
    }

    @Override
    public AuthPresenter get() {
        // Each provider's get is called once per call here and nothing is cached, so any reuse of
        // instances depends on the providers themselves.
        AuthPresenter instance = new AuthPresenter(
                interactorProvider.get(),
                dispatcherProvider.get(),
                stringsProvider.get(),
                navigatorProvider.get()
        );
        // Because the tracker is attached before the instance is returned, callers never receive a
        // presenter without it.
        BaseViewModelInjector.injectAnalytics(instance, trackerProvider.get());
        return instance;
    }
}
