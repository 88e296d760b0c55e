package clinics.presentation;

import app.geo.LocationRepository;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import clinic3.StationRepository;
import clinics.presentation.ClinicsPresenter.ClinicsDependencies;
import franchise.FranchiseRepository;
import h7.c_2;
import n8.a_2;
import ru.brabetix.app.domain.policy.PolicyRepository;

/**
 * Builds a ClinicsDependencies from six held sources. Nothing is read from them until get() is
 * called.
 */
public final class ClinicsDependenciesFactory implements c_2<ClinicsDependencies> {

    private final a_2<StationRepository> profileRepoProvider;
    private final a_2<LocationRepository> repositoryProvider;
    private final a_2<PolicyRepository> policyRulesProvider;
    private final a_2<FranchiseRepository> routerProvider;
    private final a_2<FilterRepository> zhRepositoryProvider;
    private final a_2<SessionRepository> analyticsProvider;

    public ClinicsDependenciesFactory(a_2<StationRepository> profileRepoProvider,
                                      a_2<LocationRepository> repositoryProvider,
                                      a_2<PolicyRepository> policyRulesProvider,
                                      a_2<FranchiseRepository> routerProvider,
                                      a_2<FilterRepository> zhRepositoryProvider,
                                      a_2<SessionRepository> analyticsProvider) {
        this.profileRepoProvider = profileRepoProvider;
        this.repositoryProvider = repositoryProvider;
        this.policyRulesProvider = policyRulesProvider;
        this.routerProvider = routerProvider;
        this.zhRepositoryProvider = zhRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static shorthand for the constructor. It stores the six sources without reading any of them.
     */
    public static ClinicsDependenciesFactory create(a_2<StationRepository> profileRepoProvider,
                                                    a_2<LocationRepository> repositoryProvider,
                                                    a_2<PolicyRepository> policyRulesProvider,
                                                    a_2<FranchiseRepository> routerProvider,
                                                    a_2<FilterRepository> zhRepositoryProvider,
                                                    a_2<SessionRepository> analyticsProvider) {
        return new ClinicsDependenciesFactory(profileRepoProvider, repositoryProvider, policyRulesProvider, routerProvider, zhRepositoryProvider, analyticsProvider);
    }

    /**
     * Creates a new ClinicsDependencies on every call, reading each source at that moment. The six
     * parameter types are all distinct, so swapping two arguments fails to compile instead of
     * mixing up repositories.
     */
    @Override
    public ClinicsDependencies get() {
        return new ClinicsDependencies(profileRepoProvider.get(), repositoryProvider.get(), policyRulesProvider.get(), routerProvider.get(), zhRepositoryProvider.get(), analyticsProvider.get());
    }
}
