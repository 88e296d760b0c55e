/*
 * Carries the values of one request: a request type, policy and clinic given both as ids and as
 * objects, two phone strings, free-text comment, diagnosis and needed services, and a list of
 * ReceptionItem entries. The builder requires reqType and the list, rejecting null in their
 * setters and again in build; all other values are optional. equals and hashCode walk the same
 * eleven fields in one order. toBuilder seeds a new builder from an existing request so that a
 * changed copy can be built.
 */
package app.data.guarantee;

import clinic3.Station;
import java.util.List;
import ru.brabetix.app.domain.policy.Policy;

/**
 * This is an immutable value type built only through CreateRequestCalreBexBuilder, since
 * the constructor is private. reqType and symptomsMedicalFunctions are never null. Every other
 * field may be null.
 */
final class CreateRequestCalreBex extends CreateRequestCalreBexBase {
    /**
     * Required: setReqType and build both reject null, which lets equals, hashCode and toString
     * use it directly.
     */
    private final String reqType;

    /**
     * These ids and the policy and clinic objects below are set independently. build does not
     * check that idPolicy matches policy or that idClinic matches clinic.
     */
    private final Long idPolicy;
    private final Long idClinic;

    private final String phone;
    private final String phoneOther;
    private final String comment;
    private final String diagnosis;
    private final String needServices;
    private final Policy policy;
    private final Station clinic;
    /**
     * Stored by reference as passed to the builder, so later changes to that list show through the
     * getter, equals and hashCode. List equality depends on order, so the same items in another
     * order make two requests unequal.
     */
    private final List<ReceptionItem> symptomsMedicalFunctions;

    private CreateRequestCalreBex(String reqType, Long idPolicy, Long idClinic, String phone, String phoneOther, String comment, String diagnosis, String needServices, Policy policy, Station clinic, List<ReceptionItem> symptomsMedicalFunctions) {
        this.reqType = reqType;
        this.idPolicy = idPolicy;
        this.idClinic = idClinic;
        this.phone = phone;
        this.phoneOther = phoneOther;
        this.comment = comment;
        this.diagnosis = diagnosis;
        this.needServices = needServices;
        this.policy = policy;
        this.clinic = clinic;
        this.symptomsMedicalFunctions = symptomsMedicalFunctions;
    }

    @Override
    public Station getClinic() {
        return clinic;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getDiagnosis() {
        return diagnosis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any CreateRequestCalreBexBase and reads the other side through
        // its getters. Another implementation holding the same values therefore compares equal.
        // reqType and symptomsMedicalFunctions skip the null check because the builder never lets
        // them be null.
        if (o instanceof CreateRequestCalreBexBase) {
            CreateRequestCalreBexBase that = (CreateRequestCalreBexBase) o;
            return (this.reqType.equals(that.getReqType()))
                 && (this.idPolicy == null ? that.getIdPolicy() == null : this.idPolicy.equals(that.getIdPolicy()))
                 && (this.idClinic == null ? that.getIdClinic() == null : this.idClinic.equals(that.getIdClinic()))
                 && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
                 && (this.phoneOther == null ? that.getPhoneOther() == null : this.phoneOther.equals(that.getPhoneOther()))
                 && (this.comment == null ? that.getComment() == null : this.comment.equals(that.getComment()))
                 && (this.diagnosis == null ? that.getDiagnosis() == null : this.diagnosis.equals(that.getDiagnosis()))
                 && (this.needServices == null ? that.getNeedServices() == null : this.needServices.equals(that.getNeedServices()))
                 && (this.policy == null ? that.getPolicy() == null : this.policy.equals(that.getPolicy()))
                 && (this.clinic == null ? that.getClinic() == null : this.clinic.equals(that.getClinic()))
                 && (this.symptomsMedicalFunctions.equals(that.getSymptomsMedicalFunctions()));
        }
        return false;
    }

    @Override
    public Long getIdClinic() {
        return idClinic;
    }

    @Override
    public Long getIdPolicy() {
        return idPolicy;
    }

    @Override
    public String getNeedServices() {
        return needServices;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getPhoneOther() {
        return phoneOther;
    }

    @Override
    public Policy getPolicy() {
        return policy;
    }

    @Override
    public String getReqType() {
        return reqType;
    }

    @Override
    public List<ReceptionItem> getSymptomsMedicalFunctions() {
        return symptomsMedicalFunctions;
    }

    @Override
    public int hashCode() {
        // Same multiply-then-xor scheme, in the field order equals uses. Optional fields add 0
        // when null. reqType and the list are hashed directly because the builder guarantees they
        // are set.
        int h = 1;
        h *= 1000003;
        h ^= this.reqType.hashCode();
        h *= 1000003;
        h ^= (this.idPolicy == null) ? 0 : this.idPolicy.hashCode();
        h *= 1000003;
        h ^= (this.idClinic == null) ? 0 : this.idClinic.hashCode();
        h *= 1000003;
        h ^= (this.phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (this.phoneOther == null) ? 0 : this.phoneOther.hashCode();
        h *= 1000003;
        h ^= (this.comment == null) ? 0 : this.comment.hashCode();
        h *= 1000003;
        h ^= (this.diagnosis == null) ? 0 : this.diagnosis.hashCode();
        h *= 1000003;
        h ^= (this.needServices == null) ? 0 : this.needServices.hashCode();
        h *= 1000003;
        h ^= (this.policy == null) ? 0 : this.policy.hashCode();
        h *= 1000003;
        h ^= (this.clinic == null) ? 0 : this.clinic.hashCode();
        h *= 1000003;
        // Delegates to List.hashCode, which depends on element order and on each item's own
        // hashCode.
        h ^= this.symptomsMedicalFunctions.hashCode();
        return h;
    }

    @Override
    public Builder toBuilder() {
        // Passes this request as the source. The builder receives the same list object, not a
        // copy, so a request built from it shares that list with this one.
        return new CreateRequestCalreBexBuilder(this);
    }

    @Override
    public String toString() {
        // Null optional fields print as "null", and the list prints through its own toString.
        return "CreateRequestCalreBex{" +
                "reqType=" + reqType + ", " +
                "idPolicy=" + idPolicy + ", " +
                "idClinic=" + idClinic + ", " +
                "phone=" + phone + ", " +
                "phoneOther=" + phoneOther + ", " +
                "comment=" + comment + ", " +
                "diagnosis=" + diagnosis + ", " +
                "needServices=" + needServices + ", " +
                "policy=" + policy + ", " +
                "clinic=" + clinic + ", " +
                "symptomsMedicalFunctions=" + symptomsMedicalFunctions +
                "}";
    }

    /**
     * Holds values until build. Setters return this for chaining, and only the reqType and
     * symptomsMedicalFunctions setters reject null. build may run repeatedly, each time producing
     * a new request from the current values.
     */
    static final class CreateRequestCalreBexBuilder extends Builder {
        private String reqType;
        private Long idPolicy;
        private Long idClinic;
        private String phone;
        private String phoneOther;
        private String comment;
        private String diagnosis;
        private String needServices;
        private Policy policy;
        private Station clinic;
        private List<ReceptionItem> symptomsMedicalFunctions;
        CreateRequestCalreBexBuilder() {
        }
        /**
         * Values are read through getters, so any CreateRequestCalreBexBase can be the
         * source.
         */
        private CreateRequestCalreBexBuilder(CreateRequestCalreBexBase source) {
            this.reqType = source.getReqType();
            this.idPolicy = source.getIdPolicy();
            this.idClinic = source.getIdClinic();
            this.phone = source.getPhone();
            this.phoneOther = source.getPhoneOther();
            this.comment = source.getComment();
            this.diagnosis = source.getDiagnosis();
            this.needServices = source.getNeedServices();
            this.policy = source.getPolicy();
            this.clinic = source.getClinic();
            this.symptomsMedicalFunctions = source.getSymptomsMedicalFunctions();
        }
        @Override
        public CreateRequestCalreBexBase build() {
            // Collects the names of every unset required property. A fresh builder therefore fails
            // with "Missing required properties: reqType symptomsMedicalFunctions".
            String missing = "";
            if (this.reqType == null) {
                missing += " reqType";
            }
            if (this.symptomsMedicalFunctions == null) {
                missing += " symptomsMedicalFunctions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Argument order must match the private constructor's parameter order. Swapping two
            // String arguments, such as phone and phoneOther, would still compile.
            return new CreateRequestCalreBex(
                    this.reqType,
                    this.idPolicy,
                    this.idClinic,
                    this.phone,
                    this.phoneOther,
                    this.comment,
                    this.diagnosis,
                    this.needServices,
                    this.policy,
                    this.clinic,
                    this.symptomsMedicalFunctions);
        }
        @Override
        public Builder setClinic(Station clinic) {
            this.clinic = clinic;
            return this;
        }
        @Override
        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }
        @Override
        public Builder setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
            return this;
        }
        @Override
        public Builder setIdClinic(Long idClinic) {
            this.idClinic = idClinic;
            return this;
        }
        @Override
        public Builder setIdPolicy(Long idPolicy) {
            this.idPolicy = idPolicy;
            return this;
        }
        @Override
        public Builder setNeedServices(String needServices) {
            this.needServices = needServices;
            return this;
        }
        @Override
        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }
        @Override
        public Builder setPhoneOther(String phoneOther) {
            this.phoneOther = phoneOther;
            return this;
        }
        @Override
        public Builder setPolicy(Policy policy) {
            this.policy = policy;
            return this;
        }
        @Override
        public Builder setReqType(String reqType) {
            // Fails at once on null so the exception points to the caller. build still checks, in
            // case the setter was never called.
            if (reqType == null) {
                throw new NullPointerException("Null reqType");
            }
            this.reqType = reqType;
            return this;
        }
        @Override
        public Builder setSymptomsMedicalFunctions(List<ReceptionItem> symptomsMedicalFunctions) {
            // Rejects null but accepts an empty list. The list is kept as given, not copied.
            if (symptomsMedicalFunctions == null) {
                throw new NullPointerException("Null symptomsMedicalFunctions");
            }
            this.symptomsMedicalFunctions = symptomsMedicalFunctions;
            return this;
        }
    }

}
