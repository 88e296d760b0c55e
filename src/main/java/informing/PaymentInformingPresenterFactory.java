/*
 * Creates PaymentInformingPresenter instances on demand from six providers and calls none of them
 * until get() runs. Five values go into the presenter's constructor. The sixth, an
 * AnalyticsTracker, is handed to BaseViewModelInjector.injectAnalytics once the presenter exists.
 */
package informing;

import app.analytics.AnalyticsTracker;
import app.payment2.PaymentDataSource;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a PaymentInformingPresenter from providers; each get() returns a new presenter with its
 * analytics set.
 */
public final class PaymentInformingPresenterFactory implements Factory<PaymentInformingPresenter> {
    /**
     * The providers are held instead of their values, so each get() call receives fresh or shared
     * instances, as each binding decides.
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<PaymentDataSource> paymentDataSourceProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public PaymentInformingPresenterFactory(Provider<ScreenNavigator> routerProvider,
                                            Provider<NavigatorHolder> navigatorHolderProvider,
                                            Provider<ConfirmApi> confirmApiProvider,
                                            Provider<SessionRepository> sessionRepositoryProvider,
                                            Provider<PaymentDataSource> paymentDataSourceProvider,
                                            Provider<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.paymentDataSourceProvider = paymentDataSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor. Every provider has a
     * different type argument, so swapping two of them fails to compile.
     */
    public static PaymentInformingPresenterFactory create(Provider<ScreenNavigator> routerProvider,
                                                          Provider<NavigatorHolder> navigatorHolderProvider,
                                                          Provider<ConfirmApi> confirmApiProvider,
                                                          Provider<SessionRepository> sessionRepositoryProvider,
                                                          Provider<PaymentDataSource> paymentDataSourceProvider,
                                                          Provider<AnalyticsTracker> analyticsProvider) {
        return new PaymentInformingPresenterFactory(routerProvider, navigatorHolderProvider, confirmApiProvider,
                sessionRepositoryProvider, paymentDataSourceProvider, analyticsProvider);
    }

    @Override
    public PaymentInformingPresenter get() {
        // Reads the five constructor providers in argument order, one get() each per call, and
        // builds a new presenter every time, so two calls never return the same presenter.
        PaymentInformingPresenter presenter = new PaymentInformingPresenter(routerProvider.get(),
                navigatorHolderProvider.get(), confirmApiProvider.get(), sessionRepositoryProvider.get(),
                paymentDataSourceProvider.get());
        // The tracker is read and set only after the constructor has returned, so it is not yet
        // injected while the presenter's constructor runs.
        BaseViewModelInjector.injectAnalytics(presenter, analyticsProvider.get());
        return presenter;
    }
}
