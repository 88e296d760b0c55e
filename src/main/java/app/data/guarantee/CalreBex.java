/*
 * Holds one immutable record with an id, a status, a medical function, a clinic station, policy
 * links, a number, start and finish dates as plain strings, and a url. Instances come only from
 * CalreBexBuilder because the constructor is private. A builder starts empty or from an existing
 * record through toBuilder, and build checks only that id was set. equals and hashCode run over
 * the same ten fields in the same order, so two records that are equal also share a hash code.
 */
package app.data.guarantee;

import clinic3.Station;
import teldazo.MedicalFunction;

final class CalreBex extends CalreBexBase {
    /**
     * Primitive here, unlike the builder's Long, so a built record always has an id. Zero is not
     * rejected and is a legal value.
     */
    private final long id;
    private final String status;
    private final MedicalFunction medicalFunction;
    private final Long isn;
    private final Station clinic;
    private final Long idPolicy;
    private final String num;
    /**
     * Start and finish dates are kept as the strings given. Nothing here parses or orders them, so
     * a start after the finish is accepted.
     */
    private final String startDate;
    private final String finishDate;
    private final String url;

    private CalreBex(long id, String status, MedicalFunction medicalFunction, Long isn, Station clinic, Long idPolicy, String num, String startDate, String finishDate, String url) {
        this.id = id;
        this.status = status;
        this.medicalFunction = medicalFunction;
        this.isn = isn;
        this.clinic = clinic;
        this.idPolicy = idPolicy;
        this.num = num;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.url = url;
    }

    @Override
    public Station getClinic() {
        return clinic;
    }

    @Override
    public String getFinishDate() {
        return finishDate;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public Long getIdPolicy() {
        return idPolicy;
    }

    @Override
    public Long getIsn() {
        return isn;
    }

    @Override
    public MedicalFunction getMedicalFunction() {
        return medicalFunction;
    }

    @Override
    public String getNum() {
        return num;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CalreBexBase and compares it field by field through its getters. Each
        // nullable field counts as equal when both sides are null; otherwise that field's equals
        // decides.
        if (o instanceof CalreBexBase) {
            CalreBexBase that = (CalreBexBase) o;
            return (this.id == that.getId())
                    && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
                    && (this.medicalFunction == null ? that.getMedicalFunction() == null : this.medicalFunction.equals(that.getMedicalFunction()))
                    && (this.isn == null ? that.getIsn() == null : this.isn.equals(that.getIsn()))
                    && (this.clinic == null ? that.getClinic() == null : this.clinic.equals(that.getClinic()))
                    && (this.idPolicy == null ? that.getIdPolicy() == null : this.idPolicy.equals(that.getIdPolicy()))
                    && (this.num == null ? that.getNum() == null : this.num.equals(that.getNum()))
                    && (this.startDate == null ? that.getStartDate() == null : this.startDate.equals(that.getStartDate()))
                    && (this.finishDate == null ? that.getFinishDate() == null : this.finishDate.equals(that.getFinishDate()))
                    && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over the fields in the order equals checks them. A null field adds 0
        // but still goes through a multiply, so a value's position changes the result.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by xoring its halves. For example, id 5 gives 5, and id
        // 1L<<32 gives 1, because the high half 1 is xored in and the cast keeps only the low 32
        // bits.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= (this.status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (this.medicalFunction == null) ? 0 : this.medicalFunction.hashCode();
        h *= 1000003;
        h ^= (this.isn == null) ? 0 : this.isn.hashCode();
        h *= 1000003;
        h ^= (this.clinic == null) ? 0 : this.clinic.hashCode();
        h *= 1000003;
        h ^= (this.idPolicy == null) ? 0 : this.idPolicy.hashCode();
        h *= 1000003;
        h ^= (this.num == null) ? 0 : this.num.hashCode();
        h *= 1000003;
        h ^= (this.startDate == null) ? 0 : this.startDate.hashCode();
        h *= 1000003;
        h ^= (this.finishDate == null) ? 0 : this.finishDate.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        return h;
    }

    @Override
    public Builder toBuilder() {
        // Copies every field into a new builder, so setters called on it leave this record
        // unchanged. The Station and MedicalFunction objects themselves are shared by reference,
        // not copied.
        return new CalreBexBuilder(this);
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null".
        return "CalreBex{" +
                "id=" + id + ", " +
                "status=" + status + ", " +
                "medicalFunction=" + medicalFunction + ", " +
                "isn=" + isn + ", " +
                "clinic=" + clinic + ", " +
                "idPolicy=" + idPolicy + ", " +
                "num=" + num + ", " +
                "startDate=" + startDate + ", " +
                "finishDate=" + finishDate + ", " +
                "url=" + url +
                "}";
    }

    /**
     * Collects values through chained setters, each returning this builder. build can be called
     * more than once, and each call creates a new record from the current values.
     */
    static final class CalreBexBuilder extends Builder {
        /**
         * Boxed so that null can mean id was never set. setId takes a primitive, so once id is set
         * it cannot be cleared.
         */
        private Long id;
        private String status;
        private MedicalFunction medicalFunction;
        private Long isn;
        private Station clinic;
        private Long idPolicy;
        private String num;
        private String startDate;
        private String finishDate;
        private String url;
        CalreBexBuilder() {
        }
        /**
         * Reads each value through the getters, so any CalreBexBase can seed the builder.
         */
        private CalreBexBuilder(CalreBexBase source) {
            this.id = source.getId();
            this.status = source.getStatus();
            this.medicalFunction = source.getMedicalFunction();
            this.isn = source.getIsn();
            this.clinic = source.getClinic();
            this.idPolicy = source.getIdPolicy();
            this.num = source.getNum();
            this.startDate = source.getStartDate();
            this.finishDate = source.getFinishDate();
            this.url = source.getUrl();
        }
        @Override
        public CalreBexBase build() {
            // Gathers the names of unset required properties. id is the only one, so the message
            // reads "Missing required properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes id, which is safe after the check above. Every other field may still be null
            // here.
            return new CalreBex(
                    this.id,
                    this.status,
                    this.medicalFunction,
                    this.isn,
                    this.clinic,
                    this.idPolicy,
                    this.num,
                    this.startDate,
                    this.finishDate,
                    this.url);
        }
        @Override
        public Builder setClinic(Station clinic) {
            this.clinic = clinic;
            return this;
        }
        @Override
        public Builder setFinishDate(String finishDate) {
            this.finishDate = finishDate;
            return this;
        }
        @Override
        public Builder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        public Builder setIdPolicy(Long idPolicy) {
            this.idPolicy = idPolicy;
            return this;
        }
        @Override
        public Builder setIsn(Long isn) {
            this.isn = isn;
            return this;
        }
        @Override
        public Builder setMedicalFunction(MedicalFunction medicalFunction) {
            this.medicalFunction = medicalFunction;
            return this;
        }
        @Override
        public Builder setNum(String num) {
            this.num = num;
            return this;
        }
        @Override
        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }
        @Override
        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }
        @Override
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
