package app.feedback;

import h7.c_2;

import n8.a_2;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import navigation2.d_2;
import navigation2.g_2;

import confirm.ConfirmApi;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new FeedbackThanksPresenter on every get(). Providers are asked on each call, so their
 * scoping decides what instances are shared.
 */
public final class FeedbackThanksPresenterFactory implements c_2<FeedbackThanksPresenter> {
    private final a_2<d_2> interactorProvider;
    private final a_2<g_2> dispatcherProvider;
    private final a_2<ConfirmApi> stringsProvider;
    private final a_2<SessionRepository> navigatorProvider;
    private final a_2<AnalyticsTracker> trackerProvider;

    public FeedbackThanksPresenterFactory(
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

    public static FeedbackThanksPresenterFactory create(
            a_2<d_2> interactorProvider,
            a_2<g_2> dispatcherProvider,
            a_2<ConfirmApi> stringsProvider,
            a_2<SessionRepository> navigatorProvider,
            a_2<AnalyticsTracker> trackerProvider
    ) {
        return new FeedbackThanksPresenterFactory(
                interactorProvider,
                dispatcherProvider,
                stringsProvider,
                navigatorProvider,
                trackerProvider
        );
    }

    @Override
    public FeedbackThanksPresenter get() {
        // Argument order must match the constructor: router, dispatcher, confirm API, session
        // repository.
        FeedbackThanksPresenter instance = new FeedbackThanksPresenter(
                interactorProvider.get(),
                dispatcherProvider.get(),
                stringsProvider.get(),
                navigatorProvider.get()
        );
        // The tracker is set only after construction, so analytics isn't set while the presenter
        // constructor runs.
        BaseViewModelInjector.injectAnalytics(instance, trackerProvider.get());
        return instance;
    }
}
