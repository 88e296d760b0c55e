package payment;

import app.analytics.AnalyticsTracker;

import brokers.BrokerRepository;

import confirm.ConfirmApi;

import feedback.CalreBexRepository;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import payment3.PaymentService;

import app.domain.profile.ProfileRepository;

import app.resources2.ResourceProvider;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

import visit.VisitScreen;

/**
 * Builds a VisitPaymentPresenter from twelve providers. get() is called on every provider each
 * time a presenter is built.
 */
public final class VisitPaymentPresenterFactory implements c_2<VisitPaymentPresenter> {
    private final a_2<PaymentService> repository;
    private final a_2<PolicyRepository> policy;
    private final a_2<ResourceProvider> resources;
    private final a_2<ProfileRepository> visitSource;
    private final a_2<SessionRepository> analytics;
    private final a_2<VisitScreen.VisitParams> settings;
    private final a_2<BrokerRepository> brokerRepository;
    private final a_2<ScreenNavigator> viewState;
    private final a_2<CalreBexRepository> cardStore;
    private final a_2<ConfirmApi> eventBus;
    private final a_2<NavigatorHolder> navigator;
    private final a_2<AnalyticsTracker> helper;

    /**
     * This parameter order differs from the field order. create() and every caller must pass the
     * providers in exactly this order.
     */
    public VisitPaymentPresenterFactory(a_2<VisitScreen.VisitParams> settings, a_2<ScreenNavigator> viewState, a_2<NavigatorHolder> navigator, a_2<ConfirmApi> eventBus, a_2<PaymentService> repository, a_2<PolicyRepository> policy, a_2<ProfileRepository> visitSource, a_2<ResourceProvider> resources, a_2<SessionRepository> analytics, a_2<BrokerRepository> brokerRepository, a_2<CalreBexRepository> cardStore, a_2<AnalyticsTracker> helper) {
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

    public static VisitPaymentPresenterFactory create(a_2<VisitScreen.VisitParams> settings, a_2<ScreenNavigator> viewState, a_2<NavigatorHolder> navigator, a_2<ConfirmApi> eventBus, a_2<PaymentService> repository, a_2<PolicyRepository> policy, a_2<ProfileRepository> visitSource, a_2<ResourceProvider> resources, a_2<SessionRepository> analytics, a_2<BrokerRepository> brokerRepository, a_2<CalreBexRepository> cardStore, a_2<AnalyticsTracker> helper) {
        return new VisitPaymentPresenterFactory(settings, viewState, navigator, eventBus, repository, policy, visitSource, resources, analytics, brokerRepository, cardStore, helper);
    }

    @Override
    public VisitPaymentPresenter get() {
        // The argument order must match VisitPaymentPresenter's constructor. That constructor
        // already starts the first payment-state load, so the load is running before the tracker
        // is injected below.
        VisitPaymentPresenter instance = new VisitPaymentPresenter(settings.get(), viewState.get(), navigator.get(), eventBus.get(), repository.get(), policy.get(), visitSource.get(), resources.get(), analytics.get(), brokerRepository.get(), cardStore.get());
        // The analytics tracker is injected after construction rather than passed to the
        // constructor.
        BaseViewModelInjector.injectAnalytics(instance, helper.get());
        return instance;
    }
}
