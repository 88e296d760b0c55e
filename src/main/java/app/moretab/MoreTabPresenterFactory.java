/*
 * Dagger factory for MoreTabPresenter. get() takes one value from each of five providers for the
 * constructor, then injects the analytics tracker through BaseViewModelInjector, because the
 * constructor does not accept it. Every get() call builds a new presenter; whether the
 * dependencies are shared depends on the providers. The static create mirrors the constructor.
 */
package app.moretab;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import app.dto.feedback.FeedbackRepository;
import app.session.SessionRepository;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class MoreTabPresenterFactory implements Factory<MoreTabPresenter> {
    /**
     * Supplies the ScreenNavigator used as the presenter's router.
     */
    private final Provider<ScreenNavigator> interactorProvider;
    private final Provider<NavigatorHolder> navigatorProvider;
    /**
     * Supplies the ConfirmApi, used both by the base class and as the auth-state source.
     */
    private final Provider<ConfirmApi> stateProvider;
    private final Provider<SessionRepository> settingsProvider;
    private final Provider<FeedbackRepository> repositoryProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public MoreTabPresenterFactory(Provider<ScreenNavigator> interactorProvider, Provider<NavigatorHolder> navigatorProvider, Provider<ConfirmApi> stateProvider,
                                   Provider<SessionRepository> settingsProvider,
                                   Provider<FeedbackRepository> repositoryProvider,
                                   Provider<AnalyticsTracker> analyticsProvider) {
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MoreTabPresenterFactory create(Provider<ScreenNavigator> interactorProvider, Provider<NavigatorHolder> navigatorProvider
            , Provider<ConfirmApi> stateProvider
            , Provider<SessionRepository> settingsProvider
            , Provider<FeedbackRepository> repositoryProvider
            , Provider<AnalyticsTracker> analyticsProvider) {
        return new MoreTabPresenterFactory(interactorProvider, navigatorProvider, stateProvider, settingsProvider, repositoryProvider, analyticsProvider);
    }

    @Override
    public MoreTabPresenter get() {
        // Argument order must match the constructor: router, navigator holder, ConfirmApi, session
        // repository, feedback repository.
        MoreTabPresenter instance = new MoreTabPresenter(
                interactorProvider.get(),
                navigatorProvider.get(),
                stateProvider.get(),
                settingsProvider.get(),
                repositoryProvider.get()
        );
        // Injected after construction, so code that runs in the constructor, such as the auth
        // subscription, runs before analytics is set.
        BaseViewModelInjector.injectAnalytics(instance, analyticsProvider.get());

        return instance;
    }
}
