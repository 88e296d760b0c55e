package faq;

import h7.c_2;
import n8.a_2;
import app.analytics.AnalyticsTracker;
import app.data.faq.FaqRepository;
import app.domain.profile.ProfileRepository;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import navigation2.d_2;
import navigation2.g_2;

public final class FaqPresenterFactory implements c_2<FaqPresenter> {
    private final a_2<d_2> questionProvider;
    private final a_2<g_2> policyProvider;
    private final a_2<ConfirmApi> paymentProvider;
    private final a_2<SessionRepository> faqEventProvider;
    private final a_2<FaqRepository> repositoryProvider;
    private final a_2<ProfileRepository> analyticsProvider;
    private final a_2<PolicyRepository> policyRepositoryProvider;
    private final a_2<AnalyticsTracker> sessionProvider;

    public FaqPresenterFactory(a_2<d_2> questionProvider, a_2<g_2> policyProvider, a_2<ConfirmApi> paymentProvider, a_2<SessionRepository> faqEventProvider, a_2<FaqRepository> repositoryProvider, a_2<ProfileRepository> analyticsProvider, a_2<PolicyRepository> policyRepositoryProvider, a_2<AnalyticsTracker> sessionProvider) {
        this.questionProvider = questionProvider;
        this.policyProvider = policyProvider;
        this.paymentProvider = paymentProvider;
        this.faqEventProvider = faqEventProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Same as the constructor. Each get() builds a new FaqPresenter and asks every provider again.
     */
    public static FaqPresenterFactory create(a_2<d_2> questionProvider, a_2<g_2> policyProvider, a_2<ConfirmApi> paymentProvider, a_2<SessionRepository> faqEventProvider, a_2<FaqRepository> repositoryProvider, a_2<ProfileRepository> analyticsProvider, a_2<PolicyRepository> policyRepositoryProvider, a_2<AnalyticsTracker> sessionProvider) {
        return new FaqPresenterFactory(questionProvider, policyProvider, paymentProvider, faqEventProvider, repositoryProvider, analyticsProvider, policyRepositoryProvider, sessionProvider);
    }

    @Override
    public FaqPresenter get() {
        // Arguments match the constructor by position, not by name. questionProvider gives the
        // router, policyProvider gives navigatorHolder, paymentProvider gives support, and
        // analyticsProvider gives the ProfileRepository.
        FaqPresenter instance = new FaqPresenter(questionProvider.get(), policyProvider.get(), paymentProvider.get(), faqEventProvider.get(), repositoryProvider.get(), analyticsProvider.get(), policyRepositoryProvider.get());
        // The tracker is injected only after the constructor, which has already started loadFaqs,
        // so that first load runs before it is set.
        BaseViewModelInjector.injectAnalytics(instance, sessionProvider.get());
        return instance;
    }
}
