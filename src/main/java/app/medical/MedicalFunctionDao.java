package app.medical;

import java.util.List;

import l7.l_2;

/**
 * Read access to medical functions, either by a list of ids or by one policy id.
 */
public abstract class MedicalFunctionDao {
    public abstract l_2<List<MedicalFunction>> findByIds(List<Long> rfIds);

    public abstract l_2<List<MedicalFunction>> findByPolicyId(long policyId);
}
