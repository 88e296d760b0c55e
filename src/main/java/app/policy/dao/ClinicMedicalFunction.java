/*
 * Carries the clinic id and medical function id of one link row. The constructor sets both, and no
 * method here changes them afterwards.
 */
package app.policy.dao;

/**
 * One clinic-to-medical-function row, inserted by insertClinicMedicalFunctions.
 */
public final class ClinicMedicalFunction {

    private long clinicId;
    private long medicalFunctionId;

    public ClinicMedicalFunction(long clinicId, long medicalFunctionId) {
        this.clinicId = clinicId;
        this.medicalFunctionId = medicalFunctionId;
    }

    public long getClinicId() {
        return clinicId;
    }

    public long getMedicalFunctionId() {
        return medicalFunctionId;
    }
}
