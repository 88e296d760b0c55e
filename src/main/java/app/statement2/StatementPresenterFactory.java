/*
 * Creates StatementPresenter instances for Dagger. The constructor and create store eight
 * providers. Each get call pulls one value from each provider, passes seven of them to the
 * presenter constructor by position, and injects the analytics tracker from the last one after
 * construction.
 */
package app.statement2;

import app.data.guarantee.InsurantCompany;

import app.domain.profile.ProfileRepository;

import app.analytics.AnalyticsTracker;

import app.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

public final class StatementPresenterFactory implements Factory<StatementPresenter> {

    /**
     * Fields follow the presenter constructor's parameter order. currentPolicyProvider supplies
     * the PolicyRepository, documentsStorageProvider the InsurantCompany and
     * documentsRepositoryProvider the ProfileRepository.
     */
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<NavigatorHolder> navigationProvider;
    private final Provider<ConfirmApi> progressApiProvider;
    private final Provider<SessionRepository> sessionStateProvider;
    private final Provider<PolicyRepository> currentPolicyProvider;
    private final Provider<InsurantCompany> documentsStorageProvider;
    private final Provider<ProfileRepository> documentsRepositoryProvider;
    /**
     * Not a constructor argument of the presenter; its tracker is injected after the presenter is
     * built.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Only stores the providers; none of them is called until get.
     */
    public StatementPresenterFactory(final Provider<ScreenNavigator> navigatorProvider,
                                     final Provider<NavigatorHolder> navigationProvider,
                                     final Provider<ConfirmApi> progressApiProvider,
                                     final Provider<SessionRepository> sessionStateProvider,
                                     final Provider<PolicyRepository> currentPolicyProvider,
                                     final Provider<InsurantCompany> documentsStorageProvider,
                                     final Provider<ProfileRepository> documentsRepositoryProvider,
                                     final Provider<AnalyticsTracker> analyticsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.navigationProvider = navigationProvider;
        this.progressApiProvider = progressApiProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.currentPolicyProvider = currentPolicyProvider;
        this.documentsStorageProvider = documentsStorageProvider;
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor, so the argument
     * order is what binds each provider to its field.
     */
    public static StatementPresenterFactory create(final Provider<ScreenNavigator> navigatorProvider,
                                                   final Provider<NavigatorHolder> navigationProvider,
                                                   final Provider<ConfirmApi> progressApiProvider,
                                                   final Provider<SessionRepository> sessionStateProvider,
                                                   final Provider<PolicyRepository> currentPolicyProvider,
                                                   final Provider<InsurantCompany> documentsStorageProvider,
                                                   final Provider<ProfileRepository> documentsRepositoryProvider,
                                                   final Provider<AnalyticsTracker> analyticsProvider) {
        return new StatementPresenterFactory(navigatorProvider,
                navigationProvider,
                progressApiProvider,
                sessionStateProvider,
                currentPolicyProvider,
                documentsStorageProvider,
                documentsRepositoryProvider,
                analyticsProvider);
    }

    /**
     * Builds a fresh presenter on every call; no instance is cached here.
     */
    @Override
    public StatementPresenter get() {
        // The presenter's own constructor only assigns fields and starts no loads, so nothing in
        // it depends on the tracker injected next.
        final StatementPresenter statementPresenter = new StatementPresenter(
                navigatorProvider.get(),
                navigationProvider.get(),
                progressApiProvider.get(),
                sessionStateProvider.get(),
                currentPolicyProvider.get(),
                documentsStorageProvider.get(),
                documentsRepositoryProvider.get());
        BaseViewModelInjector.injectAnalytics(statementPresenter, analyticsProvider.get());
        return statementPresenter;
    }

}
