/*
 * Dagger factory for the payment presenter. Each get call pulls one instance from each of nine
 * providers and builds a new PaymentPresenter from eight of them. It then injects the analytics
 * tracker through BaseViewModelInjector before returning. create is a static shortcut to the
 * constructor, taking the same nine providers in the same order.
 */
package app.payment2;

import app.analytics.AnalyticsTracker;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import paymentmethod.PaymentMethodRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

public final class PaymentPresenterFactory implements dagger.internal.Factory<PaymentPresenter> {

    private final javax.inject.Provider<ScreenNavigator> viewProvider;
    private final javax.inject.Provider<NavigatorHolder> schedulerProvider;
    private final javax.inject.Provider<ConfirmApi> routerProvider;
    private final javax.inject.Provider<PaymentInteractor> interactorProvider;
    private final javax.inject.Provider<PaymentMethodRepository> gatewayProvider;
    private final javax.inject.Provider<SessionRepository> profileProvider;
    private final javax.inject.Provider<PolicyRepository> policyProvider;
    private final javax.inject.Provider<PaymentDataSource> dataSourceProvider;
    /**
     * This provider is not passed to the presenter constructor; its instance is injected only
     * after construction.
     */
    private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

    public PaymentPresenterFactory(final javax.inject.Provider<ScreenNavigator> viewProvider,
                                   final javax.inject.Provider<NavigatorHolder> schedulerProvider,
                                   final javax.inject.Provider<ConfirmApi> routerProvider,
                                   final javax.inject.Provider<PaymentInteractor> interactorProvider,
                                   final javax.inject.Provider<PaymentMethodRepository> gatewayProvider,
                                   final javax.inject.Provider<SessionRepository> profileStorageProvider,
                                   final javax.inject.Provider<PolicyRepository> policyProvider,
                                   final javax.inject.Provider<PaymentDataSource> dataSourceProvider,
                                   final javax.inject.Provider<AnalyticsTracker> trackerProvider) {
        this.viewProvider = viewProvider;
        this.schedulerProvider = schedulerProvider;
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.gatewayProvider = gatewayProvider;
        // The profileStorageProvider parameter is kept in this field and supplies the presenter's
        // SessionRepository argument.
        this.profileProvider = profileStorageProvider;
        this.policyProvider = policyProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public PaymentPresenter get() {
        // Arguments follow the presenter constructor order: navigator, navigator holder, confirm
        // api, interactor, method repository, session, policy, then data source.
        PaymentPresenter presenter = new PaymentPresenter(
                viewProvider.get(),
                schedulerProvider.get(),
                routerProvider.get(),
                interactorProvider.get(),
                gatewayProvider.get(),
                profileProvider.get(),
                policyProvider.get(),
                dataSourceProvider.get());
        // The tracker is attached after construction. Anything the presenter constructor starts,
        // such as the payment-method request, is therefore already subscribed before analytics is
        // set.
        BaseViewModelInjector.injectAnalytics(presenter, trackerProvider.get());
        return presenter;
    }

    public static PaymentPresenterFactory create(final javax.inject.Provider<ScreenNavigator> viewProvider,
                                                 final javax.inject.Provider<NavigatorHolder> schedulerProvider,
                                                 final javax.inject.Provider<ConfirmApi> routerProvider,
                                                 final javax.inject.Provider<PaymentInteractor> interactorProvider,
                                                 final javax.inject.Provider<PaymentMethodRepository> gatewayProvider,
                                                 final javax.inject.Provider<SessionRepository> profileStorageProvider,
                                                 final javax.inject.Provider<PolicyRepository> policyProvider,
                                                 final javax.inject.Provider<PaymentDataSource> dataSourceProvider,
                                                 final javax.inject.Provider<AnalyticsTracker> trackerProvider) {
        // Providers are only stored here, not queried, so no dependency is created until get is
        // called.
        return new PaymentPresenterFactory(
                viewProvider, schedulerProvider, routerProvider, interactorProvider, gatewayProvider, profileStorageProvider, policyProvider, dataSourceProvider, trackerProvider
        );
    }
}
