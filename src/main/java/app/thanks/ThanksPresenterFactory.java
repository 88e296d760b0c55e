/*
 * Dagger factory that creates a new ThanksPresenter on every get() call. It passes four providers
 * to the constructor and then sets the fifth, an AnalyticsTracker, on the instance through
 * BaseViewModelInjector. Fields are named as they stand: resources holds ConfirmApi, analytics
 * holds SessionRepository and eventBus holds the tracker.
 */
package app.thanks;

import app.analytics.AnalyticsTracker;

import androidx.annotation.NonNull;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

public final class ThanksPresenterFactory implements Factory<ThanksPresenter> {

    private final Provider<ScreenNavigator> router;
    private final Provider<NavigatorHolder> navigator;
    private final Provider<ConfirmApi> resources;
    private final Provider<SessionRepository> analytics;
    private final Provider<AnalyticsTracker> eventBus;

    public ThanksPresenterFactory(@NonNull Provider<ScreenNavigator> router,
                                  @NonNull Provider<NavigatorHolder> navigator,
                                  @NonNull Provider<ConfirmApi> resources,
                                  @NonNull Provider<SessionRepository> analytics,
                                  @NonNull Provider<AnalyticsTracker> eventBus) {
        this.router = router;
        this.navigator = navigator;
        this.resources = resources;
        this.analytics = analytics;
        this.eventBus = eventBus;
    }

    /**
     * Forwards the providers unchanged, in constructor order.
     */
    public static ThanksPresenterFactory create(@NonNull Provider<ScreenNavigator> router,
                                                @NonNull Provider<NavigatorHolder> navigator,
                                                @NonNull Provider<ConfirmApi> resources,
                                                @NonNull Provider<SessionRepository> analytics,
                                                @NonNull Provider<AnalyticsTracker> eventBus) {
        return new ThanksPresenterFactory(router, navigator, resources, analytics, eventBus);
    }

    @Override
    public ThanksPresenter get() {
        // Every provider is queried again on each call. The tracker is set only once the
        // constructor has returned.
        ThanksPresenter instance = new ThanksPresenter(router.get(), navigator.get(), resources.get(), analytics
                .get());
        BaseViewModelInjector.injectAnalytics(instance, eventBus.get());
        return instance;
    }
}
