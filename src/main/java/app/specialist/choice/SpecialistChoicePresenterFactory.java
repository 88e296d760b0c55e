/*
 * Dagger factory that builds a new SpecialistChoicePresenter on each get() from ten providers.
 * Nine providers supply constructor arguments in the presenter's parameter order. The tenth
 * supplies the AnalyticsTracker, which BaseViewModelInjector.injectAnalytics receives after
 * construction. Because the presenter's constructor starts loadSpecialists, every get() call also
 * starts a load.
 */
package app.specialist.choice;

import app.analytics.AnalyticsTracker;
import app.data.guarantee.InsurantCompany;
import app.domain.profile.ProfileRepository;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;

import priberex.CalreBexScreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public final class SpecialistChoicePresenterFactory implements Factory<SpecialistChoicePresenter> {

    /**
     * Each field keeps the name it has, whatever its type. The order of assignment and of the
     * get() arguments is what maps each provider to a presenter parameter.
     */
    private final Provider<ScreenNavigator> repositoryProvider;
    private final Provider<NavigatorHolder> gatewayProvider;
    private final Provider<ConfirmApi> interactorProvider;
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<InsurantCompany> specialistProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<CalreBexScreen.GuaranteeParams> eventsProvider;
    private final Provider<PolicyRepository> policyProvider;
    private final Provider<ProfileRepository> storeProvider;
    private final Provider<AnalyticsTracker> schedulersProvider;

    public SpecialistChoicePresenterFactory(Provider<ScreenNavigator> repositoryProvider, Provider<NavigatorHolder> gatewayProvider, Provider<ConfirmApi> interactorProvider, Provider<SessionRepository> analyticsProvider, Provider<InsurantCompany> specialistProvider, Provider<ResourceProvider> resourcesProvider, Provider<CalreBexScreen.GuaranteeParams> eventsProvider, Provider<PolicyRepository> policyProvider, Provider<ProfileRepository> storeProvider, Provider<AnalyticsTracker> schedulersProvider) {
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

    public static SpecialistChoicePresenterFactory create(Provider<ScreenNavigator> repositoryProvider, Provider<NavigatorHolder> gatewayProvider, Provider<ConfirmApi> interactorProvider, Provider<SessionRepository> analyticsProvider, Provider<InsurantCompany> specialistProvider, Provider<ResourceProvider> resourcesProvider, Provider<CalreBexScreen.GuaranteeParams> eventsProvider, Provider<PolicyRepository> policyProvider, Provider<ProfileRepository> storeProvider, Provider<AnalyticsTracker> schedulersProvider) {
        // Static entry point that only forwards all ten providers to the constructor.
        return new SpecialistChoicePresenterFactory(repositoryProvider, gatewayProvider, interactorProvider, analyticsProvider, specialistProvider, resourcesProvider, eventsProvider, policyProvider, storeProvider, schedulersProvider);
    }

    @Override
    public SpecialistChoicePresenter get() {
        // Argument order must match the presenter constructor: navigator, navigator holder,
        // confirm API, session repository, InsurantCompany, resources, params, policy, profile.
        // Several neighbouring parameters have distinct types, so a swap among them fails to
        // compile, but the factory still depends on this order.
        SpecialistChoicePresenter instance = new SpecialistChoicePresenter(repositoryProvider.get(), gatewayProvider.get(), interactorProvider.get(), analyticsProvider.get(), specialistProvider.get(), resourcesProvider.get(), eventsProvider.get(), policyProvider.get(), storeProvider.get());
        // Runs after the constructor, so anything the constructor triggers, including
        // loadSpecialists, runs before the tracker is handed over.
        BaseViewModelInjector.injectAnalytics(instance, schedulersProvider.get());
        return instance;
    }
}
