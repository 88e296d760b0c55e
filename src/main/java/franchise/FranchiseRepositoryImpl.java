package franchise;

import java.util.List;

import l7.l_2;

/**
 * Forwards every call unchanged to franchisedata.FranchiseRepository, with no caching or mapping.
 */
public final class FranchiseRepositoryImpl implements FranchiseRepository {
    private final franchisedata.FranchiseRepository api;

    public FranchiseRepositoryImpl(franchisedata.FranchiseRepository api) {
        this.api = api;
    }

    @Override
    public l_2<List<Franchise>> getFranchises(long policyId) {
        return api.getFranchises(policyId);
    }

    @Override
    public l_2<Franchise> getFranchise(long policyId, long franchiseId) {
        return api.getFranchise(policyId, franchiseId);
    }
}
