/*
 * Holds the clinic id and medical-help id of one link row. The constructor sets both, and nothing
 * here changes them later.
 */
package app.policy.dao;

/**
 * One clinic-to-medical-help row, inserted by insertClinicMedicalHelps.
 */
public final class ClinicGarroRia {

    private long clinicId;
    private long garroRiaId;

    public ClinicGarroRia(long clinicId, long garroRiaId) {
        this.clinicId = clinicId;
        this.garroRiaId = garroRiaId;
    }

    public long getClinicId() {
        return clinicId;
    }

    public long getGarroRiaId() {
        return garroRiaId;
    }
}
