/*
 * Dagger Factory that builds a new FeedbackThanksPresenter on every get call. The first four
 * providers are passed to the constructor in its parameter order. The tracker provider is used
 * only afterwards, to hand the analytics tracker to BaseViewModelInjector, so the presenter's
 * constructor runs before any tracker is attached. create simply forwards all five providers to
 * the constructor.
 */
package app.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

import confirm.ConfirmApi;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class FeedbackThanksPresenterFactory implements Factory<FeedbackThanksPresenter> {
    private final Provider<ScreenNavigator> interactorProvider;
    private final Provider<NavigatorHolder> dispatcherProvider;
    private final Provider<ConfirmApi> stringsProvider;
    private final Provider<SessionRepository> navigatorProvider;
    private final Provider<AnalyticsTracker> trackerProvider;

    public FeedbackThanksPresenterFactory(
            Provider<ScreenNavigator> interactorProvider,
            Provider<NavigatorHolder> dispatcherProvider,
            Provider<ConfirmApi> stringsProvider,
            Provider<SessionRepository> navigatorProvider,
            Provider<AnalyticsTracker> trackerProvider
    ) {
        // Only stores the providers; none is resolved until get runs.
        this.interactorProvider = interactorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
    }

    public static FeedbackThanksPresenterFactory create(
            Provider<ScreenNavigator> interactorProvider,
            Provider<NavigatorHolder> dispatcherProvider,
            Provider<ConfirmApi> stringsProvider,
            Provider<SessionRepository> navigatorProvider,
            Provider<AnalyticsTracker> trackerProvider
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
        // Each provider is asked once per get call and nothing is kept, so repeated calls give
        // distinct presenters unless the providers themselves return shared objects.
        FeedbackThanksPresenter instance = new FeedbackThanksPresenter(
                interactorProvider.get(),
                dispatcherProvider.get(),
                stringsProvider.get(),
                navigatorProvider.get()
        );
        // The tracker is attached before the instance is returned, so callers never see the
        // presenter without it.
        BaseViewModelInjector.injectAnalytics(instance, trackerProvider.get());
        return instance;
    }
}
