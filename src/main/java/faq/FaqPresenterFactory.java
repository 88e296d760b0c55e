/*
 * Dagger factory that builds a new FaqPresenter on every get() call, pulling each dependency from
 * its provider at that moment. Seven providers feed the constructor by position; the eighth,
 * sessionProvider, supplies an AnalyticsTracker that is set on the finished instance through
 * BaseViewModelInjector. create is a static shortcut for the constructor.
 */
package faq;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.analytics.AnalyticsTracker;
import app.data.faq.FaqRepository;
import app.domain.profile.ProfileRepository;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public final class FaqPresenterFactory implements Factory<FaqPresenter> {
    /**
     * By type, questionProvider supplies the router, policyProvider the NavigatorHolder,
     * paymentProvider the ConfirmApi, faqEventProvider the SessionRepository and analyticsProvider
     * the ProfileRepository.
     */
    private final Provider<ScreenNavigator> questionProvider;
    private final Provider<NavigatorHolder> policyProvider;
    private final Provider<ConfirmApi> paymentProvider;
    private final Provider<SessionRepository> faqEventProvider;
    private final Provider<FaqRepository> repositoryProvider;
    private final Provider<ProfileRepository> analyticsProvider;
    private final Provider<PolicyRepository> policyRepositoryProvider;
    private final Provider<AnalyticsTracker> sessionProvider;

    public FaqPresenterFactory(Provider<ScreenNavigator> questionProvider, Provider<NavigatorHolder> policyProvider, Provider<ConfirmApi> paymentProvider, Provider<SessionRepository> faqEventProvider, Provider<FaqRepository> repositoryProvider, Provider<ProfileRepository> analyticsProvider, Provider<PolicyRepository> policyRepositoryProvider, Provider<AnalyticsTracker> sessionProvider) {
        this.questionProvider = questionProvider;
        this.policyProvider = policyProvider;
        this.paymentProvider = paymentProvider;
        this.faqEventProvider = faqEventProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static FaqPresenterFactory create(Provider<ScreenNavigator> questionProvider, Provider<NavigatorHolder> policyProvider, Provider<ConfirmApi> paymentProvider, Provider<SessionRepository> faqEventProvider, Provider<FaqRepository> repositoryProvider, Provider<ProfileRepository> analyticsProvider, Provider<PolicyRepository> policyRepositoryProvider, Provider<AnalyticsTracker> sessionProvider) {
        return new FaqPresenterFactory(questionProvider, policyProvider, paymentProvider, faqEventProvider, repositoryProvider, analyticsProvider, policyRepositoryProvider, sessionProvider);
    }

    @Override
    public FaqPresenter get() {
        // Providers are read afresh here, so whether a dependency is shared between presenters is
        // decided by its Provider, not by this factory.
        FaqPresenter instance = new FaqPresenter(questionProvider.get(), policyProvider.get(), paymentProvider.get(), faqEventProvider.get(), repositoryProvider.get(), analyticsProvider.get(), policyRepositoryProvider.get());
        // The tracker is attached only after the constructor returns, so the FAQ loading the
        // constructor starts is already subscribed before the tracker is set.
        BaseViewModelInjector.injectAnalytics(instance, sessionProvider.get());
        return instance;
    }
}
