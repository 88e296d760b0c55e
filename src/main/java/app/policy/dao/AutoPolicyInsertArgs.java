/*
 * Holds the full set of rows for inserting one policy (the policy, its medical helps and
 * functions, clinics, franchises and the link rows between them) plus a flag saying whether it
 * becomes the current policy. Instances come only from the nested Builder, which
 * PolicyInsertArgs.builder returns. build checks that every property was set and then calls the
 * private constructor, so no field of a built instance is null. The lists are held by the
 * references passed to the setters, and equals, hashCode and toString cover all ten properties.
 */
package app.policy.dao;

import java.util.List;

import app.clinic2.Clinic;
import app.franchise2.Franchise;
import app.medical.MedicalFunction;
import app.data.garroria.GarroRia;

final class AutoPolicyInsertArgs extends PolicyInsertArgs {

    /**
     * Read by PolicyRepository.insertWithCurrent to decide whether to replace the stored
     * current-policy id before inserting.
     */
    private final boolean isCurrent;
    private final Policy policy;
    private final List<GarroRia> medicalHelps;
    private final List<PolicyHelpLink> policyMedicalHelps;
    private final List<Clinic> clinics;
    private final List<ClinicGarroRia> clinicMedicalHelps;
    private final List<Franchise> franchises;
    private final List<MedicalFunction> medicalFunctions;
    private final List<PolicyFunctionLink> policyMedicalFunctions;
    private final List<ClinicMedicalFunction> clinicMedicalFunctions;

    /**
     * Performs no null checks of its own; it relies on Builder.build having rejected any unset
     * property, and being private leaves build as its only caller.
     */
    private AutoPolicyInsertArgs(boolean isCurrent,
                                 Policy policy,
                                 List<GarroRia> medicalHelps,
                                 List<PolicyHelpLink> policyMedicalHelps,
                                 List<Clinic> clinics,
                                 List<ClinicGarroRia> clinicMedicalHelps,
                                 List<Franchise> franchises,
                                 List<MedicalFunction> medicalFunctions,
                                 List<PolicyFunctionLink> policyMedicalFunctions,
                                 List<ClinicMedicalFunction> clinicMedicalFunctions) {
        this.isCurrent = isCurrent;
        this.policy = policy;
        this.medicalHelps = medicalHelps;
        this.policyMedicalHelps = policyMedicalHelps;
        this.clinics = clinics;
        this.clinicMedicalHelps = clinicMedicalHelps;
        this.franchises = franchises;
        this.medicalFunctions = medicalFunctions;
        this.policyMedicalFunctions = policyMedicalFunctions;
        this.clinicMedicalFunctions = clinicMedicalFunctions;
    }

    /**
     * Getters return the stored references themselves, so changing a returned list changes this
     * instance's contents and, through List.equals and List.hashCode, its equality and hash.
     */
    @Override
    public List<ClinicMedicalFunction> getClinicMedicalFunctions() {
        return clinicMedicalFunctions;
    }

    @Override
    public List<ClinicGarroRia> getClinicMedicalHelps() {
        return clinicMedicalHelps;
    }

    @Override
    public List<Clinic> getClinics() {
        return clinics;
    }

    @Override
    public List<Franchise> getFranchises() {
        return franchises;
    }

    @Override
    public boolean isCurrent() {
        return isCurrent;
    }

    @Override
    public List<MedicalFunction> getMedicalFunctions() {
        return medicalFunctions;
    }

    @Override
    public List<GarroRia> getMedicalHelps() {
        return medicalHelps;
    }

    @Override
    public Policy getPolicy() {
        return policy;
    }

    @Override
    public List<PolicyFunctionLink> getPolicyMedicalFunctions() {
        return policyMedicalFunctions;
    }

    @Override
    public List<PolicyHelpLink> getPolicyMedicalHelps() {
        return policyMedicalHelps;
    }

    /**
     * Accepts any PolicyInsertArgs, not only this class, reading the other side through its
     * getters; each list compares element by element under List.equals. Policy declares no equals,
     * so the policy part matches only when both sides hold the same Policy object.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PolicyInsertArgs) {
            PolicyInsertArgs that = (PolicyInsertArgs) o;
            return isCurrent == that.isCurrent()
                    && policy.equals(that.getPolicy())
                    && medicalHelps.equals(that.getMedicalHelps())
                    && policyMedicalHelps.equals(that.getPolicyMedicalHelps())
                    && clinics.equals(that.getClinics())
                    && clinicMedicalHelps.equals(that.getClinicMedicalHelps())
                    && franchises.equals(that.getFranchises())
                    && medicalFunctions.equals(that.getMedicalFunctions())
                    && policyMedicalFunctions.equals(that.getPolicyMedicalFunctions())
                    && clinicMedicalFunctions.equals(that.getClinicMedicalFunctions());
        }
        return false;
    }

    /**
     * Mixes the ten properties in field order: start at 1000003, XOR in one property's hash,
     * multiply by 1000003, and repeat, with int overflow wrapping. The boolean contributes 1231 or
     * 1237, the values Boolean.hashCode gives for true and false. Because Policy keeps Object's
     * hashCode, args with equal lists but distinct Policy objects will usually hash differently,
     * which agrees with equals.
     */
    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= isCurrent ? 1231 : 1237;
        h *= 1000003;
        h ^= policy.hashCode();
        h *= 1000003;
        h ^= medicalHelps.hashCode();
        h *= 1000003;
        h ^= policyMedicalHelps.hashCode();
        h *= 1000003;
        h ^= clinics.hashCode();
        h *= 1000003;
        h ^= clinicMedicalHelps.hashCode();
        h *= 1000003;
        h ^= franchises.hashCode();
        h *= 1000003;
        h ^= medicalFunctions.hashCode();
        h *= 1000003;
        h ^= policyMedicalFunctions.hashCode();
        h *= 1000003;
        h ^= clinicMedicalFunctions.hashCode();
        return h;
    }

    /**
     * Prints every property in field order, each through its own toString.
     */
    @Override
    public String toString() {
        return "PolicyInsertArgWrapper{isCurrent=" + isCurrent + ", policy=" + policy + ", medicalHelps=" + medicalHelps
                + ", policyMedicalHelps=" + policyMedicalHelps + ", clinics=" + clinics + ", clinicMedicalHelps=" + clinicMedicalHelps
                + ", franchises=" + franchises + ", medicalFunctions=" + medicalFunctions
                + ", policyMedicalFunctions=" + policyMedicalFunctions + ", clinicMedicalFunctions=" + clinicMedicalFunctions + "}";
    }

    /**
     * Collects properties one setter at a time; every setter returns this builder so calls can be
     * chained, and a second call to the same setter overwrites the earlier value.
     */
    static final class Builder extends PolicyInsertArgs.Builder {

        /**
         * Boxed so that null can mean never set; setCurrent takes a primitive, so once set this is
         * never null.
         */
        private Boolean isCurrent;
        private Policy policy;
        private List<GarroRia> medicalHelps;
        private List<PolicyHelpLink> policyMedicalHelps;
        private List<Clinic> clinics;
        private List<ClinicGarroRia> clinicMedicalHelps;
        private List<Franchise> franchises;
        private List<MedicalFunction> medicalFunctions;
        private List<PolicyFunctionLink> policyMedicalFunctions;
        private List<ClinicMedicalFunction> clinicMedicalFunctions;

        /**
         * Checks all ten properties before building, so a single exception names every gap. For
         * example, with only policy and clinics unset the message reads "Missing required
         * properties: policy clinics". build leaves the builder's state untouched, so calling it
         * again returns another instance with the same values.
         */
        @Override
        public PolicyInsertArgs build() {
            // Starts empty; each unset property appends a space and its name, so the string stays
            // empty only when all ten are set.
            String missing = "";
            if (isCurrent == null) {
                missing += " isCurrent";
            }
            if (policy == null) {
                missing += " policy";
            }
            if (medicalHelps == null) {
                missing += " medicalHelps";
            }
            if (policyMedicalHelps == null) {
                missing += " policyMedicalHelps";
            }
            if (clinics == null) {
                missing += " clinics";
            }
            if (clinicMedicalHelps == null) {
                missing += " clinicMedicalHelps";
            }
            if (franchises == null) {
                missing += " franchises";
            }
            if (medicalFunctions == null) {
                missing += " medicalFunctions";
            }
            if (policyMedicalFunctions == null) {
                missing += " policyMedicalFunctions";
            }
            if (clinicMedicalFunctions == null) {
                missing += " clinicMedicalFunctions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // isCurrent is unboxed here, and the check above guarantees it is non-null.
            return new AutoPolicyInsertArgs(isCurrent, policy, medicalHelps, policyMedicalHelps, clinics,
                    clinicMedicalHelps, franchises, medicalFunctions, policyMedicalFunctions, clinicMedicalFunctions);
        }

        /**
         * Each list setter throws NullPointerException at once on null, so a null never reaches
         * build. An empty list is accepted and counts as set.
         */
        @Override
        public PolicyInsertArgs.Builder setClinicMedicalFunctions(List<ClinicMedicalFunction> clinicMedicalFunctions) {
            if (clinicMedicalFunctions == null) {
                throw new NullPointerException("Null clinicMedicalFunctions");
            }
            this.clinicMedicalFunctions = clinicMedicalFunctions;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setClinicMedicalHelps(List<ClinicGarroRia> clinicMedicalHelps) {
            if (clinicMedicalHelps == null) {
                throw new NullPointerException("Null clinicMedicalHelps");
            }
            this.clinicMedicalHelps = clinicMedicalHelps;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setClinics(List<Clinic> clinics) {
            if (clinics == null) {
                throw new NullPointerException("Null clinics");
            }
            this.clinics = clinics;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setFranchises(List<Franchise> franchises) {
            if (franchises == null) {
                throw new NullPointerException("Null franchises");
            }
            this.franchises = franchises;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setCurrent(boolean isCurrent) {
            // Needs no null check because the primitive argument autoboxes to a non-null Boolean.
            this.isCurrent = isCurrent;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setMedicalFunctions(List<MedicalFunction> medicalFunctions) {
            if (medicalFunctions == null) {
                throw new NullPointerException("Null medicalFunctions");
            }
            this.medicalFunctions = medicalFunctions;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setMedicalHelps(List<GarroRia> medicalHelps) {
            if (medicalHelps == null) {
                throw new NullPointerException("Null medicalHelps");
            }
            this.medicalHelps = medicalHelps;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setPolicy(Policy policy) {
            if (policy == null) {
                throw new NullPointerException("Null policy");
            }
            this.policy = policy;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setPolicyMedicalFunctions(List<PolicyFunctionLink> policyMedicalFunctions) {
            if (policyMedicalFunctions == null) {
                throw new NullPointerException("Null policyMedicalFunctions");
            }
            this.policyMedicalFunctions = policyMedicalFunctions;
            return this;
        }

        @Override
        public PolicyInsertArgs.Builder setPolicyMedicalHelps(List<PolicyHelpLink> policyMedicalHelps) {
            if (policyMedicalHelps == null) {
                throw new NullPointerException("Null policyMedicalHelps");
            }
            this.policyMedicalHelps = policyMedicalHelps;
            return this;
        }
    }

}
