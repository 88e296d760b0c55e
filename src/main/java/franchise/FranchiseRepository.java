package franchise;

import java.util.List;

import io.reactivex.Observable;

/**
 * Franchise lookups scoped by policy, with results wrapped in Observable.
 */
public interface FranchiseRepository {
    Observable<List<Franchise>> getFranchises(long policyId);

    /**
     * Fetches a single franchise by id within the given policy.
     */
    Observable<Franchise> getFranchise(long id, long policyId);
}
