package franchise;

import java.util.List;

import l7.l_2;

/**
 * Franchise lookups scoped by policy, with results wrapped in l_2.
 */
public interface FranchiseRepository {
    l_2<List<Franchise>> getFranchises(long policyId);

    /**
     * Fetches a single franchise by id within the given policy.
     */
    l_2<Franchise> getFranchise(long id, long policyId);
}
