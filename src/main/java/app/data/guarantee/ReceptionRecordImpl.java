/*
 * Holds a stored request as an immutable value with fifteen fields: two required ids, a required
 * status code, optional texts, dates, a count, a Station policy, and two lists of services and
 * CalreBexBase items. The nested Builder starts either empty or as a copy of an existing record
 * made by toBuilder(). Its setters change single fields, and build() checks the required ones
 * before handing itself to the private constructor, which copies every field across. Equality and
 * hashing cover all fifteen fields.
 */
package app.data.guarantee;

import clinic3.Station;

import java.util.List;
import java.util.Objects;

/**
 * Immutable ReceptionRecord built through ReceptionRecord.emptyBuilder() or toBuilder(). The two
 * ids and the status code are required; every other field may be null.
 */
final class ReceptionRecordImpl extends ReceptionRecord {
    /**
     * Primitive, so a built record always carries a clinic id and a patient id; the builder
     * enforces both before construction.
     */
    private final long clinicId;
    private final long patientId;
    private final Long docId;
    private final Long sourceId;
    private final String comment;
    private final String title;
    private final Integer count;
    private final Station policy;
    private final String startDate;
    private final String endDate;
    private final String signature;
    private final String remark;
    private final String statusCode;
    /**
     * Both list references are stored as the builder received them, not copied, so the record
     * stays unchanged only as long as the lists passed in do.
     */
    private final List<ReceptionItem> services;
    private final List<CalreBexBase> items;

    /**
     * Reads the builder's fields directly; unboxing clinicId and patientId here would throw on
     * null, which is why build() must check them first.
     */
    private ReceptionRecordImpl(Builder b) {
        this.clinicId = b.clinicId;
        this.patientId = b.patientId;
        this.docId = b.docId;
        this.sourceId = b.sourceId;
        this.comment = b.comment;
        this.title = b.title;
        this.count = b.count;
        this.policy = b.policy;
        this.startDate = b.startDate;
        this.endDate = b.endDate;
        this.signature = b.signature;
        this.remark = b.remark;
        this.statusCode = b.statusCode;
        this.services = b.services;
        this.items = b.items;
    }

    @Override
    public long getClinicId() {
        return clinicId;
    }

    @Override
    public long getPatientId() {
        return patientId;
    }

    @Override
    public Long getDocId() {
        return docId;
    }

    @Override
    public Long getSourceId() {
        return sourceId;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public Station getPolicy() {
        return policy;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public List<ReceptionItem> getServices() {
        return services;
    }

    @Override
    public List<CalreBexBase> getItems() {
        return items;
    }

    /**
     * Returns a builder preloaded with every field of this record. A caller can change one field,
     * such as the comment, and build a new record while this one stays as it is. The two records
     * then share the same services and items list instances.
     */
    @Override
    public ReceptionRecordBuilder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ReceptionRecord through its getters. statusCode is dereferenced
        // directly because build() and setStatusCode never let it be null on this side.
        if (o instanceof ReceptionRecord) {
            ReceptionRecord that = (ReceptionRecord) o;
            return clinicId == that.getClinicId()
                    && patientId == that.getPatientId()
                    && Objects.equals(docId, that.getDocId())
                    && Objects.equals(sourceId, that.getSourceId())
                    && Objects.equals(comment, that.getComment())
                    && Objects.equals(title, that.getTitle())
                    && Objects.equals(count, that.getCount())
                    && Objects.equals(policy, that.getPolicy())
                    && Objects.equals(startDate, that.getStartDate())
                    && Objects.equals(endDate, that.getEndDate())
                    && Objects.equals(signature, that.getSignature())
                    && Objects.equals(remark, that.getRemark())
                    && statusCode.equals(that.getStatusCode())
                    && Objects.equals(services, that.getServices())
                    && Objects.equals(items, that.getItems());
        }
        return false;
    }

    /**
     * Hashes the same fifteen fields that equals compares, so equal records hash alike; the lists
     * contribute through their own element-wise hashCode.
     */
    @Override
    public int hashCode() {
        return Objects.hash(clinicId, patientId, docId, sourceId, comment, title, count, policy, startDate,
                endDate, signature, remark, statusCode, services, items);
    }

    static final class Builder extends ReceptionRecordBuilder {
        /**
         * The required fields are boxed so that null means never set; setClinicId and setPatientId
         * take primitives, so once set these can't go back to null.
         */
        private Long clinicId;
        private Long patientId;
        private Long docId;
        private Long sourceId;
        private String comment;
        private String title;
        private Integer count;
        private Station policy;
        private String startDate;
        private String endDate;
        private String signature;
        private String remark;
        private String statusCode;
        private List<ReceptionItem> services;
        private List<CalreBexBase> items;

        Builder() {
        }

        /**
         * Used only by toBuilder(). It copies every field, including the required ones, and no
         * setter can null them again, so build() on such a builder always passes its checks.
         */
        private Builder(ReceptionRecord source) {
            clinicId = source.getClinicId();
            patientId = source.getPatientId();
            docId = source.getDocId();
            sourceId = source.getSourceId();
            comment = source.getComment();
            title = source.getTitle();
            count = source.getCount();
            policy = source.getPolicy();
            startDate = source.getStartDate();
            endDate = source.getEndDate();
            signature = source.getSignature();
            remark = source.getRemark();
            statusCode = source.getStatusCode();
            services = source.getServices();
            items = source.getItems();
        }

        @Override
        public ReceptionRecordBuilder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setCount(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setServices(List<ReceptionItem> services) {
            this.services = services;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setPolicy(Station policy) {
            this.policy = policy;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setClinicId(long clinicId) {
            this.clinicId = clinicId;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setDocId(Long docId) {
            this.docId = docId;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setSourceId(Long sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setPatientId(long patientId) {
            this.patientId = patientId;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setStatusCode(String statusCode) {
            // Rejects null at once, unlike the other setters, so a null status code fails at the
            // call that passes it rather than at build().
            if (statusCode == null) {
                throw new NullPointerException("Null statusCode");
            }
            this.statusCode = statusCode;
            return this;
        }

        @Override
        public ReceptionRecordBuilder setItems(List<CalreBexBase> items) {
            this.items = items;
            return this;
        }

        @Override
        public ReceptionRecord build() {
            // Gathers every missing required name before throwing, so one error lists them all.
            // For example, with clinicId and statusCode unset the names are appended as " clinicId
            // statusCode", and the message reads "Missing required properties: clinicId
            // statusCode".
            String missing = "";
            if (clinicId == null) {
                missing += " clinicId";
            }
            if (patientId == null) {
                missing += " patientId";
            }
            if (statusCode == null) {
                missing += " statusCode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ReceptionRecordImpl(this);
        }
    }
}
