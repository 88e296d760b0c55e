package maintab;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import confirm.ConfirmApi;

import calnelin.CalneLinScreen;

import app.session.SessionRepository;

import app.analytics.AnalyticsTracker;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new MainTabViewModel on every get(), resolving each provider at that moment rather than
 * at construction.
 */
public final class MainTabViewModelFactory implements c_2<MainTabViewModel> {

    private final a_2<ScreenNavigator> sessionProvider;
    private final a_2<NavigatorHolder> profileProvider;
    private final a_2<ConfirmApi> navigatorProvider;
    private final a_2<CalneLinScreen.NonAuthParams> menuItemProvider;
    private final a_2<SessionRepository> settingsProvider;
    private final a_2<AnalyticsTracker> featureProvider;

    /**
     * Go by each provider's declared type, not its field name, when matching it to a constructor
     * argument.
     */
    public MainTabViewModelFactory(a_2<ScreenNavigator> sessionProvider, a_2<NavigatorHolder> profileProvider, a_2<ConfirmApi> navigatorProvider, a_2<CalneLinScreen.NonAuthParams> menuItemProvider, a_2<SessionRepository> settingsProvider, a_2<AnalyticsTracker> featureProvider) {
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.navigatorProvider = navigatorProvider;
        this.menuItemProvider = menuItemProvider;
        this.settingsProvider = settingsProvider;
        this.featureProvider = featureProvider;
    }

    public static MainTabViewModelFactory create(a_2<ScreenNavigator> sessionProvider, a_2<NavigatorHolder> profileProvider, a_2<ConfirmApi> navigatorProvider, a_2<CalneLinScreen.NonAuthParams> menuItemProvider, a_2<SessionRepository> settingsProvider, a_2<AnalyticsTracker> featureProvider) {
        return new MainTabViewModelFactory(sessionProvider, profileProvider, navigatorProvider, menuItemProvider, settingsProvider, featureProvider);
    }

    @Override
    public MainTabViewModel get() {
        // Argument order must match the constructor: navigator, navigator holder, confirm API, tab
        // params, session repository.
        final MainTabViewModel viewModel = new MainTabViewModel(
                sessionProvider.get(),
                profileProvider.get(),
                navigatorProvider.get(),
                menuItemProvider.get(),
                settingsProvider.get());
        // The tracker is not a constructor argument, so it is injected here before the view model
        // is returned.
        BaseViewModelInjector.injectAnalytics(viewModel, featureProvider.get());

        return viewModel;
    }
}
