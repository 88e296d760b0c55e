package app.payment4;

import app.payment2.PaymentDataSource;

import app.domain.profile.ProfileRepository;

import app.analytics.AnalyticsTracker;

import app.network2.NetworkStatusSource;

import app.session.SessionRepository;

import paymentmethod.PaymentMethodRepository;

import h7.c_2;

import n8.a_2;

import paymentmethods.PaymentMethodsScreen;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

/**
 * Builds AddPaymentPresenter from providers, making a new presenter on each get() call.
 */
public final class AddPaymentPresenterFactory implements c_2<AddPaymentPresenter> {

    /**
     * Field names do not match what they hold; the type decides. For example, storageProvider
     * supplies the ScreenNavigator and eventBusProvider supplies the AnalyticsTracker.
     */
    private final a_2<PaymentMethodsScreen.PaymentMethodsParams> actionProvider;
    private final a_2<ScreenNavigator> storageProvider;
    private final a_2<NavigatorHolder> configProvider;
    private final a_2<ConfirmApi> stateProvider;
    private final a_2<SessionRepository> analyticsProvider;
    private final a_2<PaymentMethodRepository> cardProvider;
    private final a_2<ProfileRepository> paymentProvider;
    private final a_2<PolicyRepository> policyProvider;
    private final a_2<NetworkStatusSource> tokenizerProvider;
    private final a_2<PaymentDataSource> tokenProvider;
    private final a_2<AnalyticsTracker> eventBusProvider;

    public AddPaymentPresenterFactory(final a_2<PaymentMethodsScreen.PaymentMethodsParams> actionProvider,
                                      final a_2<ScreenNavigator> storageProvider,
                                      final a_2<NavigatorHolder> configProvider,
                                      final a_2<ConfirmApi> stateProvider,
                                      final a_2<SessionRepository> analyticsProvider,
                                      final a_2<PaymentMethodRepository> cardProvider,
                                      final a_2<ProfileRepository> paymentProvider,
                                      final a_2<PolicyRepository> policyProvider,
                                      final a_2<NetworkStatusSource> tokenizerProvider,
                                      final a_2<PaymentDataSource> tokenProvider,
                                      final a_2<AnalyticsTracker> eventBusProvider) {
        this.actionProvider = actionProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.cardProvider = cardProvider;
        this.paymentProvider = paymentProvider;
        this.policyProvider = policyProvider;
        this.tokenizerProvider = tokenizerProvider;
        this.tokenProvider = tokenProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * These parameter names fit the held types better than the field names. They are passed
     * through in the same order.
     */
    public static AddPaymentPresenterFactory create(final a_2<PaymentMethodsScreen.PaymentMethodsParams> actionProvider,
                                                    final a_2<ScreenNavigator> fragmentNavigatorProvider,
                                                    final a_2<NavigatorHolder> navigationProvider,
                                                    final a_2<ConfirmApi> confirmApiProvider,
                                                    final a_2<SessionRepository> sessionRepositoryProvider,
                                                    final a_2<PaymentMethodRepository> cardRepositoryProvider,
                                                    final a_2<ProfileRepository> paymentRepositoryProvider,
                                                    final a_2<PolicyRepository> policyRepositoryProvider,
                                                    final a_2<NetworkStatusSource> tokenizerProvider,
                                                    final a_2<PaymentDataSource> paymentTokenizerProvider,
                                                    final a_2<AnalyticsTracker> analyticsTrackerProvider) {
        return new AddPaymentPresenterFactory(actionProvider,
                fragmentNavigatorProvider,
                navigationProvider,
                confirmApiProvider,
                sessionRepositoryProvider,
                cardRepositoryProvider,
                paymentRepositoryProvider,
                policyRepositoryProvider,
                tokenizerProvider,
                paymentTokenizerProvider,
                analyticsTrackerProvider);
    }

    @Override
    public AddPaymentPresenter get() {
        // Arguments follow the constructor order, and all parameter types differ, so a swap fails
        // to compile. The params are read once, which fixes the dialog flag at construction.
        final AddPaymentPresenter addPaymentPresenter = new AddPaymentPresenter(
                actionProvider.get(),
                storageProvider.get(),
                configProvider.get(),
                stateProvider.get(),
                analyticsProvider.get(),
                cardProvider.get(),
                paymentProvider.get(),
                policyProvider.get(),
                tokenizerProvider.get(),
                tokenProvider.get());
        // The tracker is not a constructor argument. It is set only after the constructor, which
        // has already started the profile and card subscriptions, has returned.
        BaseViewModelInjector.injectAnalytics(addPaymentPresenter, eventBusProvider.get());
        return addPaymentPresenter;
    }

}
