/*
 * Declares reactive medical-function lookups, either by a list of ids or by a policy id.
 */
package app.medical;

import java.util.List;

import io.reactivex.Observable;

public abstract class MedicalFunctionDao {
    public abstract Observable<List<MedicalFunction>> findByIds(List<Long> rfIds);

    public abstract Observable<List<MedicalFunction>> findByPolicyId(long policyId);
}
