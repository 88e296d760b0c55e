/*
 * Dagger factory that builds a new PassportPresenter on each get() call. It keeps six providers
 * and passes five of them to the constructor in its parameter order. After construction it hands
 * the AnalyticsTracker instance to BaseViewModelInjector.injectAnalytics. create is a static
 * shortcut to the constructor with the same arguments.
 */
package profile3;

import app.analytics.AnalyticsTracker;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class PassportPresenterFactory implements Factory<PassportPresenter> {
    /**
     * Each provider is asked for a value only inside get(), so nothing is resolved when the
     * factory itself is built.
     */
    private final Provider<ScreenNavigator> stateProvider;
    private final Provider<NavigatorHolder> interactorProvider;
    private final Provider<ConfirmApi> navigatorProvider;
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<AnalyticsTracker> schedulersProvider;

    public PassportPresenterFactory(Provider<ScreenNavigator> stateProvider,
                                    Provider<NavigatorHolder> interactorProvider,
                                    Provider<ConfirmApi> navigatorProvider,
                                    Provider<SessionRepository> analyticsProvider,
                                    Provider<ResourceProvider> resourcesProvider,
                                    Provider<AnalyticsTracker> schedulersProvider) {
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static PassportPresenterFactory create(Provider<ScreenNavigator> stateProvider,
                                                  Provider<NavigatorHolder> interactorProvider,
                                                  Provider<ConfirmApi> navigatorProvider,
                                                  Provider<SessionRepository> analyticsProvider,
                                                  Provider<ResourceProvider> resourcesProvider,
                                                  Provider<AnalyticsTracker> schedulersProvider) {
        return new PassportPresenterFactory(stateProvider,
                interactorProvider,
                navigatorProvider,
                analyticsProvider,
                resourcesProvider,
                schedulersProvider);
    }

    @Override
    public PassportPresenter get() {
        // Arguments follow PassportPresenter's constructor order: ScreenNavigator,
        // NavigatorHolder, ConfirmApi, SessionRepository, then ResourceProvider.
        PassportPresenter presenter = new PassportPresenter(stateProvider.get(),
                interactorProvider.get(),
                navigatorProvider.get(),
                analyticsProvider.get(),
                resourcesProvider.get()
        );
        // The tracker is injected after the constructor returns, so the presenter's constructor
        // runs before any tracker is set on it. Each get() call also asks every provider for a
        // value again, and the providers decide whether those values are shared.
        BaseViewModelInjector.injectAnalytics(presenter, schedulersProvider.get());
        return presenter;
    }
}
