/*
 * Builds SurveyCompletedPresenter for Dagger: four providers feed the constructor and the fifth
 * supplies analytics. That tracker is injected as a member once the object exists. Each call to
 * get builds a new presenter.
 */
package surveycompleted;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public final class SurveyCompletedPresenterFactory implements Factory<SurveyCompletedPresenter> {
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    /**
     * Not a constructor argument; it is used after construction in get.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    public SurveyCompletedPresenterFactory(Provider<ScreenNavigator> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<ConfirmApi> confirmApiProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that wraps the five providers without resolving any of them.
     */
    public static SurveyCompletedPresenterFactory create(Provider<ScreenNavigator> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<ConfirmApi> confirmApiProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new SurveyCompletedPresenterFactory(routerProvider, navigatorHolderProvider, confirmApiProvider, sessionRepositoryProvider, analyticsProvider);
    }

    @Override
    public SurveyCompletedPresenter get() {
        // Each provider is asked again on every get, so scoping is up to the providers and not
        // this factory.
        SurveyCompletedPresenter instance = new SurveyCompletedPresenter(routerProvider.get(), navigatorHolderProvider.get(), confirmApiProvider.get(), sessionRepositoryProvider.get());
        // Analytics are set on the new instance before it is returned, so callers never get a
        // presenter without them.
        BaseViewModelInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
