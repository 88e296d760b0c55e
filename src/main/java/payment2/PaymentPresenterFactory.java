package payment2;

import h7.c_2;
import n8.a_2;
import app.analytics.AnalyticsTracker;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import navigation2.d_2;
import navigation2.g_2;

public final class PaymentPresenterFactory implements c_2<PaymentPresenter> {
    private final a_2<d_2> questionProvider;
    private final a_2<g_2> policyProvider;
    private final a_2<ConfirmApi> paymentProvider;
    private final a_2<PolicyRepository> policyRepositoryProvider;
    private final a_2<SessionRepository> analyticsProvider;
    private final a_2<FilterRepository> paymentRepositoryProvider;
    private final a_2<AnalyticsTracker> sessionProvider;

    public PaymentPresenterFactory(a_2<d_2> questionProvider, a_2<g_2> policyProvider, a_2<ConfirmApi> paymentProvider, a_2<PolicyRepository> policyRepositoryProvider, a_2<SessionRepository> analyticsProvider, a_2<FilterRepository> paymentRepositoryProvider, a_2<AnalyticsTracker> sessionProvider) {
        this.questionProvider = questionProvider;
        this.policyProvider = policyProvider;
        this.paymentProvider = paymentProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Same as the constructor. Each get() builds a new PaymentPresenter and asks every provider
     * again.
     */
    public static PaymentPresenterFactory create(a_2<d_2> questionProvider, a_2<g_2> policyProvider, a_2<ConfirmApi> paymentProvider, a_2<PolicyRepository> policyRepositoryProvider, a_2<SessionRepository> analyticsProvider, a_2<FilterRepository> paymentRepositoryProvider, a_2<AnalyticsTracker> sessionProvider) {
        return new PaymentPresenterFactory(questionProvider, policyProvider, paymentProvider, policyRepositoryProvider, analyticsProvider, paymentRepositoryProvider, sessionProvider);
    }

    @Override
    public PaymentPresenter get() {
        // Arguments match the constructor by position, not by name. questionProvider gives the
        // router, policyProvider gives navigatorHolder, paymentProvider gives support,
        // analyticsProvider gives the SessionRepository, and paymentRepositoryProvider gives the
        // FilterRepository.
        PaymentPresenter instance = new PaymentPresenter(questionProvider.get(), policyProvider.get(), paymentProvider.get(), policyRepositoryProvider.get(), analyticsProvider.get(), paymentRepositoryProvider.get());
        // The tracker is injected only after the constructor, which has already started
        // loadPolicy.
        BaseViewModelInjector.injectAnalytics(instance, sessionProvider.get());
        return instance;
    }
}
