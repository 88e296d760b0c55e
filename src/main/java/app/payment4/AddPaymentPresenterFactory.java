/*
 * Builds AddPaymentPresenter instances for Dagger. The constructor and create store eleven
 * providers. Each get call pulls one value from each provider, passes ten of them to the presenter
 * constructor in a fixed order, then injects the analytics tracker from the eleventh. The
 * presenter starts its profile and card loads inside its own constructor, so those are already
 * running when the tracker is injected.
 */
package app.payment4;

import app.payment2.PaymentDataSource;

import app.domain.profile.ProfileRepository;

import app.analytics.AnalyticsTracker;

import app.network2.NetworkStatus;

import app.session.SessionRepository;

import paymentmethod.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import paymentmethods.PaymentMethodsScreen;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

public final class AddPaymentPresenterFactory implements Factory<AddPaymentPresenter> {

    /**
     * Fields are matched to the presenter's constructor by position. storageProvider supplies the
     * ScreenNavigator, configProvider the NavigatorHolder, stateProvider the ConfirmApi and
     * analyticsProvider the SessionRepository.
     */
    private final Provider<PaymentMethodsScreen.PaymentMethodsParams> actionProvider;
    private final Provider<ScreenNavigator> storageProvider;
    private final Provider<NavigatorHolder> configProvider;
    private final Provider<ConfirmApi> stateProvider;
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<PaymentMethodRepository> cardProvider;
    private final Provider<ProfileRepository> paymentProvider;
    private final Provider<PolicyRepository> policyProvider;
    /**
     * tokenizerProvider supplies the NetworkStatus and tokenProvider the PaymentDataSource, which
     * become the presenter's tokenizer and paymentTokenizer fields respectively.
     */
    private final Provider<NetworkStatus> tokenizerProvider;
    private final Provider<PaymentDataSource> tokenProvider;
    /**
     * Supplies the AnalyticsTracker. It is not a constructor argument of the presenter and is
     * injected only after construction in get.
     */
    private final Provider<AnalyticsTracker> eventBusProvider;

    /**
     * Only stores the providers; no dependency is requested until get runs.
     */
    public AddPaymentPresenterFactory(final Provider<PaymentMethodsScreen.PaymentMethodsParams> actionProvider,
                                      final Provider<ScreenNavigator> storageProvider,
                                      final Provider<NavigatorHolder> configProvider,
                                      final Provider<ConfirmApi> stateProvider,
                                      final Provider<SessionRepository> analyticsProvider,
                                      final Provider<PaymentMethodRepository> cardProvider,
                                      final Provider<ProfileRepository> paymentProvider,
                                      final Provider<PolicyRepository> policyProvider,
                                      final Provider<NetworkStatus> tokenizerProvider,
                                      final Provider<PaymentDataSource> tokenProvider,
                                      final Provider<AnalyticsTracker> eventBusProvider) {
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
     * The parameter names differ from the field names they end up in. Each argument is passed in
     * the same position, so the argument order is what binds them.
     */
    public static AddPaymentPresenterFactory create(final Provider<PaymentMethodsScreen.PaymentMethodsParams> actionProvider,
                                                    final Provider<ScreenNavigator> fragmentNavigatorProvider,
                                                    final Provider<NavigatorHolder> navigationProvider,
                                                    final Provider<ConfirmApi> confirmApiProvider,
                                                    final Provider<SessionRepository> sessionRepositoryProvider,
                                                    final Provider<PaymentMethodRepository> cardRepositoryProvider,
                                                    final Provider<ProfileRepository> paymentRepositoryProvider,
                                                    final Provider<PolicyRepository> policyRepositoryProvider,
                                                    final Provider<NetworkStatus> tokenizerProvider,
                                                    final Provider<PaymentDataSource> paymentTokenizerProvider,
                                                    final Provider<AnalyticsTracker> analyticsTrackerProvider) {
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

    /**
     * Returns a new presenter on every call. Whether its dependencies are shared between
     * presenters depends on how each Provider is scoped.
     */
    @Override
    public AddPaymentPresenter get() {
        // The arguments follow the constructor's order: params, navigator, navigator holder,
        // confirm API, session repository, payment methods, profile, policy, network status and
        // payment data source.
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
        // The tracker is injected only after the constructor has returned, by which point the
        // presenter's profile and card subscriptions have already started.
        BaseViewModelInjector.injectAnalytics(addPaymentPresenter, eventBusProvider.get());
        return addPaymentPresenter;
    }

}
