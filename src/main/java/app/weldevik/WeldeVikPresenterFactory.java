/*
 * A Dagger Factory for WeldeVikPresenter. create and the constructor only store seven providers.
 * get passes values from six of them to the presenter constructor, then takes the analytics
 * tracker from the seventh and injects it through BaseViewModelInjector. Because get asks every
 * provider again on each call, whether the underlying instances are shared depends on the
 * providers' own scoping.
 */
package app.weldevik;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import registration.RegistrationPhoneScreen;
import app.session.SessionRepository;
import app.validation.PersonalDataValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new WeldeVikPresenter on every get, taking one value from each provider per call.
 */
public final class WeldeVikPresenterFactory implements Factory<WeldeVikPresenter> {
    /**
     * Each provider's type, not its name, decides where its value goes. get passes them in
     * constructor order and handles the tracker separately.
     */
    private final Provider<ScreenNavigator> stateProvider;
    private final Provider<NavigatorHolder> routerProvider;
    private final Provider<ConfirmApi> resultsProvider;
    private final Provider<RegistrationPhoneScreen.RegistrationParams> argsProvider;
    private final Provider<SessionRepository> schedulersProvider;
    private final Provider<PersonalDataValidator> recallApiProvider;
    private final Provider<AnalyticsTracker> injectorProvider;

    public WeldeVikPresenterFactory(Provider<ScreenNavigator> stateProvider,
                                      Provider<NavigatorHolder> routerProvider,
                                      Provider<ConfirmApi> resultsProvider,
                                      Provider<RegistrationPhoneScreen.RegistrationParams> argsProvider,
                                      Provider<SessionRepository> schedulersProvider,
                                      Provider<PersonalDataValidator> recallApiProvider,
                                      Provider<AnalyticsTracker> injectorProvider) {
        this.stateProvider = stateProvider;
        this.routerProvider = routerProvider;
        this.resultsProvider = resultsProvider;
        this.argsProvider = argsProvider;
        this.schedulersProvider = schedulersProvider;
        this.recallApiProvider = recallApiProvider;
        this.injectorProvider = injectorProvider;
    }

    /**
     * Static entry point that takes the same arguments in the same order as the constructor and
     * adds no checks.
     */
    public static WeldeVikPresenterFactory create(Provider<ScreenNavigator> stateProvider,
                                                    Provider<NavigatorHolder> routerProvider,
                                                    Provider<ConfirmApi> resultsProvider,
                                                    Provider<RegistrationPhoneScreen.RegistrationParams> argsProvider,
                                                    Provider<SessionRepository> schedulersProvider,
                                                    Provider<PersonalDataValidator> recallApiProvider,
                                                    Provider<AnalyticsTracker> injectorProvider) {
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
        // Argument order must match the presenter constructor: navigator, holder, ConfirmApi,
        // params, session repository, validator.
        WeldeVikPresenter weldeVikPresenter = new WeldeVikPresenter(stateProvider.get(),
                routerProvider.get(),
                resultsProvider.get(),
                argsProvider.get(),
                schedulersProvider.get(),
                recallApiProvider.get());
        // The tracker goes in after construction rather than through the constructor, so callers
        // of get receive a presenter that already has it injected.
        BaseViewModelInjector.injectAnalytics(weldeVikPresenter, injectorProvider.get());
        return weldeVikPresenter;
    }
}
