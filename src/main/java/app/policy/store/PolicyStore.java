/*
 * Loads a Filter by id as a stream and saves one as a deferred write; DbPolicyStore implements it.
 */
package app.policy.store;

import app.search.filter.Filter;
import io.reactivex.Completable;
import io.reactivex.Observable;

public interface PolicyStore {

    Observable<Filter> loadPolicy(int policyId, boolean filterByPolicyId);

    Completable savePolicy(Filter policy);

}
