package app.statement;

import app.brokers.BrokersRepository;

import h7.c_2;

import n8.a_2;

import app.confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.resources2.ResourceProvider;

import app.session.SessionRepository;

import renvilix.RenviLixScreen;

import app.analytics.AnalyticsTracker;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Each get call builds a new presenter, which starts loading brokers at once, then injects
 * analytics.
 */
public final class StatementPresenterFactory implements c_2<StatementPresenter> {

    private final a_2<ScreenNavigator> cardsProvider;
    private final a_2<NavigatorHolder> navigatorHolderProvider;
    private final a_2<ConfirmApi> confirmApiProvider;
    private final a_2<SessionRepository> sessionRepositoryProvider;
    private final a_2<BrokersRepository> brokersRepositoryProvider;
    private final a_2<ResourceProvider> resourceProvider;
    private final a_2<RenviLixScreen.Params> paramsProvider;
    private final a_2<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Fields keep the provider order that get relies on.
     */
    public StatementPresenterFactory(a_2<ScreenNavigator> cardsProvider,
                                     a_2<NavigatorHolder> navigatorHolderProvider,
                                     a_2<ConfirmApi> confirmApiProvider,
                                     a_2<SessionRepository> sessionRepositoryProvider,
                                     a_2<BrokersRepository> brokersRepositoryProvider,
                                     a_2<ResourceProvider> resourceProvider,
                                     a_2<RenviLixScreen.Params> paramsProvider,
                                     a_2<AnalyticsTracker> analyticsTrackerProvider) {
        this.cardsProvider = cardsProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.brokersRepositoryProvider = brokersRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.paramsProvider = paramsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Static entry point. bundleProvider is stored as paramsProvider, and the arguments keep the
     * constructor's order.
     */
    public static StatementPresenterFactory create(a_2<ScreenNavigator> cardsProvider,
                                                   a_2<NavigatorHolder> navigatorHolderProvider,
                                                   a_2<ConfirmApi> confirmApiProvider,
                                                   a_2<SessionRepository> sessionRepositoryProvider,
                                                   a_2<BrokersRepository> brokersRepositoryProvider,
                                                   a_2<ResourceProvider> resourceProvider,
                                                   a_2<RenviLixScreen.Params> bundleProvider,
                                                   a_2<AnalyticsTracker> analyticsTrackerProvider) {
        return new StatementPresenterFactory(cardsProvider, navigatorHolderProvider, confirmApiProvider,
                sessionRepositoryProvider, brokersRepositoryProvider, resourceProvider, bundleProvider,
                analyticsTrackerProvider);
    }

    @Override
    public StatementPresenter get() {
        // Argument order must match the StatementPresenter constructor: router first, then holder,
        // confirm API, session, brokers, resources, params.
        StatementPresenter result = new StatementPresenter(cardsProvider.get(), navigatorHolderProvider.get(),
                confirmApiProvider.get(), sessionRepositoryProvider.get(), brokersRepositoryProvider.get(),
                resourceProvider.get(), paramsProvider.get());
        // The tracker is injected after the constructor has already started loading brokers.
        BaseViewModelInjector.injectAnalytics(result, analyticsTrackerProvider.get());
        return result;
    }
}
