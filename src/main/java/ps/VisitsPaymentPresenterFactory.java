/*
 * Dagger factory for VisitsPaymentPresenter, holding one provider per dependency. Every call to
 * get makes a new presenter from the current provider values and then injects the analytics
 * tracker.
 */
package ps;

import dagger.internal.Factory;

import app.session.SessionRepository;

import javax.inject.Provider;

import app.domain.profile.ProfileRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.visits2.VisitsScreen;

import payment3.PaymentService;

import confirm.ConfirmApi;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public final class VisitsPaymentPresenterFactory implements Factory<VisitsPaymentPresenter> {
    /**
     * The providers are read only in get, so each presenter gets whatever instances they supply at
     * that call.
     */
    private final Provider<ScreenNavigator> router;
    private final Provider<NavigatorHolder> navigatorHolder;
    private final Provider<ConfirmApi> confirmApi;
    private final Provider<PaymentService> visitRepository;
    private final Provider<SessionRepository> sessionRepository;
    private final Provider<app.resources2.ResourceProvider> resourceProvider;
    private final Provider<PolicyRepository> policyRepository;
    private final Provider<ProfileRepository> profileRepository;
    private final Provider<VisitsScreen.VisitsScreenParams> screenParams;
    private final Provider<paymentmethod.PaymentMethodRepository> cartRepository;
    /**
     * Passed to the presenter, where it is stored as balanceChecker and read by loadBalance.
     */
    private final Provider<app.dto.feedback.FeedbackRepository> calreBexRepository;
    /**
     * Not passed to the constructor; it is set afterwards through BaseViewModelInjector.
     */
    private final Provider<app.analytics.AnalyticsTracker> analyticsTracker;

    public VisitsPaymentPresenterFactory(Provider<ScreenNavigator> router, Provider<NavigatorHolder> navigatorHolder, Provider<ConfirmApi> confirmApi, Provider<PaymentService> visitRepository, Provider<SessionRepository> sessionRepository, Provider<app.resources2.ResourceProvider> resourceProvider, Provider<PolicyRepository> policyRepository, Provider<ProfileRepository> profileRepository, Provider<VisitsScreen.VisitsScreenParams> screenParams, Provider<paymentmethod.PaymentMethodRepository> cartRepository, Provider<app.dto.feedback.FeedbackRepository> calreBexRepository, Provider<app.analytics.AnalyticsTracker> analyticsTracker) {
        this.router = router;
        this.navigatorHolder = navigatorHolder;
        this.confirmApi = confirmApi;
        this.visitRepository = visitRepository;
        this.sessionRepository = sessionRepository;
        this.resourceProvider = resourceProvider;
        this.policyRepository = policyRepository;
        this.profileRepository = profileRepository;
        this.screenParams = screenParams;
        this.cartRepository = cartRepository;
        this.calreBexRepository = calreBexRepository;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Static entry with the same parameter order as the constructor; it just wraps the providers.
     */
    public static VisitsPaymentPresenterFactory create(Provider<ScreenNavigator> router, Provider<NavigatorHolder> navigatorHolder, Provider<ConfirmApi> confirmApi, Provider<PaymentService> visitRepository, Provider<SessionRepository> sessionRepository, Provider<app.resources2.ResourceProvider> resourceProvider, Provider<PolicyRepository> policyRepository, Provider<ProfileRepository> profileRepository, Provider<VisitsScreen.VisitsScreenParams> screenParams, Provider<paymentmethod.PaymentMethodRepository> cartRepository, Provider<app.dto.feedback.FeedbackRepository> calreBexRepository, Provider<app.analytics.AnalyticsTracker> analyticsTracker) {
        return new VisitsPaymentPresenterFactory(router, navigatorHolder, confirmApi, visitRepository, sessionRepository, resourceProvider, policyRepository, profileRepository, screenParams, cartRepository, calreBexRepository, analyticsTracker);
    }

    @Override
    public VisitsPaymentPresenter get() {
        // Arguments follow the presenter constructor's order. The feedback repository
        // becomes the presenter's balanceChecker, and the analytics tracker is left out here.
        VisitsPaymentPresenter presenter = new VisitsPaymentPresenter(this.router.get(), this.navigatorHolder.get(), this.confirmApi.get(), this.visitRepository.get(), this.sessionRepository.get(), this.resourceProvider.get(), this.policyRepository.get(), this.profileRepository.get(), this.screenParams.get(), this.cartRepository.get(), this.calreBexRepository.get());
        // Runs after the constructor has returned, so the loads the constructor starts are already
        // subscribed when the tracker is set.
        BaseViewModelInjector.injectAnalytics(presenter, this.analyticsTracker.get());
        return presenter;
    }
}
