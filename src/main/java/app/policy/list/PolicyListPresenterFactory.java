/*
 * Creates PolicyListPresenter instances for Dagger. Each get() resolves all seven providers again,
 * builds a new presenter from six of them in constructor order and then gives it the analytics
 * tracker, so every call returns a separate presenter.
 */
package app.policy.list;

import app.analytics.AnalyticsTracker;
import app.policies3.PoliciesScreen;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class PolicyListPresenterFactory implements Factory<PolicyListPresenter> {

    /**
     * Supplies the screen parameters, including the more-tab flag the presenter keeps in its
     * initial state.
     */
    private final Provider<PoliciesScreen.PoliciesParams> arguments;
    private final Provider<ScreenNavigator> navigator;
    private final Provider<NavigatorHolder> errorHandler;
    /**
     * Provides the PolicyRepository that the presenter reads and refreshes policies from.
     */
    private final Provider<PolicyRepository> policyRules;
    private final Provider<SessionRepository> analytics;
    /**
     * Supplies the ConfirmApi that is passed as the presenter's stateStore argument.
     */
    private final Provider<ConfirmApi> networkState;
    private final Provider<AnalyticsTracker> injector;

    public PolicyListPresenterFactory(Provider<PoliciesScreen.PoliciesParams> arguments,
                                      Provider<ScreenNavigator> router,
                                      Provider<NavigatorHolder> errorHandler,
                                      Provider<PolicyRepository> policyRules,
                                      Provider<SessionRepository> analytics,
                                      Provider<ConfirmApi> networkState,
                                      Provider<AnalyticsTracker> injector) {

        this.arguments = arguments;
        this.navigator = router;
        this.errorHandler = errorHandler;
        this.policyRules = policyRules;
        this.analytics = analytics;
        this.networkState = networkState;
        this.injector = injector;
    }

    /**
     * Static entry point equivalent to the constructor, with the providers in the same order.
     */
    public static PolicyListPresenterFactory create(Provider<PoliciesScreen.PoliciesParams> arguments,
                                                    Provider<ScreenNavigator> router,
                                                    Provider<NavigatorHolder> errorHandler,
                                                    Provider<PolicyRepository> policyRules,
                                                    Provider<SessionRepository> analytics,
                                                    Provider<ConfirmApi> networkState,
                                                    Provider<AnalyticsTracker> injector) {

        return new PolicyListPresenterFactory(arguments, router, errorHandler, policyRules, analytics, networkState, injector);
    }

    @Override
    public PolicyListPresenter get() {
        // The argument order must follow the presenter constructor: params, router, error handler,
        // repository, analytics, state store.
        PolicyListPresenter presenter = new PolicyListPresenter(
                arguments.get(),
                navigator.get(),
                errorHandler.get(),
                policyRules.get(),
                analytics.get(),
                networkState.get()
        );

        // Injected after construction, so the presenter's constructor, which already subscribes to
        // policies, runs before the tracker is set.
        BaseViewModelInjector.injectAnalytics(presenter, injector.get());
        return presenter;
    }
}
