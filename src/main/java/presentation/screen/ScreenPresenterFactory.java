package presentation.screen;

import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;

import h7.c_2;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

/**
 * Builds a new ScreenPresenter on every get(). Nothing is cached.
 */
public final class ScreenPresenterFactory implements c_2<ScreenPresenter> {

    private final a_2<ScreenNavigator> dataProvider;
    private final a_2<NavigatorHolder> resourceProvider;
    private final a_2<ConfirmApi> interactorProvider;
    private final a_2<SessionRepository> navigatorProvider;
    private final a_2<AnalyticsTracker> schedulerProvider;

    public ScreenPresenterFactory(
            a_2<ScreenNavigator> dataProvider,
            a_2<NavigatorHolder> resourceProvider,
            a_2<ConfirmApi> interactorProvider,
            a_2<SessionRepository> navigatorProvider,
            a_2<AnalyticsTracker> schedulerProvider
    ) {
        this.dataProvider = dataProvider;
        this.resourceProvider = resourceProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static ScreenPresenterFactory create(
            a_2<ScreenNavigator> dataProvider,
            a_2<NavigatorHolder> resourceProvider,
            a_2<ConfirmApi> interactorProvider,
            a_2<SessionRepository> navigatorProvider,
            a_2<AnalyticsTracker> schedulerProvider
    ) {
        return new ScreenPresenterFactory(
                dataProvider, resourceProvider, interactorProvider, navigatorProvider, schedulerProvider
        );
    }

    @Override
    public ScreenPresenter get() {
        // Every provider is queried again on each get(), so each presenter gets whatever the
        // providers return at that moment.
        ScreenPresenter presenter = new ScreenPresenter(
                dataProvider.get(), resourceProvider.get(), interactorProvider.get(), navigatorProvider.get()
        );
        // The tracker is set after construction rather than passed to the constructor, so the
        // constructor never receives it.
        BaseViewModelInjector.injectAnalytics(presenter, schedulerProvider.get());
        return presenter;
    }
}
