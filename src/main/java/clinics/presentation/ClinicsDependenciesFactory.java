/*
 * Dagger factory that builds ClinicsPresenter.ClinicsDependencies from six providers. The
 * constructor and create only store the providers. Each get() asks every provider for an instance
 * and passes the results positionally to a new ClinicsDependencies, so the argument order in get()
 * must match that constructor: StationRepository, LocationSource, PolicyRepository,
 * FranchiseRepository, FilterRepository, SessionRepository.
 */
package clinics.presentation;

import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import clinic3.StationRepository;
import clinics.presentation.ClinicsPresenter.ClinicsDependencies;
import franchise.FranchiseRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brabetix.app.domain.policy.PolicyRepository;

import app.geo.LocationSource;
public final class ClinicsDependenciesFactory implements Factory<ClinicsDependencies> {

    /**
     * The generic type of each provider, not the field name, tells what it supplies; the
     * positional order in get() is what matters.
     */
    private final Provider<StationRepository> profileRepoProvider;
    private final Provider<LocationSource> repositoryProvider;
    private final Provider<PolicyRepository> policyRulesProvider;
    private final Provider<FranchiseRepository> routerProvider;
    private final Provider<FilterRepository> zhRepositoryProvider;
    private final Provider<SessionRepository> analyticsProvider;

    /**
     * Stores the providers only; nothing is requested from them until get() is called.
     */
    public ClinicsDependenciesFactory(Provider<StationRepository> profileRepoProvider,
                                      Provider<LocationSource> repositoryProvider,
                                      Provider<PolicyRepository> policyRulesProvider,
                                      Provider<FranchiseRepository> routerProvider,
                                      Provider<FilterRepository> zhRepositoryProvider,
                                      Provider<SessionRepository> analyticsProvider) {
        this.profileRepoProvider = profileRepoProvider;
        this.repositoryProvider = repositoryProvider;
        this.policyRulesProvider = policyRulesProvider;
        this.routerProvider = routerProvider;
        this.zhRepositoryProvider = zhRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point that behaves like the constructor and takes the same parameter order.
     */
    public static ClinicsDependenciesFactory create(Provider<StationRepository> profileRepoProvider,
                                                    Provider<LocationSource> repositoryProvider,
                                                    Provider<PolicyRepository> policyRulesProvider,
                                                    Provider<FranchiseRepository> routerProvider,
                                                    Provider<FilterRepository> zhRepositoryProvider,
                                                    Provider<SessionRepository> analyticsProvider) {
        return new ClinicsDependenciesFactory(profileRepoProvider, repositoryProvider, policyRulesProvider, routerProvider, zhRepositoryProvider, analyticsProvider);
    }

    @Override
    public ClinicsDependencies get() {
        // Builds a new ClinicsDependencies on every call; whether the repositories inside are
        // shared depends on how each Provider is scoped.
        return new ClinicsDependencies(profileRepoProvider.get(), repositoryProvider.get(), policyRulesProvider.get(), routerProvider.get(), zhRepositoryProvider.get(), analyticsProvider.get());
    }
}
