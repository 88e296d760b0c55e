/*
 * Dagger factory that builds StatementPresenter. It stores eight providers. get reads seven of
 * them for the presenter constructor, in its parameter order, then sets the AnalyticsTracker from
 * the eighth through BaseViewModelInjector.injectAnalytics. create only forwards its arguments to
 * the constructor, and its bundleProvider parameter is stored as paramsProvider.
 */
package app.statement;

import app.data.guarantee.GuaranteeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.resources2.ResourceProvider;

import app.session.SessionRepository;

import renvilix.RenviLixScreen;

import app.analytics.AnalyticsTracker;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class StatementPresenterFactory implements Factory<StatementPresenter> {

    /**
     * Supplies the ScreenNavigator used as the presenter's router for the move to the success
     * screen.
     */
    private final Provider<ScreenNavigator> cardsProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    /**
     * Supplies the GuaranteeRepository that the presenter observes for the request and sends the
     * statement through.
     */
    private final Provider<GuaranteeRepository> brokersRepositoryProvider;
    /**
     * Supplies the ResourceProvider that the presenter reads for its error message text.
     */
    private final Provider<ResourceProvider> resourceProvider;
    /**
     * Supplies the params whose requestType seeds the presenter's initial state and selects which
     * request is observed.
     */
    private final Provider<RenviLixScreen.Params> paramsProvider;
    /**
     * Applied only after construction; it is never passed to the presenter constructor.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public StatementPresenterFactory(Provider<ScreenNavigator> cardsProvider,
                                     Provider<NavigatorHolder> navigatorHolderProvider,
                                     Provider<ConfirmApi> confirmApiProvider,
                                     Provider<SessionRepository> sessionRepositoryProvider,
                                     Provider<GuaranteeRepository> brokersRepositoryProvider,
                                     Provider<ResourceProvider> resourceProvider,
                                     Provider<RenviLixScreen.Params> paramsProvider,
                                     Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.cardsProvider = cardsProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.brokersRepositoryProvider = brokersRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.paramsProvider = paramsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static StatementPresenterFactory create(Provider<ScreenNavigator> cardsProvider,
                                                   Provider<NavigatorHolder> navigatorHolderProvider,
                                                   Provider<ConfirmApi> confirmApiProvider,
                                                   Provider<SessionRepository> sessionRepositoryProvider,
                                                   Provider<GuaranteeRepository> brokersRepositoryProvider,
                                                   Provider<ResourceProvider> resourceProvider,
                                                   Provider<RenviLixScreen.Params> bundleProvider,
                                                   Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // Arguments are passed in the constructor's order; no provider is read until get runs.
        return new StatementPresenterFactory(cardsProvider, navigatorHolderProvider, confirmApiProvider,
                sessionRepositoryProvider, brokersRepositoryProvider, resourceProvider, bundleProvider,
                analyticsTrackerProvider);
    }

    @Override
    public StatementPresenter get() {
        // Each get call builds a new presenter. Its constructor immediately starts observing the
        // request for the params' type, so the params provider must be able to supply a value by
        // then.
        StatementPresenter result = new StatementPresenter(cardsProvider.get(), navigatorHolderProvider.get(),
                confirmApiProvider.get(), sessionRepositoryProvider.get(), brokersRepositoryProvider.get(),
                resourceProvider.get(), paramsProvider.get());
        // The constructor itself reports nothing, and sendStatement reports through the tracker,
        // so setting it here comes before any report from that class.
        BaseViewModelInjector.injectAnalytics(result, analyticsTrackerProvider.get());
        return result;
    }
}
