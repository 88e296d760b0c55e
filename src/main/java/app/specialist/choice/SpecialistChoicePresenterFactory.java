package app.specialist.choice;

import app.analytics.AnalyticsTracker;
import app.data.guarantee.InsurantCompany;
import app.domain.profile.ProfileRepository;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;

import priberex.CalreBexScreen;

import h7.c_2;

import n8.a_2;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import navigation2.d_2;
import navigation2.g_2;

/**
 * Each get() builds a new presenter and resolves every provider at that moment.
 */
public final class SpecialistChoicePresenterFactory implements c_2<SpecialistChoicePresenter> {

    private final a_2<d_2> repositoryProvider;
    private final a_2<g_2> gatewayProvider;
    private final a_2<ConfirmApi> interactorProvider;
    private final a_2<SessionRepository> analyticsProvider;
    private final a_2<InsurantCompany> specialistProvider;
    private final a_2<ResourceProvider> resourcesProvider;
    private final a_2<CalreBexScreen.GuaranteeParams> eventsProvider;
    private final a_2<PolicyRepository> policyProvider;
    private final a_2<ProfileRepository> storeProvider;
    private final a_2<AnalyticsTracker> schedulersProvider;

    public SpecialistChoicePresenterFactory(a_2<d_2> repositoryProvider, a_2<g_2> gatewayProvider, a_2<ConfirmApi> interactorProvider, a_2<SessionRepository> analyticsProvider, a_2<InsurantCompany> specialistProvider, a_2<ResourceProvider> resourcesProvider, a_2<CalreBexScreen.GuaranteeParams> eventsProvider, a_2<PolicyRepository> policyProvider, a_2<ProfileRepository> storeProvider, a_2<AnalyticsTracker> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.specialistProvider = specialistProvider;
        this.resourcesProvider = resourcesProvider;
        this.eventsProvider = eventsProvider;
        this.policyProvider = policyProvider;
        this.storeProvider = storeProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static SpecialistChoicePresenterFactory create(a_2<d_2> repositoryProvider, a_2<g_2> gatewayProvider, a_2<ConfirmApi> interactorProvider, a_2<SessionRepository> analyticsProvider, a_2<InsurantCompany> specialistProvider, a_2<ResourceProvider> resourcesProvider, a_2<CalreBexScreen.GuaranteeParams> eventsProvider, a_2<PolicyRepository> policyProvider, a_2<ProfileRepository> storeProvider, a_2<AnalyticsTracker> schedulersProvider) {
        return new SpecialistChoicePresenterFactory(repositoryProvider, gatewayProvider, interactorProvider, analyticsProvider, specialistProvider, resourcesProvider, eventsProvider, policyProvider, storeProvider, schedulersProvider);
    }

    @Override
    public SpecialistChoicePresenter get() {
        // Arguments are positional. repositoryProvider feeds the router parameter, eventsProvider
        // the params, storeProvider userSession, and specialistProvider specialistRepository. The
        // order must follow the constructor.
        SpecialistChoicePresenter instance = new SpecialistChoicePresenter(repositoryProvider.get(), gatewayProvider.get(), interactorProvider.get(), analyticsProvider.get(), specialistProvider.get(), resourcesProvider.get(), eventsProvider.get(), policyProvider.get(), storeProvider.get());
        // schedulersProvider supplies the AnalyticsTracker. It is injected after the constructor
        // has already started loadSpecialists.
        BaseViewModelInjector.injectAnalytics(instance, schedulersProvider.get());
        return instance;
    }
}
