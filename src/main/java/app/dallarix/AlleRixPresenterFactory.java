/*
 * Holds one provider per presenter dependency and builds a fresh AlleRixPresenter on each get,
 * resolving every provider at that point. The analytics tracker is not a constructor argument; it
 * is injected into the finished presenter. As a result, construction, which already starts the
 * clinic load, runs before the tracker is set. create is a static shortcut to the constructor.
 */
package app.dallarix;

import dagger.internal.Factory;

import javax.inject.Provider;

import confirm.ConfirmApi;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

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
public final class AlleRixPresenterFactory implements Factory<AlleRixPresenter> {

    private final Provider<ScreenNavigator> clinicProvider;
    private final Provider<NavigatorHolder> ratingUseCaseProvider;
    private final Provider<ConfirmApi> eventBusProvider;
    /**
     * Passed fourth, as the station repository the presenter uses for both loading and submitting.
     */
    private final Provider<StationRepository> ratingProvider;
    private final Provider<SessionRepository> analyticsProvider;
    /**
     * Supplies the screen params whose clinicId seeds the presenter state and the clinic load.
     */
    private final Provider<AlleRixScreen.Params> ratingParamsProvider;
    private final Provider<ProfileRepository> sessionProvider;
    private final Provider<PolicyRepository> policyProvider;
    private final Provider<AnalyticsTracker> eventsProvider;

    /**
     * Only stores the providers. None of them is called until get.
     */
    public AlleRixPresenterFactory(Provider<ScreenNavigator> clinicProvider, Provider<NavigatorHolder> ratingUseCaseProvider, Provider<ConfirmApi> eventBusProvider, Provider<StationRepository> ratingProvider, Provider<SessionRepository> analyticsProvider, Provider<AlleRixScreen.Params> ratingParamsProvider, Provider<ProfileRepository> sessionProvider, Provider<PolicyRepository> policyProvider, Provider<AnalyticsTracker> eventsProvider) {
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
     * Same result as calling the constructor with the providers in the same order.
     */
    public static AlleRixPresenterFactory create(Provider<ScreenNavigator> clinicProvider,
                                                    Provider<NavigatorHolder> ratingUseCaseProvider,
                                                    Provider<ConfirmApi> eventBusProvider,
                                                    Provider<StationRepository> ratingProvider,
                                                    Provider<SessionRepository> analyticsProvider,
                                                    Provider<AlleRixScreen.Params> ratingParamsProvider,
                                                    Provider<ProfileRepository> sessionProvider,
                                                    Provider<PolicyRepository> policyProvider,
                                                    Provider<AnalyticsTracker> eventsProvider) {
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
        // Injection follows construction, so the tracker is not yet set while the constructor
        // runs, including when it starts loadRating.
        BaseViewModelInjector.injectAnalytics(presenter, eventsProvider.get());
        // No instance is cached: two get calls give two presenters, and each starts its own clinic
        // load.
        return presenter;
    }
}
