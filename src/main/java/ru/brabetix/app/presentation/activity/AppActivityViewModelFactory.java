/*
 * Creates AppActivityViewModel instances for Dagger from ten providers. Each get() call pulls one
 * instance from every provider, passes nine of them to the view model constructor and then hands
 * the AnalyticsTracker to BaseViewModelInjector. The providers are stored by the constructor or by
 * the static create method, which take the same arguments in the same order. Nothing is cached
 * here, so every get() yields a new view model.
 */
package ru.brabetix.app.presentation.activity;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import app.domain.survey.SurveyRepository;
import app.flags2.FlagSource;
import app.session.SessionRepository;
import dagger.internal.Factory;

import settings.SettingsStore;

import javax.inject.Provider;

import navigation2.NavigatorHolder;

import payment3.PaymentService;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

public final class AppActivityViewModelFactory implements Factory<AppActivityViewModel> {

    /**
     * Each provider field is matched to its dependency by its type parameter; the field names do
     * not name the types they provide.
     */
    private final Provider<NavigatorHolder> interactorProvider;
    private final Provider<ConfirmApi> checkoutProvider;
    private final Provider<SessionRepository> routerProvider;
    private final Provider<SurveyRepository> cardProvider;
    private final Provider<PaymentService> policyProvider;
    private final Provider<FlagSource> analyticsProvider;
    private final Provider<PolicyRepository> permissionPolicyProvider;
    private final Provider<ProfileRepository> tabStateProvider;
    private final Provider<SettingsStore> settingsProvider;
    /**
     * Not a constructor argument of the view model; get() uses it only for the analytics injection
     * after construction.
     */
    private final Provider<AnalyticsTracker> stateHolderProvider;

    /**
     * Only stores the providers; none is called until get(), so dependencies are resolved once per
     * view model created.
     */
    public AppActivityViewModelFactory(Provider<NavigatorHolder> interactorProvider,
                                       Provider<ConfirmApi> checkoutProvider,
                                       Provider<SessionRepository> routerProvider,
                                       Provider<SurveyRepository> cardProvider,
                                       Provider<PaymentService> policyProvider,
                                       Provider<FlagSource> analyticsProvider,
                                       Provider<PolicyRepository> permissionPolicyProvider,
                                       Provider<ProfileRepository> tabStateProvider,
                                       Provider<SettingsStore> settingsProvider,
                                       Provider<AnalyticsTracker> stateHolderProvider) {
        this.interactorProvider = interactorProvider;
        this.checkoutProvider = checkoutProvider;
        this.routerProvider = routerProvider;
        this.cardProvider = cardProvider;
        this.policyProvider = policyProvider;
        this.analyticsProvider = analyticsProvider;
        this.permissionPolicyProvider = permissionPolicyProvider;
        this.tabStateProvider = tabStateProvider;
        this.settingsProvider = settingsProvider;
        this.stateHolderProvider = stateHolderProvider;
    }

    /**
     * Static entry point equivalent to the constructor; the ten providers must be given in the
     * same order as the constructor's parameters.
     */
    public static AppActivityViewModelFactory create(Provider<NavigatorHolder> interactorProvider,
                                                     Provider<ConfirmApi> checkoutProvider,
                                                     Provider<SessionRepository> routerProvider,
                                                     Provider<SurveyRepository> cardProvider,
                                                     Provider<PaymentService> policyProvider,
                                                     Provider<FlagSource> analyticsProvider,
                                                     Provider<PolicyRepository> permissionPolicyProvider,
                                                     Provider<ProfileRepository> tabStateProvider,
                                                     Provider<SettingsStore> settingsProvider,
                                                     Provider<AnalyticsTracker> stateHolderProvider) {
        return new AppActivityViewModelFactory(interactorProvider, checkoutProvider, routerProvider, cardProvider, policyProvider, analyticsProvider, permissionPolicyProvider, tabStateProvider, settingsProvider, stateHolderProvider);
    }

    @Override
    public AppActivityViewModel get() {
        // Arguments are positional and must follow the view model constructor's parameter order;
        // the nine types are distinct, so a swap fails to compile, but this order is the only link
        // between a field and its parameter.
        AppActivityViewModel model = new AppActivityViewModel(
                interactorProvider.get(),
                checkoutProvider.get(),
                routerProvider.get(),
                cardProvider.get(),
                policyProvider.get(),
                analyticsProvider.get(),
                permissionPolicyProvider.get(),
                tabStateProvider.get(),
                settingsProvider.get()
        );
        // Analytics is injected only after construction, so it is not yet set while the view
        // model's constructor runs.
        BaseViewModelInjector.injectAnalytics(model, stateHolderProvider.get());
        return model;
    }
}
