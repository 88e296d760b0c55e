package app.payment2;

import app.analytics.AnalyticsTracker;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import paymentmethod.PaymentMethodGateway;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

public final class PaymentPresenterFactory implements h7.c_2<PaymentPresenter> {

    private final n8.a_2<ScreenNavigator> viewProvider;
    private final n8.a_2<NavigatorHolder> schedulerProvider;
    private final n8.a_2<ConfirmApi> routerProvider;
    private final n8.a_2<PaymentInteractor> interactorProvider;
    private final n8.a_2<PaymentMethodGateway> gatewayProvider;
    private final n8.a_2<SessionRepository> profileProvider;
    private final n8.a_2<PolicyRepository> policyProvider;
    private final n8.a_2<PaymentDataSource> dataSourceProvider;
    private final n8.a_2<AnalyticsTracker> trackerProvider;

    public PaymentPresenterFactory(final n8.a_2<ScreenNavigator> viewProvider,
                                   final n8.a_2<NavigatorHolder> schedulerProvider,
                                   final n8.a_2<ConfirmApi> routerProvider,
                                   final n8.a_2<PaymentInteractor> interactorProvider,
                                   final n8.a_2<PaymentMethodGateway> gatewayProvider,
                                   final n8.a_2<SessionRepository> profileStorageProvider,
                                   final n8.a_2<PolicyRepository> policyProvider,
                                   final n8.a_2<PaymentDataSource> dataSourceProvider,
                                   final n8.a_2<AnalyticsTracker> trackerProvider) {
        this.viewProvider = viewProvider;
        this.schedulerProvider = schedulerProvider;
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.gatewayProvider = gatewayProvider;
        this.profileProvider = profileStorageProvider;
        this.policyProvider = policyProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public PaymentPresenter get() {
        // The constructor runs before analytics is injected, so the methods load it starts cannot
        // rely on the tracker being set.
        PaymentPresenter presenter = new PaymentPresenter(
                viewProvider.get(),
                schedulerProvider.get(),
                routerProvider.get(),
                interactorProvider.get(),
                gatewayProvider.get(),
                profileProvider.get(),
                policyProvider.get(),
                dataSourceProvider.get());
        // Analytics goes in after construction through the injector, not through the constructor.
        // Each get() builds a new presenter that starts its own methods load and gets a tracker
        // from the provider.
        BaseViewModelInjector.injectAnalytics(presenter, trackerProvider.get());
        return presenter;
    }

    /**
     * Takes the same nine providers in the same order as the constructor and only forwards them.
     * Because profile storage and the policy repository come next to each other, a swap compiles
     * only if the generic types differ.
     */
    public static PaymentPresenterFactory create(final n8.a_2<ScreenNavigator> viewProvider,
                                                 final n8.a_2<NavigatorHolder> schedulerProvider,
                                                 final n8.a_2<ConfirmApi> routerProvider,
                                                 final n8.a_2<PaymentInteractor> interactorProvider,
                                                 final n8.a_2<PaymentMethodGateway> gatewayProvider,
                                                 final n8.a_2<SessionRepository> profileStorageProvider,
                                                 final n8.a_2<PolicyRepository> policyProvider,
                                                 final n8.a_2<PaymentDataSource> dataSourceProvider,
                                                 final n8.a_2<AnalyticsTracker> trackerProvider) {
        return new PaymentPresenterFactory(
                viewProvider, schedulerProvider, routerProvider, interactorProvider, gatewayProvider, profileStorageProvider, policyProvider, dataSourceProvider, trackerProvider
        );
    }
}
