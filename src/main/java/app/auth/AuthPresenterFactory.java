package app.auth;

import h7.c_2;

import n8.a_2;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import navigation2.d_2;
import navigation2.g_2;

import confirm.ConfirmApi;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new AuthPresenter on every get(). Each provider is asked again on every call, so the
 * providers decide what is shared.
 */
public final class AuthPresenterFactory implements c_2<AuthPresenter> {
    private final a_2<d_2> interactorProvider;
    private final a_2<g_2> dispatcherProvider;
    private final a_2<ConfirmApi> stringsProvider;
    private final a_2<SessionRepository> navigatorProvider;
    private final a_2<AnalyticsTracker> trackerProvider;

    public AuthPresenterFactory(
            a_2<d_2> interactorProvider,
            a_2<g_2> dispatcherProvider,
            a_2<ConfirmApi> stringsProvider,
            a_2<SessionRepository> navigatorProvider,
            a_2<AnalyticsTracker> trackerProvider
    ) {
        this.interactorProvider = interactorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
    }

    public static AuthPresenterFactory create(
            a_2<d_2> interactorProvider,
            a_2<g_2> dispatcherProvider,
            a_2<ConfirmApi> stringsProvider,
            a_2<SessionRepository> navigatorProvider,
            a_2<AnalyticsTracker> trackerProvider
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
        // Arguments follow the constructor order: router, dispatcher, confirm API, session
        // repository.
        AuthPresenter instance = new AuthPresenter(
                interactorProvider.get(),
                dispatcherProvider.get(),
                stringsProvider.get(),
                navigatorProvider.get()
        );
        // The tracker is injected only after construction, so analytics isn't set while the
        // AuthPresenter constructor runs.
        BaseViewModelInjector.injectAnalytics(instance, trackerProvider.get());
        return instance;
    }
}
