/*
 * Dagger factory that assembles an InputCodePresenter from eight providers. Seven values go
 * straight into the presenter constructor, and the AnalyticsTracker is handed over afterwards
 * through BaseViewModelInjector.injectAnalytics. The create method and the public constructor are
 * interchangeable entry points that only store the providers; no provider is read until get()
 * runs.
 */
package inputcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import ru.brabetix.app.presentation.inputcode.InputCodePresenter;

import confirm.ConfirmApi;

import app.inputcode.InputCodeScreen;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.session.SessionRepository;

import app.domain.profile.ProfileRepository;

import app.analytics.AnalyticsTracker;

/**
 * Builds a new InputCodePresenter on every get() call. Each dependency is taken from its own Provider
 * at that moment, so nothing is cached between calls.
 */
public final class InputCodeFactory implements Factory<InputCodePresenter> {
    /**
     * get() passes these by position, so the order of the fields' types (ScreenNavigator,
     * NavigatorHolder, ConfirmApi, params, SessionRepository, PolicyRepository, ProfileRepository)
     * must stay aligned with the InputCodePresenter constructor's parameter order.
     */
    private final Provider<ScreenNavigator> state;
    private final Provider<NavigatorHolder> effects;
    private final Provider<ConfirmApi> router;
    private final Provider<InputCodeScreen.InputCodeParams> args;
    private final Provider<SessionRepository> analytics;
    private final Provider<PolicyRepository> policy;
    private final Provider<ProfileRepository> repository;
    private final Provider<AnalyticsTracker> messages;

    public InputCodeFactory(Provider<ScreenNavigator> state, Provider<NavigatorHolder> effects, Provider<ConfirmApi> router, Provider<InputCodeScreen.InputCodeParams> args, Provider<SessionRepository> analytics, Provider<PolicyRepository> policy, Provider<ProfileRepository> repository, Provider<AnalyticsTracker> messages) {
        this.state = state;
        this.effects = effects;
        this.router = router;
        this.args = args;
        this.analytics = analytics;
        this.policy = policy;
        this.repository = repository;
        this.messages = messages;
    }

    public static InputCodeFactory create(Provider<ScreenNavigator> state, Provider<NavigatorHolder> effects, Provider<ConfirmApi> router, Provider<InputCodeScreen.InputCodeParams> args, Provider<SessionRepository> analytics, Provider<PolicyRepository> policy, Provider<ProfileRepository> repository, Provider<AnalyticsTracker> messages) {
        return new InputCodeFactory(state, effects, router, args, analytics, policy, repository, messages);
    }

    @Override
    public InputCodePresenter get() {
        // Providers are read in argument order. If any of them throws here, the whole build aborts
        // and no presenter is returned.
        InputCodePresenter instance = new InputCodePresenter(state.get(), effects.get(), router.get(), args.get(), analytics.get(), policy.get(), repository.get());
        // The tracker is supplied only after the constructor has returned, so the constructor
        // cannot rely on it being set.
        BaseViewModelInjector.injectAnalytics(instance, messages.get());
        return instance;
    }
}
