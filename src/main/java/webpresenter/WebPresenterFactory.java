/*
 * Dagger factory for WebPresenter. It holds one provider per dependency; get builds the presenter
 * from the first five and then injects the analytics tracker from the sixth. The params provider
 * supplies the WebParams whose screen name, url and bottom-navigation flag seed the presenter's
 * first state.
 */
package webpresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import web.WebScreen;

/**
 * Builds a new WebPresenter on every get(). Each provider is asked again on every call, so the
 * providers decide what is shared.
 */
public final class WebPresenterFactory implements Factory<WebPresenter> {
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<WebScreen.WebParams> paramsProvider;
    /**
     * This is not a constructor argument of WebPresenter; its value is set on the instance after
     * it is built.
     */
    private final Provider<AnalyticsTracker> trackerProvider;

    public WebPresenterFactory(
            Provider<ScreenNavigator> routerProvider,
            Provider<NavigatorHolder> navigatorHolderProvider,
            Provider<ConfirmApi> confirmApiProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<WebScreen.WebParams> paramsProvider,
            Provider<AnalyticsTracker> trackerProvider
    ) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.paramsProvider = paramsProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static entry point that only forwards to the constructor and adds no caching.
     */
    public static WebPresenterFactory create(
            Provider<ScreenNavigator> routerProvider,
            Provider<NavigatorHolder> navigatorHolderProvider,
            Provider<ConfirmApi> confirmApiProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<WebScreen.WebParams> paramsProvider,
            Provider<AnalyticsTracker> trackerProvider
    ) {
        return new WebPresenterFactory(
                routerProvider,
                navigatorHolderProvider,
                confirmApiProvider,
                sessionRepositoryProvider,
                paramsProvider,
                trackerProvider
        );
    }

    @Override
    public WebPresenter get() {
        // The provider calls follow the constructor's parameter order: router, navigator holder,
        // confirm API, session repository, params.
        WebPresenter instance = new WebPresenter(
                routerProvider.get(),
                navigatorHolderProvider.get(),
                confirmApiProvider.get(),
                sessionRepositoryProvider.get(),
                paramsProvider.get()
        );
        // The tracker is set after the constructor has run, so it is present before get returns
        // but not during construction.
        BaseViewModelInjector.injectAnalytics(instance, trackerProvider.get());
        return instance;
    }
}
