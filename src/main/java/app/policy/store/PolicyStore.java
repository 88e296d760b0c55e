package app.policy.store;

import filter.Filter;
import l7.b_2;
import l7.l_2;

/**
 * Loads and saves the filter kept for a policy id.
 */
public interface PolicyStore {

    /**
     * In DbPolicyStore, the flag goes to the database query unchanged.
     */
    l_2<Filter> loadPolicy(int policyId, boolean filterByPolicyId);

    b_2 savePolicy(Filter policy);

}
