package chat2;

import app.analytics.AnalyticsTracker;
import app.flags2.FlagSource;
import app.network2.SettingsStore;
import app.policyhash.BooleanStore;
import app.policyhash.PolicyHashSource;
import app.session.SessionRepository;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import confirm.ConfirmApi;
import h7.c_2;
import n8.a_2;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

/**
 * Builds a new ChatPresenter from the current provider values on every get().
 */
public final class ChatPresenterFactory implements c_2<ChatPresenter> {
    private final a_2<ScreenNavigator> stateProvider;
    private final a_2<NavigatorHolder> routerProvider;
    private final a_2<ConfirmApi> dispatcherProvider;
    private final a_2<SessionRepository> schedulerProvider;
    private final a_2<PolicyHashSource> chatRepositoryProvider;
    private final a_2<PolicyRepository> policyProvider;
    private final a_2<BooleanStore> sessionProvider;
    private final a_2<FlagSource> configProvider;
    private final a_2<SettingsStore> relayProvider;
    /**
     * Not passed to the constructor. Injected after construction instead.
     */
    private final a_2<AnalyticsTracker> analyticsProvider;

    public ChatPresenterFactory(
            final a_2<ScreenNavigator> stateProvider, final a_2<NavigatorHolder> routerProvider,
            final a_2<ConfirmApi> dispatcherProvider, final a_2<SessionRepository> schedulerProvider,
            final a_2<PolicyHashSource> chatRepository, final a_2<PolicyRepository> policyProvider,
            final a_2<BooleanStore> sessionPreferences, final a_2<FlagSource> configManager,
            final a_2<SettingsStore> relayService, final a_2<AnalyticsTracker> analyticsProvider) {
        this.stateProvider = stateProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.schedulerProvider = schedulerProvider;
        this.chatRepositoryProvider = chatRepository;
        this.policyProvider = policyProvider;
        this.sessionProvider = sessionPreferences;
        this.configProvider = configManager;
        this.relayProvider = relayService;
        this.analyticsProvider = analyticsProvider;
    }

    public static ChatPresenterFactory create(
            final a_2<ScreenNavigator> stateProvider, final a_2<NavigatorHolder> routerProvider,
            final a_2<ConfirmApi> dispatcherProvider, final a_2<SessionRepository> schedulerProvider,
            final a_2<PolicyHashSource> chatRepository, final a_2<PolicyRepository> policyProvider,
            final a_2<BooleanStore> sessionPreferences, final a_2<FlagSource> configManager,
            final a_2<SettingsStore> relayService, final a_2<AnalyticsTracker> analyticsProvider) {
        return new ChatPresenterFactory(stateProvider, routerProvider, dispatcherProvider, schedulerProvider,
                chatRepository, policyProvider, sessionPreferences, configManager, relayService, analyticsProvider);
    }

    @Override
    public ChatPresenter get() {
        final ChatPresenter chatPresenter = new ChatPresenter(
                this.stateProvider.get(), this.routerProvider.get(), this.dispatcherProvider.get(),
                this.schedulerProvider.get(), this.chatRepositoryProvider.get(), this.policyProvider.get(),
                this.sessionProvider.get(), this.configProvider.get(), this.relayProvider.get());
        // The constructor has already started its subscriptions by the time analytics is injected
        // here.
        BaseViewModelInjector.injectAnalytics(chatPresenter, this.analyticsProvider.get());
        return chatPresenter;
    }
}
