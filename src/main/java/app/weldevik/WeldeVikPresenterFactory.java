package app.weldevik;

import app.analytics.AnalyticsTracker;
import app.confirm.ConfirmApi;
import registration.RegistrationPhoneScreen;
import app.session.SessionRepository;
import app.validation.PersonalDataValidator;

import h7.c_2;

import n8.a_2;

import navigation2.ScreenNavigator;
import navigation2.ScreenRouter;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new WeldeVikPresenter on every get, taking one value from each provider per call.
 */
public final class WeldeVikPresenterFactory implements c_2<WeldeVikPresenter> {
    /**
     * Field names do not follow the types held. The constructor order binds each provider:
     * navigator, router, confirm API, params, session repository, validator, analytics tracker.
     */
    private final a_2<ScreenNavigator> stateProvider;
    private final a_2<ScreenRouter> routerProvider;
    private final a_2<ConfirmApi> resultsProvider;
    private final a_2<RegistrationPhoneScreen.RegistrationParams> argsProvider;
    private final a_2<SessionRepository> schedulersProvider;
    private final a_2<PersonalDataValidator> recallApiProvider;
    private final a_2<AnalyticsTracker> injectorProvider;

    public WeldeVikPresenterFactory(a_2<ScreenNavigator> stateProvider,
                                      a_2<ScreenRouter> routerProvider,
                                      a_2<ConfirmApi> resultsProvider,
                                      a_2<RegistrationPhoneScreen.RegistrationParams> argsProvider,
                                      a_2<SessionRepository> schedulersProvider,
                                      a_2<PersonalDataValidator> recallApiProvider,
                                      a_2<AnalyticsTracker> injectorProvider) {
        this.stateProvider = stateProvider;
        this.routerProvider = routerProvider;
        this.resultsProvider = resultsProvider;
        this.argsProvider = argsProvider;
        this.schedulersProvider = schedulersProvider;
        this.recallApiProvider = recallApiProvider;
        this.injectorProvider = injectorProvider;
    }

    /**
     * Static counterpart of the constructor, with the same argument order.
     */
    public static WeldeVikPresenterFactory create(a_2<ScreenNavigator> stateProvider,
                                                    a_2<ScreenRouter> routerProvider,
                                                    a_2<ConfirmApi> resultsProvider,
                                                    a_2<RegistrationPhoneScreen.RegistrationParams> argsProvider,
                                                    a_2<SessionRepository> schedulersProvider,
                                                    a_2<PersonalDataValidator> recallApiProvider,
                                                    a_2<AnalyticsTracker> injectorProvider) {
        return new WeldeVikPresenterFactory(stateProvider,
                routerProvider,
                resultsProvider,
                argsProvider,
                schedulersProvider,
                recallApiProvider,
                injectorProvider);
    }

    @Override
    public WeldeVikPresenter get() {
        WeldeVikPresenter weldeVikPresenter = new WeldeVikPresenter(stateProvider.get(),
                routerProvider.get(),
                resultsProvider.get(),
                argsProvider.get(),
                schedulersProvider.get(),
                recallApiProvider.get());
        // The tracker is handed over only after the constructor returns, so nothing run from the
        // constructor can rely on it.
        BaseViewModelInjector.injectAnalytics(weldeVikPresenter, injectorProvider.get());
        return weldeVikPresenter;
    }
}
