package app.franchise;

import java.util.List;

import app.model.FranchiseModel;
import io.reactivex.Observable;

/**
 * Reads the franchises of one policy, either as a list or for a single clinic.
 */
public interface FranchiseRepository {
    Observable<List<FranchiseModel>> getFranchises(long policyId);

    Observable<FranchiseModel> getFranchise(long policyId, long clinicId);
}
