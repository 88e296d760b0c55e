/*
 * Dagger factory that creates a new SettingsPresenter on every get() call from seven providers.
 * Six provider values go to the constructor, and the AnalyticsTracker value is injected afterwards
 * through BaseViewModelInjector. create only forwards its arguments to the constructor.
 */
package settings;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
    /**
     * Fields mirror the constructor parameters one to one, and no provider is called until get().
     */
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<ScreenNavigator> stateProvider;
    private final Provider<NavigatorHolder> interactorProvider;
    private final Provider<ConfirmApi> navigatorProvider;
    private final Provider<ProfileRepository> profileSourceProvider;
    private final Provider<PolicyRepository> policyProvider;
    private final Provider<AnalyticsTracker> schedulersProvider;

    public SettingsPresenterFactory(Provider<SessionRepository> analyticsProvider,
                                    Provider<ScreenNavigator> stateProvider,
                                    Provider<NavigatorHolder> interactorProvider,
                                    Provider<ConfirmApi> navigatorProvider,
                                    Provider<ProfileRepository> profileSourceProvider,
                                    Provider<PolicyRepository> policyProvider,
                                    Provider<AnalyticsTracker> schedulersProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.policyProvider = policyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static SettingsPresenterFactory create(Provider<SessionRepository> analyticsProvider,
                                                  Provider<ScreenNavigator> stateProvider,
                                                  Provider<NavigatorHolder> interactorProvider,
                                                  Provider<ConfirmApi> navigatorProvider,
                                                  Provider<ProfileRepository> profileSourceProvider,
                                                  Provider<PolicyRepository> policyProvider,
                                                  Provider<AnalyticsTracker> schedulersProvider) {
        // create passes its arguments unchanged and in the same order, so it builds the same
        // factory as the constructor.
        return new SettingsPresenterFactory(analyticsProvider,
                stateProvider,
                interactorProvider,
                navigatorProvider,
                profileSourceProvider,
                policyProvider,
                schedulersProvider
        );
    }

    @Override
    public SettingsPresenter get() {
        // Order follows SettingsPresenter's constructor, which takes SessionRepository first,
        // unlike PassportPresenter, where it comes fourth. The profile and policy repositories
        // come last.
        SettingsPresenter presenter = new SettingsPresenter(analyticsProvider.get(),
                stateProvider.get(),
                interactorProvider.get(),
                navigatorProvider.get(),
                profileSourceProvider.get(),
                policyProvider.get()
        );
        // Injection happens after construction, so the tracker is not yet set while
        // SettingsPresenter's constructor runs. Every get() call asks each of the seven providers
        // again, so the providers decide whether instances are shared.
        BaseViewModelInjector.injectAnalytics(presenter, schedulersProvider.get());
        return presenter;
    }
}
