/*
 * Builds LettersOfGuaranteePresenter instances for Dagger from nine providers. Each get() call
 * resolves every provider anew and passes eight of the results to the presenter constructor in its
 * parameter order. It then hands the analytics tracker to the new presenter through
 * BaseViewModelInjector, so every call produces a separate, fully wired presenter.
 */
package app.guarantee.letters;

import app.data.guarantee.SellaNoRepository;
import app.domain.profile.ProfileRepository;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import app.analytics.AnalyticsTracker;

public final class LettersOfGuaranteePresenterFactory implements Factory<LettersOfGuaranteePresenter> {

    /**
     * Some field names differ from the presenter's parameter names: navigator feeds router, and
     * connectivity feeds networkState.
     */
    private final Provider<ScreenNavigator> navigator;
    private final Provider<NavigatorHolder> errorHandler;
    private final Provider<ConfirmApi> stateStore;
    private final Provider<SellaNoRepository> repository;
    private final Provider<SessionRepository> analytics;
    private final Provider<ResourceProvider> resources;
    private final Provider<PolicyRepository> policyRules;
    private final Provider<ProfileRepository> connectivity;
    /**
     * Not a constructor argument of the presenter; it is used only after construction, in get().
     */
    private final Provider<AnalyticsTracker> injector;

    public LettersOfGuaranteePresenterFactory(Provider<ScreenNavigator> router,
                                              Provider<NavigatorHolder> errorHandler,
                                              Provider<ConfirmApi> stateStore,
                                              Provider<SellaNoRepository> repository,
                                              Provider<SessionRepository> analytics,
                                              Provider<ResourceProvider> resources,
                                              Provider<PolicyRepository> policyRules,
                                              Provider<ProfileRepository> connectivity,
                                              Provider<AnalyticsTracker> injector) {

        // The providers are stored unresolved, so nothing is created until get() runs.
        this.navigator = router;
        this.errorHandler = errorHandler;
        this.stateStore = stateStore;
        this.repository = repository;
        this.analytics = analytics;
        this.resources = resources;
        this.policyRules = policyRules;
        this.connectivity = connectivity;
        this.injector = injector;
    }

    /**
     * Static entry point that does the same as the constructor and takes the providers in the same
     * order.
     */
    public static LettersOfGuaranteePresenterFactory create(Provider<ScreenNavigator> router,
                                                            Provider<NavigatorHolder> errorHandler,
                                                            Provider<ConfirmApi> stateStore,
                                                            Provider<SellaNoRepository> repository,
                                                            Provider<SessionRepository> analytics,
                                                            Provider<ResourceProvider> resources,
                                                            Provider<PolicyRepository> policyRules,
                                                            Provider<ProfileRepository> connectivity,
                                                            Provider<AnalyticsTracker> injector) {

        return new LettersOfGuaranteePresenterFactory(router, errorHandler, stateStore, repository, analytics, resources,
                policyRules, connectivity, injector);
    }

    @Override
    public LettersOfGuaranteePresenter get() {
        // The argument order must match the presenter's constructor: router, error handler, state
        // store, repository, analytics, resources, policy rules, network state.
        LettersOfGuaranteePresenter presenter = new LettersOfGuaranteePresenter(
                navigator.get(),
                errorHandler.get(),
                stateStore.get(),
                repository.get(),
                analytics.get(),
                resources.get(),
                policyRules.get(),
                connectivity.get()
        );

        // The tracker is injected only after the constructor has returned, so the presenter's
        // constructor runs without it.
        BaseViewModelInjector.injectAnalytics(presenter, injector.get());
        return presenter;
    }
}
