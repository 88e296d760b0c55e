/*
 * Dagger factory that builds PaymentCardsPresenter. It keeps one Provider per dependency. get asks
 * seven of them for a value and passes those to the presenter constructor in its parameter order.
 * It then hands the AnalyticsTracker from the eighth provider to
 * BaseViewModelInjector.injectAnalytics. The static create method only forwards its arguments to
 * the constructor, so a factory holds no dependency instances of its own. Whether two presenters
 * share a repository depends on the bindings behind the providers.
 */
package app.payment3;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import paymentmethod.PaymentMethodRepository;

import app.domain.profile.ProfileRepository;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.analytics.AnalyticsTracker;

import confirm.ConfirmApi;

import app.session.SessionRepository;

public final class PaymentCardsPresenterFactory implements Factory<PaymentCardsPresenter> {

    /**
     * Supplies the ScreenNavigator that becomes the presenter's router, which it uses to exit the
     * screen.
     */
    private final Provider<ScreenNavigator> cardsProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    /**
     * Supplies the PaymentMethodRepository that the presenter stores as cardRepository.
     */
    private final Provider<PaymentMethodRepository> cardRepositoryProvider;
    /**
     * Supplies the ProfileRepository that the presenter stores as paymentRepository.
     */
    private final Provider<ProfileRepository> profileRepositoryProvider;
    /**
     * Supplies the PolicyRepository that the presenter stores as policyUseCase, read for the
     * current policy.
     */
    private final Provider<PolicyRepository> policyRepositoryProvider;
    /**
     * Not a constructor argument of the presenter; used only after construction in get.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public PaymentCardsPresenterFactory(Provider<ScreenNavigator> cardsProvider,
                                        Provider<NavigatorHolder> navigatorHolderProvider,
                                        Provider<ConfirmApi> confirmApiProvider,
                                        Provider<SessionRepository> sessionRepositoryProvider,
                                        Provider<PaymentMethodRepository> cardRepositoryProvider,
                                        Provider<ProfileRepository> profileRepositoryProvider,
                                        Provider<PolicyRepository> policyRepositoryProvider,
                                        Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.cardsProvider = cardsProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static PaymentCardsPresenterFactory create(Provider<ScreenNavigator> cardsProvider,
                                                      Provider<NavigatorHolder> navigatorHolderProvider,
                                                      Provider<ConfirmApi> confirmApiProvider,
                                                      Provider<SessionRepository> sessionRepositoryProvider,
                                                      Provider<PaymentMethodRepository> cardRepositoryProvider,
                                                      Provider<ProfileRepository> profileRepositoryProvider,
                                                      Provider<PolicyRepository> policyRepositoryProvider,
                                                      Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // Forwards the eight providers unchanged; no provider is read until get runs.
        return new PaymentCardsPresenterFactory(cardsProvider, navigatorHolderProvider, confirmApiProvider,
                sessionRepositoryProvider, cardRepositoryProvider, profileRepositoryProvider,
                policyRepositoryProvider, analyticsTrackerProvider);
    }

    @Override
    public PaymentCardsPresenter get() {
        // Each call to get reads every provider again and builds a new presenter. That presenter's
        // constructor subscribes to the policy, profile and card streams before it returns.
        PaymentCardsPresenter result = new PaymentCardsPresenter(cardsProvider.get(),
                navigatorHolderProvider.get(), confirmApiProvider.get(),
                sessionRepositoryProvider.get(), cardRepositoryProvider.get(),
                profileRepositoryProvider.get(), policyRepositoryProvider.get());
        // The tracker is set after those subscriptions start. The presenter's own analytics event
        // comes only from the completion of loadCards, so it follows this injection.
        BaseViewModelInjector.injectAnalytics(result, analyticsTrackerProvider.get());
        return result;
    }
}
