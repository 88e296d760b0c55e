/*
 * Adapts the app.franchise repository to this package's FranchiseRepository interface, with the
 * delegate fixed once through the constructor.
 */
package franchise;

import java.util.List;

import io.reactivex.Observable;

/**
 * Forwards every call unchanged to app.franchise.FranchiseRepository, with no caching or mapping.
 */
public final class FranchiseRepositoryImpl implements FranchiseRepository {
    /**
     * Both lookups return this delegate's Observables as-is, so their scheduling and errors are
     * its own.
     */
    private final app.franchise.FranchiseRepository api;

    public FranchiseRepositoryImpl(app.franchise.FranchiseRepository api) {
        this.api = api;
    }

    @Override
    public Observable<List<Franchise>> getFranchises(long policyId) {
        return api.getFranchises(policyId);
    }

    @Override
    public Observable<Franchise> getFranchise(long policyId, long franchiseId) {
        return api.getFranchise(policyId, franchiseId);
    }
}
