/*
 * Factory that builds a new ScreenPresenter on each get() call. It resolves the navigator,
 * navigator holder, confirm API and session repository providers into the constructor. It then
 * sets the analytics tracker through BaseViewModelInjector. Providers are stored as they are and
 * resolved only inside get(), so each presenter receives whatever they return at that moment.
 */
package presentation.screen;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import dagger.internal.Factory;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

public final class ScreenPresenterFactory implements Factory<ScreenPresenter> {

    /**
     * Each provider is bound by position, not by field name: the constructor, create() and get()
     * must keep the same order.
     */
    private final Provider<ScreenNavigator> dataProvider;
    private final Provider<NavigatorHolder> resourceProvider;
    private final Provider<ConfirmApi> interactorProvider;
    private final Provider<SessionRepository> navigatorProvider;
    private final Provider<AnalyticsTracker> schedulerProvider;

    public ScreenPresenterFactory(
            Provider<ScreenNavigator> dataProvider,
            Provider<NavigatorHolder> resourceProvider,
            Provider<ConfirmApi> interactorProvider,
            Provider<SessionRepository> navigatorProvider,
            Provider<AnalyticsTracker> schedulerProvider
    ) {
        this.dataProvider = dataProvider;
        this.resourceProvider = resourceProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static counterpart of the constructor, taking the arguments in the same order.
     */
    public static ScreenPresenterFactory create(
            Provider<ScreenNavigator> dataProvider,
            Provider<NavigatorHolder> resourceProvider,
            Provider<ConfirmApi> interactorProvider,
            Provider<SessionRepository> navigatorProvider,
            Provider<AnalyticsTracker> schedulerProvider
    ) {
        return new ScreenPresenterFactory(
                dataProvider, resourceProvider, interactorProvider, navigatorProvider, schedulerProvider
        );
    }

    @Override
    public ScreenPresenter get() {
        // Arguments follow ScreenPresenter's constructor: navigator, holder, confirm API, session
        // repository.
        ScreenPresenter presenter = new ScreenPresenter(
                dataProvider.get(), resourceProvider.get(), interactorProvider.get(), navigatorProvider.get()
        );
        // The tracker is set only after the constructor returns, so nothing that runs during
        // construction can see it.
        BaseViewModelInjector.injectAnalytics(presenter, schedulerProvider.get());
        return presenter;
    }
}
