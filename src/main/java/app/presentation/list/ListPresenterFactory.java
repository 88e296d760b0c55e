/*
 * Dagger factory that builds a ListPresenter from eight providers. Seven of them feed the
 * constructor, which starts the presenter's loading at once. The eighth supplies the analytics
 * tracker, which BaseViewModelInjector writes in afterwards. Each get call asks every provider
 * again and returns a new presenter, and create only forwards to the constructor.
 */
package app.presentation.list;

import app.analytics.AnalyticsTracker;
import app.domain.survey.SurveyRepository;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import survey2.SurveyScreen;

public final class ListPresenterFactory implements Factory<ListPresenter> {
    /**
     * Provider fields match constructor arguments by position; go by the declared types, not the
     * field names.
     */
    private final Provider<ScreenNavigator> dataProvider;
    private final Provider<NavigatorHolder> policyProvider;
    private final Provider<ConfirmApi> routerProvider;
    private final Provider<SurveyScreen.SurveyParams> resourceProvider;
    private final Provider<SessionRepository> settingsProvider;
    private final Provider<PolicyRepository> policyUseCaseProvider;
    private final Provider<SurveyRepository> repositoryProvider;
    private final Provider<AnalyticsTracker> eventBusProvider;

    public ListPresenterFactory(
            Provider<ScreenNavigator> provider,
            Provider<NavigatorHolder> provider2,
            Provider<ConfirmApi> provider3,
            Provider<SurveyScreen.SurveyParams> provider4,
            Provider<SessionRepository> provider5,
            Provider<PolicyRepository> provider6,
            Provider<SurveyRepository> provider7,
            Provider<AnalyticsTracker> provider8) {
        dataProvider = provider;
        policyProvider = provider2;
        routerProvider = provider3;
        resourceProvider = provider4;
        settingsProvider = provider5;
        policyUseCaseProvider = provider6;
        repositoryProvider = provider7;
        eventBusProvider = provider8;
    }

    public static ListPresenterFactory create(
            Provider<ScreenNavigator> provider,
            Provider<NavigatorHolder> provider2,
            Provider<ConfirmApi> provider3,
            Provider<SurveyScreen.SurveyParams> provider4,
            Provider<SessionRepository> provider5,
            Provider<PolicyRepository> provider6,
            Provider<SurveyRepository> provider7,
            Provider<AnalyticsTracker> provider8) {
        return new ListPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public ListPresenter get() {
        // Arguments follow ListPresenter's parameter order: navigator, holder, ConfirmApi, survey
        // params, session, policy repository, survey repository. The types all differ, so a swap
        // fails to compile.
        ListPresenter presenter = new ListPresenter(
                dataProvider.get(),
                policyProvider.get(),
                routerProvider.get(),
                resourceProvider.get(),
                settingsProvider.get(),
                policyUseCaseProvider.get(),
                repositoryProvider.get());
        // The tracker is set only after the constructor has returned, so the subscription started
        // in initialize runs before it is set.
        BaseViewModelInjector.injectAnalytics(presenter, eventBusProvider.get());
        return presenter;
    }
}
