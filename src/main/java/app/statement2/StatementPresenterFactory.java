package app.statement2;

import app.data.guarantee.InsurantCompany;

import app.domain.profile.ProfileRepository;

import app.analytics.AnalyticsTracker;

import app.session.SessionRepository;

import h7.c_2;

import n8.a_2;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

/**
 * Builds StatementPresenter from providers. Each get() call makes a new presenter and reads every
 * provider once.
 */
public final class StatementPresenterFactory implements c_2<StatementPresenter> {

    private final a_2<ScreenNavigator> navigatorProvider;
    private final a_2<NavigatorHolder> navigationProvider;
    private final a_2<ConfirmApi> progressApiProvider;
    private final a_2<SessionRepository> sessionStateProvider;
    private final a_2<PolicyRepository> currentPolicyProvider;
    private final a_2<InsurantCompany> documentsStorageProvider;
    private final a_2<ProfileRepository> documentsRepositoryProvider;
    private final a_2<AnalyticsTracker> analyticsProvider;

    public StatementPresenterFactory(final a_2<ScreenNavigator> navigatorProvider,
                                     final a_2<NavigatorHolder> navigationProvider,
                                     final a_2<ConfirmApi> progressApiProvider,
                                     final a_2<SessionRepository> sessionStateProvider,
                                     final a_2<PolicyRepository> currentPolicyProvider,
                                     final a_2<InsurantCompany> documentsStorageProvider,
                                     final a_2<ProfileRepository> documentsRepositoryProvider,
                                     final a_2<AnalyticsTracker> analyticsProvider) {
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
     * Static entry point taking the same arguments, in the same order, as the constructor.
     */
    public static StatementPresenterFactory create(final a_2<ScreenNavigator> navigatorProvider,
                                                   final a_2<NavigatorHolder> navigationProvider,
                                                   final a_2<ConfirmApi> progressApiProvider,
                                                   final a_2<SessionRepository> sessionStateProvider,
                                                   final a_2<PolicyRepository> currentPolicyProvider,
                                                   final a_2<InsurantCompany> documentsStorageProvider,
                                                   final a_2<ProfileRepository> documentsRepositoryProvider,
                                                   final a_2<AnalyticsTracker> analyticsProvider) {
        return new StatementPresenterFactory(navigatorProvider,
                navigationProvider,
                progressApiProvider,
                sessionStateProvider,
                currentPolicyProvider,
                documentsStorageProvider,
                documentsRepositoryProvider,
                analyticsProvider);
    }

    @Override
    public StatementPresenter get() {
        // Arguments follow the constructor order. All parameter types differ, so a swapped
        // provider fails to compile.
        final StatementPresenter statementPresenter = new StatementPresenter(
                navigatorProvider.get(),
                navigationProvider.get(),
                progressApiProvider.get(),
                sessionStateProvider.get(),
                currentPolicyProvider.get(),
                documentsStorageProvider.get(),
                documentsRepositoryProvider.get());
        // The analytics tracker is not a constructor argument. It is set right after construction
        // and before the presenter is returned.
        BaseViewModelInjector.injectAnalytics(statementPresenter, analyticsProvider.get());
        return statementPresenter;
    }

}
