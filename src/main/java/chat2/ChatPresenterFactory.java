/*
 * Builds ChatPresenter instances for Dagger from ten Providers. Each get() call asks every
 * provider for its value, passes nine of them to a new ChatPresenter, then hands the analytics
 * tracker to BaseViewModelInjector. Analytics is injected only after construction, so the
 * subscriptions that the ChatPresenter constructor starts are already running before the tracker
 * is set.
 */
package chat2;

import app.analytics.AnalyticsTracker;
import app.flags2.FlagSource;
import app.network2.NetworkStatus;
import app.policyhash.BooleanStore;
import app.policyhash.PolicyHashSource;
import app.session.SessionRepository;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
    /**
     * The fields follow the ChatPresenter constructor's parameter order, with the analytics
     * provider kept last and outside that constructor.
     */
    private final Provider<ScreenNavigator> stateProvider;
    private final Provider<NavigatorHolder> routerProvider;
    private final Provider<ConfirmApi> dispatcherProvider;
    private final Provider<SessionRepository> schedulerProvider;
    private final Provider<PolicyHashSource> chatRepositoryProvider;
    private final Provider<PolicyRepository> policyProvider;
    private final Provider<BooleanStore> sessionProvider;
    private final Provider<FlagSource> configProvider;
    private final Provider<NetworkStatus> relayProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public ChatPresenterFactory(
            final Provider<ScreenNavigator> stateProvider, final Provider<NavigatorHolder> routerProvider,
            final Provider<ConfirmApi> dispatcherProvider, final Provider<SessionRepository> schedulerProvider,
            final Provider<PolicyHashSource> chatRepository, final Provider<PolicyRepository> policyProvider,
            final Provider<BooleanStore> sessionPreferences, final Provider<FlagSource> configManager,
            final Provider<NetworkStatus> relayService, final Provider<AnalyticsTracker> analyticsProvider) {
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

    /**
     * Static entry point that forwards all ten providers unchanged to the constructor.
     */
    public static ChatPresenterFactory create(
            final Provider<ScreenNavigator> stateProvider, final Provider<NavigatorHolder> routerProvider,
            final Provider<ConfirmApi> dispatcherProvider, final Provider<SessionRepository> schedulerProvider,
            final Provider<PolicyHashSource> chatRepository, final Provider<PolicyRepository> policyProvider,
            final Provider<BooleanStore> sessionPreferences, final Provider<FlagSource> configManager,
            final Provider<NetworkStatus> relayService, final Provider<AnalyticsTracker> analyticsProvider) {
        return new ChatPresenterFactory(stateProvider, routerProvider, dispatcherProvider, schedulerProvider,
                chatRepository, policyProvider, sessionPreferences, configManager, relayService, analyticsProvider);
    }

    @Override
    public ChatPresenter get() {
        // Provider order matches the ChatPresenter constructor's parameter order, and a new
        // presenter is built on every get() call.
        final ChatPresenter chatPresenter = new ChatPresenter(
                this.stateProvider.get(), this.routerProvider.get(), this.dispatcherProvider.get(),
                this.schedulerProvider.get(), this.chatRepositoryProvider.get(), this.policyProvider.get(),
                this.sessionProvider.get(), this.configProvider.get(), this.relayProvider.get());
        // Runs after construction, so no code in the ChatPresenter constructor can see the
        // tracker.
        BaseViewModelInjector.injectAnalytics(chatPresenter, this.analyticsProvider.get());
        return chatPresenter;
    }
}
