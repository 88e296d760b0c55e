package settings;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import h7.c_2;
import n8.a_2;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new SettingsPresenter on every get(), fetching each dependency from its provider at
 * that moment.
 */
public final class SettingsPresenterFactory implements c_2<SettingsPresenter> {
    private final a_2<SessionRepository> analyticsProvider;
    private final a_2<ScreenNavigator> stateProvider;
    private final a_2<NavigatorHolder> interactorProvider;
    private final a_2<ConfirmApi> navigatorProvider;
    private final a_2<ProfileRepository> profileSourceProvider;
    private final a_2<PolicyRepository> policyProvider;
    private final a_2<AnalyticsTracker> schedulersProvider;

    /**
     * Only stores the seven providers, so nothing is fetched until get().
     */
    public SettingsPresenterFactory(a_2<SessionRepository> analyticsProvider,
                                    a_2<ScreenNavigator> stateProvider,
                                    a_2<NavigatorHolder> interactorProvider,
                                    a_2<ConfirmApi> navigatorProvider,
                                    a_2<ProfileRepository> profileSourceProvider,
                                    a_2<PolicyRepository> policyProvider,
                                    a_2<AnalyticsTracker> schedulersProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.policyProvider = policyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Same as the constructor, with the same argument order.
     */
    public static SettingsPresenterFactory create(a_2<SessionRepository> analyticsProvider,
                                                  a_2<ScreenNavigator> stateProvider,
                                                  a_2<NavigatorHolder> interactorProvider,
                                                  a_2<ConfirmApi> navigatorProvider,
                                                  a_2<ProfileRepository> profileSourceProvider,
                                                  a_2<PolicyRepository> policyProvider,
                                                  a_2<AnalyticsTracker> schedulersProvider) {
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
        // SessionRepository comes first here, unlike in PassportPresenter. The order must follow
        // SettingsPresenter's constructor: SessionRepository, ScreenNavigator, NavigatorHolder,
        // ConfirmApi, ProfileRepository, PolicyRepository.
        SettingsPresenter presenter = new SettingsPresenter(analyticsProvider.get(),
                stateProvider.get(),
                interactorProvider.get(),
                navigatorProvider.get(),
                profileSourceProvider.get(),
                policyProvider.get()
        );
        // The AnalyticsTracker is injected after construction rather than passed in, so the
        // presenter holds it only from this point on.
        BaseViewModelInjector.injectAnalytics(presenter, schedulersProvider.get());
        return presenter;
    }
}
