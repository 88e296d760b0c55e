package inputcode;

import h7.c_2;

import n8.a_2;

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
 * Builds a new InputCodePresenter on every get() call. Each dependency is taken from its own a_2
 * at that moment, so nothing is cached between calls.
 */
public final class InputCodeFactory implements c_2<InputCodePresenter> {
    private final a_2<ScreenNavigator> state;
    private final a_2<NavigatorHolder> effects;
    private final a_2<ConfirmApi> router;
    private final a_2<InputCodeScreen.InputCodeParams> args;
    private final a_2<SessionRepository> analytics;
    private final a_2<PolicyRepository> policy;
    private final a_2<ProfileRepository> repository;
    private final a_2<AnalyticsTracker> messages;

    public InputCodeFactory(a_2<ScreenNavigator> state, a_2<NavigatorHolder> effects, a_2<ConfirmApi> router, a_2<InputCodeScreen.InputCodeParams> args, a_2<SessionRepository> analytics, a_2<PolicyRepository> policy, a_2<ProfileRepository> repository, a_2<AnalyticsTracker> messages) {
        this.state = state;
        this.effects = effects;
        this.router = router;
        this.args = args;
        this.analytics = analytics;
        this.policy = policy;
        this.repository = repository;
        this.messages = messages;
    }

    public static InputCodeFactory create(a_2<ScreenNavigator> state, a_2<NavigatorHolder> effects, a_2<ConfirmApi> router, a_2<InputCodeScreen.InputCodeParams> args, a_2<SessionRepository> analytics, a_2<PolicyRepository> policy, a_2<ProfileRepository> repository, a_2<AnalyticsTracker> messages) {
        return new InputCodeFactory(state, effects, router, args, analytics, policy, repository, messages);
    }

    @Override
    public InputCodePresenter get() {
        // All seven arguments have distinct types, so a swapped order fails to compile rather than
        // miswiring silently. The AnalyticsTracker is not among them.
        InputCodePresenter instance = new InputCodePresenter(state.get(), effects.get(), router.get(), args.get(), analytics.get(), policy.get(), repository.get());
        // Analytics is attached only after construction, so the presenter's constructor must not
        // rely on it being set.
        BaseViewModelInjector.injectAnalytics(instance, messages.get());
        return instance;
    }
}
