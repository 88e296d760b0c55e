package profile3;

import app.analytics.AnalyticsTracker;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import h7.c_2;
import n8.a_2;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new PassportPresenter on every get(), fetching each dependency from its provider at
 * that moment.
 */
public final class PassportPresenterFactory implements c_2<PassportPresenter> {
    private final a_2<ScreenNavigator> stateProvider;
    private final a_2<NavigatorHolder> interactorProvider;
    private final a_2<ConfirmApi> navigatorProvider;
    private final a_2<SessionRepository> analyticsProvider;
    private final a_2<ResourceProvider> resourcesProvider;
    private final a_2<AnalyticsTracker> schedulersProvider;

    /**
     * Only stores the six providers, so nothing is fetched until get().
     */
    public PassportPresenterFactory(a_2<ScreenNavigator> stateProvider,
                                    a_2<NavigatorHolder> interactorProvider,
                                    a_2<ConfirmApi> navigatorProvider,
                                    a_2<SessionRepository> analyticsProvider,
                                    a_2<ResourceProvider> resourcesProvider,
                                    a_2<AnalyticsTracker> schedulersProvider) {
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Same as the constructor, with the same argument order.
     */
    public static PassportPresenterFactory create(a_2<ScreenNavigator> stateProvider,
                                                  a_2<NavigatorHolder> interactorProvider,
                                                  a_2<ConfirmApi> navigatorProvider,
                                                  a_2<SessionRepository> analyticsProvider,
                                                  a_2<ResourceProvider> resourcesProvider,
                                                  a_2<AnalyticsTracker> schedulersProvider) {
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
        // NavigatorHolder, ConfirmApi, SessionRepository, ResourceProvider.
        PassportPresenter presenter = new PassportPresenter(stateProvider.get(),
                interactorProvider.get(),
                navigatorProvider.get(),
                analyticsProvider.get(),
                resourcesProvider.get()
        );
        // The AnalyticsTracker is not a constructor argument. It is injected after construction,
        // so the presenter holds it only from this point on.
        BaseViewModelInjector.injectAnalytics(presenter, schedulersProvider.get());
        return presenter;
    }
}
