package app.dallarix;

import h7.c_2;

import n8.a_2;

import confirm.ConfirmApi;

import navigation2.d_2;
import navigation2.g_2;

import clinic3.StationRepository;

import app.session.SessionRepository;

import allerix.AlleRixScreen;

import app.domain.profile.ProfileRepository;

import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.analytics.AnalyticsTracker;

/**
 * Builds a new AlleRixPresenter on every get(), taking a fresh value from each provider. The
 * field names do not match the types they supply, so go by the types.
 */
public final class AlleRixPresenterFactory implements c_2<AlleRixPresenter> {

    private final a_2<d_2> clinicProvider;
    private final a_2<g_2> ratingUseCaseProvider;
    private final a_2<ConfirmApi> eventBusProvider;
    private final a_2<StationRepository> ratingProvider;
    private final a_2<SessionRepository> analyticsProvider;
    private final a_2<AlleRixScreen.Params> ratingParamsProvider;
    private final a_2<ProfileRepository> sessionProvider;
    private final a_2<PolicyRepository> policyProvider;
    private final a_2<AnalyticsTracker> eventsProvider;

    public AlleRixPresenterFactory(a_2<d_2> clinicProvider, a_2<g_2> ratingUseCaseProvider, a_2<ConfirmApi> eventBusProvider, a_2<StationRepository> ratingProvider, a_2<SessionRepository> analyticsProvider, a_2<AlleRixScreen.Params> ratingParamsProvider, a_2<ProfileRepository> sessionProvider, a_2<PolicyRepository> policyProvider, a_2<AnalyticsTracker> eventsProvider) {
        this.clinicProvider = clinicProvider;
        this.ratingUseCaseProvider = ratingUseCaseProvider;
        this.eventBusProvider = eventBusProvider;
        this.ratingProvider = ratingProvider;
        this.analyticsProvider = analyticsProvider;
        this.ratingParamsProvider = ratingParamsProvider;
        this.sessionProvider = sessionProvider;
        this.policyProvider = policyProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Same as the constructor. The argument order is identical.
     */
    public static AlleRixPresenterFactory create(a_2<d_2> clinicProvider,
                                                    a_2<g_2> ratingUseCaseProvider,
                                                    a_2<ConfirmApi> eventBusProvider,
                                                    a_2<StationRepository> ratingProvider,
                                                    a_2<SessionRepository> analyticsProvider,
                                                    a_2<AlleRixScreen.Params> ratingParamsProvider,
                                                    a_2<ProfileRepository> sessionProvider,
                                                    a_2<PolicyRepository> policyProvider,
                                                    a_2<AnalyticsTracker> eventsProvider) {
        return new AlleRixPresenterFactory(
                clinicProvider, ratingUseCaseProvider, eventBusProvider, ratingProvider, analyticsProvider,
                ratingParamsProvider, sessionProvider, policyProvider, eventsProvider);
    }

    @Override
    public AlleRixPresenter get() {
        // Arguments are positional and must follow the constructor order of AlleRixPresenter.
        // eventsProvider is not part of it.
        AlleRixPresenter presenter = new AlleRixPresenter(
                clinicProvider.get(), ratingUseCaseProvider.get(), eventBusProvider.get(), ratingProvider.get(),
                analyticsProvider.get(), ratingParamsProvider.get(), sessionProvider.get(), policyProvider.get());
        // The tracker is injected only after construction, so anything running inside the
        // presenter constructor, such as loadRating, starts before it is set.
        BaseViewModelInjector.injectAnalytics(presenter, eventsProvider.get());
        return presenter;
    }
}
