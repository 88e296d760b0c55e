package app.payment3;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.cards.CardRepository;

import app.domain.profile.ProfileRepository;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.analytics.AnalyticsTracker;

import app.confirm.ConfirmApi;

import app.session.SessionRepository;

/**
 * Each get call builds a new presenter from fresh provider values, then injects the analytics
 * tracker.
 */
public final class PaymentCardsPresenterFactory implements c_2<PaymentCardsPresenter> {

    private final a_2<ScreenNavigator> cardsProvider;
    private final a_2<NavigatorHolder> navigatorHolderProvider;
    private final a_2<ConfirmApi> confirmApiProvider;
    private final a_2<SessionRepository> sessionRepositoryProvider;
    private final a_2<CardRepository> cardRepositoryProvider;
    private final a_2<ProfileRepository> profileRepositoryProvider;
    private final a_2<PolicyRepository> policyRepositoryProvider;
    private final a_2<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Fields keep the provider order that create and get rely on.
     */
    public PaymentCardsPresenterFactory(a_2<ScreenNavigator> cardsProvider,
                                        a_2<NavigatorHolder> navigatorHolderProvider,
                                        a_2<ConfirmApi> confirmApiProvider,
                                        a_2<SessionRepository> sessionRepositoryProvider,
                                        a_2<CardRepository> cardRepositoryProvider,
                                        a_2<ProfileRepository> profileRepositoryProvider,
                                        a_2<PolicyRepository> policyRepositoryProvider,
                                        a_2<AnalyticsTracker> analyticsTrackerProvider) {
        this.cardsProvider = cardsProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Static entry point. Arguments are passed through in the same order as the constructor.
     */
    public static PaymentCardsPresenterFactory create(a_2<ScreenNavigator> cardsProvider,
                                                      a_2<NavigatorHolder> navigatorHolderProvider,
                                                      a_2<ConfirmApi> confirmApiProvider,
                                                      a_2<SessionRepository> sessionRepositoryProvider,
                                                      a_2<CardRepository> cardRepositoryProvider,
                                                      a_2<ProfileRepository> profileRepositoryProvider,
                                                      a_2<PolicyRepository> policyRepositoryProvider,
                                                      a_2<AnalyticsTracker> analyticsTrackerProvider) {
        return new PaymentCardsPresenterFactory(cardsProvider, navigatorHolderProvider, confirmApiProvider,
                sessionRepositoryProvider, cardRepositoryProvider, profileRepositoryProvider,
                policyRepositoryProvider, analyticsTrackerProvider);
    }

    @Override
    public PaymentCardsPresenter get() {
        // Argument order must match the PaymentCardsPresenter constructor: router first, then
        // holder, confirm API, session, cards, profile, policy.
        PaymentCardsPresenter result = new PaymentCardsPresenter(cardsProvider.get(),
                navigatorHolderProvider.get(), confirmApiProvider.get(),
                sessionRepositoryProvider.get(), cardRepositoryProvider.get(),
                profileRepositoryProvider.get(), policyRepositoryProvider.get());
        // The tracker is not a constructor argument. It is set only after the constructor has
        // already started observing policy and cards.
        BaseViewModelInjector.injectAnalytics(result, analyticsTrackerProvider.get());
        return result;
    }
}
