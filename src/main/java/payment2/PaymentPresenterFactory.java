/*
 * Dagger factory that makes a new PaymentPresenter on every get() call, reading each provider at
 * that moment. Six providers go to the constructor by position, and the seventh, sessionProvider,
 * yields the AnalyticsTracker that is set on the built instance through BaseViewModelInjector
 * afterwards. create is a static shortcut to the constructor.
 */
package payment2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.analytics.AnalyticsTracker;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
    /**
     * By type, questionProvider gives the router, policyProvider the NavigatorHolder,
     * paymentProvider the ConfirmApi, analyticsProvider the SessionRepository and
     * paymentRepositoryProvider the FilterRepository.
     */
    private final Provider<ScreenNavigator> questionProvider;
    private final Provider<NavigatorHolder> policyProvider;
    private final Provider<ConfirmApi> paymentProvider;
    private final Provider<PolicyRepository> policyRepositoryProvider;
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<FilterRepository> paymentRepositoryProvider;
    private final Provider<AnalyticsTracker> sessionProvider;

    public PaymentPresenterFactory(Provider<ScreenNavigator> questionProvider, Provider<NavigatorHolder> policyProvider, Provider<ConfirmApi> paymentProvider, Provider<PolicyRepository> policyRepositoryProvider, Provider<SessionRepository> analyticsProvider, Provider<FilterRepository> paymentRepositoryProvider, Provider<AnalyticsTracker> sessionProvider) {
        this.questionProvider = questionProvider;
        this.policyProvider = policyProvider;
        this.paymentProvider = paymentProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PaymentPresenterFactory create(Provider<ScreenNavigator> questionProvider, Provider<NavigatorHolder> policyProvider, Provider<ConfirmApi> paymentProvider, Provider<PolicyRepository> policyRepositoryProvider, Provider<SessionRepository> analyticsProvider, Provider<FilterRepository> paymentRepositoryProvider, Provider<AnalyticsTracker> sessionProvider) {
        return new PaymentPresenterFactory(questionProvider, policyProvider, paymentProvider, policyRepositoryProvider, analyticsProvider, paymentRepositoryProvider, sessionProvider);
    }

    @Override
    public PaymentPresenter get() {
        // Arguments follow PaymentPresenter's parameter order; all six types differ, so a wrong
        // order fails to compile instead of swapping dependencies.
        PaymentPresenter instance = new PaymentPresenter(questionProvider.get(), policyProvider.get(), paymentProvider.get(), policyRepositoryProvider.get(), analyticsProvider.get(), paymentRepositoryProvider.get());
        // Set after the constructor returns, so loadPolicy, started in the constructor, is already
        // subscribed before the tracker is present.
        BaseViewModelInjector.injectAnalytics(instance, sessionProvider.get());
        return instance;
    }
}
