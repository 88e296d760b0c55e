/*
 * Supplies OffersPresenter instances to the dependency injector, building a new presenter on each
 * get() from the providers it holds and then attaching the analytics tracker. The presenter's
 * constructor already subscribes to surveys and starts a refresh, so that work is under way before
 * the tracker is set.
 */
package app.offers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.analytics.AnalyticsTracker;
import app.domain.survey.SurveyRepository;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;
import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public final class OffersPresenterFactory implements Factory<OffersPresenter> {
    /**
     * Providers are stored unresolved; their values are fetched only inside get().
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<PolicyRepository> policyRepositoryProvider;
    private final Provider<SurveyRepository> surveyRepositoryProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Stores the seven providers without calling any of them.
     */
    public OffersPresenterFactory(Provider<ScreenNavigator> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<ConfirmApi> confirmApiProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<PolicyRepository> policyRepositoryProvider, Provider<SurveyRepository> surveyRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.surveyRepositoryProvider = surveyRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Equivalent to the constructor, offered as a static entry point for the injector.
     */
    public static OffersPresenterFactory create(Provider<ScreenNavigator> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<ConfirmApi> confirmApiProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<PolicyRepository> policyRepositoryProvider, Provider<SurveyRepository> surveyRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new OffersPresenterFactory(routerProvider, navigatorHolderProvider, confirmApiProvider, sessionRepositoryProvider, policyRepositoryProvider, surveyRepositoryProvider, analyticsProvider);
    }

    @Override
    public OffersPresenter get() {
        // The arguments follow OffersPresenter's constructor order: navigator, navigator holder,
        // confirm API, session, policy repository, then survey repository.
        OffersPresenter instance = new OffersPresenter(routerProvider.get(), navigatorHolderProvider.get(), confirmApiProvider.get(), sessionRepositoryProvider.get(), policyRepositoryProvider.get(), surveyRepositoryProvider.get());
        // The tracker is not a constructor parameter, so it is injected into the finished instance
        // before get() returns it.
        BaseViewModelInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
