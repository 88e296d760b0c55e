/*
 * Dagger factory that builds a new MainTabViewModel on each get() from six providers. Five of them
 * go to the constructor by position, and the analytics tracker is injected after construction
 * because the constructor does not take it. The field names do not describe what the providers
 * hold: the types and the argument order decide where each value ends up.
 */
package maintab;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import confirm.ConfirmApi;

import calnelin.CalneLinScreen;

import app.session.SessionRepository;

import app.analytics.AnalyticsTracker;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class MainTabViewModelFactory implements Factory<MainTabViewModel> {

    /**
     * By position these hold the navigator, navigator holder, confirm API, tab params, session
     * repository and analytics tracker, matching the view model constructor's order.
     */
    private final Provider<ScreenNavigator> sessionProvider;
    private final Provider<NavigatorHolder> profileProvider;
    private final Provider<ConfirmApi> navigatorProvider;
    private final Provider<CalneLinScreen.NonAuthParams> menuItemProvider;
    private final Provider<SessionRepository> settingsProvider;
    private final Provider<AnalyticsTracker> featureProvider;

    public MainTabViewModelFactory(Provider<ScreenNavigator> sessionProvider, Provider<NavigatorHolder> profileProvider, Provider<ConfirmApi> navigatorProvider, Provider<CalneLinScreen.NonAuthParams> menuItemProvider, Provider<SessionRepository> settingsProvider, Provider<AnalyticsTracker> featureProvider) {
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.navigatorProvider = navigatorProvider;
        this.menuItemProvider = menuItemProvider;
        this.settingsProvider = settingsProvider;
        this.featureProvider = featureProvider;
    }

    /**
     * Static entry point that does exactly what the constructor does.
     */
    public static MainTabViewModelFactory create(Provider<ScreenNavigator> sessionProvider, Provider<NavigatorHolder> profileProvider, Provider<ConfirmApi> navigatorProvider, Provider<CalneLinScreen.NonAuthParams> menuItemProvider, Provider<SessionRepository> settingsProvider, Provider<AnalyticsTracker> featureProvider) {
        return new MainTabViewModelFactory(sessionProvider, profileProvider, navigatorProvider, menuItemProvider, settingsProvider, featureProvider);
    }

    @Override
    public MainTabViewModel get() {
        // Calls get() on every provider for each new view model; whether the dependencies are
        // shared or new depends on those providers.
        final MainTabViewModel viewModel = new MainTabViewModel(
                sessionProvider.get(),
                profileProvider.get(),
                navigatorProvider.get(),
                menuItemProvider.get(),
                settingsProvider.get());
        // The tracker is set only after the constructor returns, so it is not in place while the
        // constructor runs.
        BaseViewModelInjector.injectAnalytics(viewModel, featureProvider.get());

        return viewModel;
    }
}
