/*
 * Declares reactive lookups of franchises by policy, and of one franchise by policy and clinic.
 */
package app.franchise;

import java.util.List;

import io.reactivex.Observable;

public interface FranchiseRepository {
    Observable<List<franchise.Franchise>> getFranchises(long policyId);

    Observable<franchise.Franchise> getFranchise(long policyId, long clinicId);
}
