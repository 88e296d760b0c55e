/*
 * Holds a policy id and a clinic id, with no setters; PolicyRepository builds one for each clinic
 * of an inserted policy.
 */
package app.policy.dao;

public final class PolicyClinicPair {

    private long policyId;
    private long clinicId;

    public PolicyClinicPair(long policyId, long clinicId) {
        this.policyId = policyId;
        this.clinicId = clinicId;
    }

    public long getClinicId() {
        return clinicId;
    }

    public long getPolicyId() {
        return policyId;
    }
}
