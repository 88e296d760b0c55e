/*
 * Declares the read side and the builder contract for the bundle of rows that
 * PolicyRepository.insertPolicyArgs writes for one policy. Callers get a Builder from builder(),
 * call every setter, then call build. AutoPolicyInsertArgs supplies the storage and the checks.
 */
package app.policy.dao;

import java.util.List;

import app.clinic2.Clinic;
import app.franchise2.Franchise;
import app.medical.MedicalFunction;
import app.data.garroria.GarroRia;

public abstract class PolicyInsertArgs {

    public abstract Policy getPolicy();

    public abstract List<GarroRia> getMedicalHelps();

    public abstract List<PolicyHelpLink> getPolicyMedicalHelps();

    public abstract List<Clinic> getClinics();

    public abstract List<ClinicGarroRia> getClinicMedicalHelps();

    public abstract List<Franchise> getFranchises();

    public abstract List<MedicalFunction> getMedicalFunctions();

    public abstract List<PolicyFunctionLink> getPolicyMedicalFunctions();

    public abstract List<ClinicMedicalFunction> getClinicMedicalFunctions();

    public abstract boolean isCurrent();

    /**
     * Returns a new, empty builder on each call; build throws IllegalStateException unless all ten
     * setters, setCurrent included, were called first.
     */
    public static Builder builder() {
        return new AutoPolicyInsertArgs.Builder();
    }

    public static abstract class Builder {

        public abstract Builder setPolicy(Policy policy);

        public abstract Builder setMedicalHelps(List<GarroRia> medicalHelps);

        public abstract Builder setPolicyMedicalHelps(List<PolicyHelpLink> policyMedicalHelps);

        public abstract Builder setClinics(List<Clinic> clinics);

        public abstract Builder setClinicMedicalHelps(List<ClinicGarroRia> clinicMedicalHelps);

        public abstract Builder setFranchises(List<Franchise> franchises);

        public abstract Builder setMedicalFunctions(List<MedicalFunction> medicalFunctions);

        public abstract Builder setPolicyMedicalFunctions(List<PolicyFunctionLink> policyMedicalFunctions);

        public abstract Builder setClinicMedicalFunctions(List<ClinicMedicalFunction> clinicMedicalFunctions);

        /**
         * Sets the flag that makes insertWithCurrent replace the stored current-policy id before
         * inserting.
         */
        public abstract Builder setCurrent(boolean isCurrent);

        public abstract PolicyInsertArgs build();

    }
}
