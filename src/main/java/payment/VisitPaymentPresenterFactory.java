/*
 * Dagger factory that builds a VisitPaymentPresenter from its providers. Each get() call asks
 * every provider for a value, passes eleven of them to the presenter's constructor, and then hands
 * the analytics tracker to BaseViewModelInjector. The tracker is therefore set only after the
 * constructor has already started its first order load.
 */
package payment;

import app.analytics.AnalyticsTracker;

import paymentmethod.PaymentMethodRepository;

import confirm.ConfirmApi;

import app.dto.feedback.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import payment3.PaymentService;

import app.domain.profile.ProfileRepository;

import app.resources2.ResourceProvider;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

import visit.VisitScreen;

public final class VisitPaymentPresenterFactory implements Factory<VisitPaymentPresenter> {
    private final Provider<PaymentService> repository;
    private final Provider<PolicyRepository> policy;
    private final Provider<ResourceProvider> resources;
    private final Provider<ProfileRepository> visitSource;
    private final Provider<SessionRepository> analytics;
    private final Provider<VisitScreen.VisitParams> settings;
    private final Provider<PaymentMethodRepository> brokerRepository;
    private final Provider<ScreenNavigator> viewState;
    private final Provider<FeedbackRepository> cardStore;
    private final Provider<ConfirmApi> eventBus;
    private final Provider<NavigatorHolder> navigator;
    private final Provider<AnalyticsTracker> helper;

    /**
     * The parameter order must match the order of the create call below, because the providers of
     * the same type cannot be told apart by the compiler here.
     */
    public VisitPaymentPresenterFactory(Provider<VisitScreen.VisitParams> settings, Provider<ScreenNavigator> viewState, Provider<NavigatorHolder> navigator, Provider<ConfirmApi> eventBus, Provider<PaymentService> repository, Provider<PolicyRepository> policy, Provider<ProfileRepository> visitSource, Provider<ResourceProvider> resources, Provider<SessionRepository> analytics, Provider<PaymentMethodRepository> brokerRepository, Provider<FeedbackRepository> cardStore, Provider<AnalyticsTracker> helper) {
        this.settings = settings;
        this.viewState = viewState;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.repository = repository;
        this.policy = policy;
        this.visitSource = visitSource;
        this.resources = resources;
        this.analytics = analytics;
        this.brokerRepository = brokerRepository;
        this.cardStore = cardStore;
        this.helper = helper;
    }

    public static VisitPaymentPresenterFactory create(Provider<VisitScreen.VisitParams> settings, Provider<ScreenNavigator> viewState, Provider<NavigatorHolder> navigator, Provider<ConfirmApi> eventBus, Provider<PaymentService> repository, Provider<PolicyRepository> policy, Provider<ProfileRepository> visitSource, Provider<ResourceProvider> resources, Provider<SessionRepository> analytics, Provider<PaymentMethodRepository> brokerRepository, Provider<FeedbackRepository> cardStore, Provider<AnalyticsTracker> helper) {
        return new VisitPaymentPresenterFactory(settings, viewState, navigator, eventBus, repository, policy, visitSource, resources, analytics, brokerRepository, cardStore, helper);
    }

    @Override
    public VisitPaymentPresenter get() {
        // The arguments follow the presenter's constructor order, which differs from the order the
        // fields are declared in.
        VisitPaymentPresenter instance = new VisitPaymentPresenter(settings.get(), viewState.get(), navigator.get(), eventBus.get(), repository.get(), policy.get(), visitSource.get(), resources.get(), analytics.get(), brokerRepository.get(), cardStore.get());
        // Runs after construction, so code called from the constructor cannot rely on the tracker.
        BaseViewModelInjector.injectAnalytics(instance, helper.get());
        return instance;
    }
}
