/*
 * Dagger factory that builds a new PolicyPresenter on each get() call from nine providers. Eight
 * of them feed the presenter's constructor. The ninth supplies an AnalyticsTracker, which
 * BaseViewModelInjector sets on the finished instance. Fields are named as they stand: resources
 * holds ConfirmApi, analytics holds SessionRepository and eventBus holds the tracker.
 */
package app.policy.details;

import app.analytics.AnalyticsTracker;

import androidx.annotation.NonNull;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import payment3.PaymentService;

import app.syrira.PolicyDetailsFragmentFactory;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

import app.domain.survey.SurveyRepository;

public final class PolicyPresenterFactory implements Factory<PolicyPresenter> {

    private final Provider<ScreenNavigator> router;
    private final Provider<NavigatorHolder> navigator;
    private final Provider<ConfirmApi> resources;
    private final Provider<PolicyRepository> policy;
    private final Provider<SurveyRepository> paymentRepository;
    private final Provider<PaymentService> calculator;
    private final Provider<SessionRepository> analytics;
    private final Provider<PolicyDetailsFragmentFactory.PolicyDetailsArgs> args;
    private final Provider<AnalyticsTracker> eventBus;

    public PolicyPresenterFactory(@NonNull Provider<ScreenNavigator> router,
                                  @NonNull Provider<NavigatorHolder> navigator,
                                  @NonNull Provider<ConfirmApi> resources,
                                  @NonNull Provider<PolicyRepository> policy,
                                  @NonNull Provider<PaymentService> calculator,
                                  @NonNull Provider<SurveyRepository> paymentRepository,
                                  @NonNull Provider<SessionRepository> analytics,
                                  @NonNull Provider<PolicyDetailsFragmentFactory.PolicyDetailsArgs> args,
                                  @NonNull Provider<AnalyticsTracker> eventBus) {
        this.router = router;
        this.navigator = navigator;
        this.resources = resources;
        this.policy = policy;
        this.calculator = calculator;
        this.paymentRepository = paymentRepository;
        this.analytics = analytics;
        this.args = args;
        this.eventBus = eventBus;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it only forwards the
     * providers.
     */
    public static PolicyPresenterFactory create(@NonNull Provider<ScreenNavigator> router,
                                                @NonNull Provider<NavigatorHolder> navigator,
                                                @NonNull Provider<ConfirmApi> resources,
                                                @NonNull Provider<PolicyRepository> policy,
                                                @NonNull Provider<PaymentService> calculator,
                                                @NonNull Provider<SurveyRepository> paymentRepository,
                                                @NonNull Provider<SessionRepository> analytics,
                                                @NonNull Provider<PolicyDetailsFragmentFactory.PolicyDetailsArgs> args,
                                                @NonNull Provider<AnalyticsTracker> eventBus) {
        return new PolicyPresenterFactory(router, navigator, resources, policy, calculator, paymentRepository, analytics, args, eventBus);
    }

    @Override
    public PolicyPresenter get() {
        // Each provider is asked again on every call, so whether two presenters share a repository
        // depends on how those providers are scoped. calculator comes before paymentRepository
        // here to match the presenter's own parameter order.
        PolicyPresenter instance = new PolicyPresenter(router.get(), navigator.get(), resources.get(), policy.get(),
                calculator.get(), paymentRepository.get(), analytics.get(), args.get());
        // The tracker is set only after the constructor has returned, so this factory has not
        // supplied it while the constructor subscribes to state.
        BaseViewModelInjector.injectAnalytics(instance, eventBus.get());
        return instance;
    }
}
