/*
 * Immutable Franchise implementation that can only be created through its nested builder. The
 * builder keeps each property in a boxed field, so null means "never set". build() gathers the
 * names of all unset properties, throws if any remain, and otherwise unboxes them into the private
 * constructor. equals accepts any Franchise and compares all nine values through its accessors.
 * hashCode mixes the same nine values with matching float handling, so equal objects hash alike.
 */
package franchise;

final class FranchiseValue extends Franchise {
    /**
     * Setters mutate and return this for chaining and may be called repeatedly; the last value
     * wins.
     */
    static final class FranchiseValueBuilder extends FranchiseBuilder {
        /**
         * Boxed types let null stand for "not set"; primitives would default to 0 and hide a
         * missing property.
         */
        private Long id;
        private Long policyId;
        private Long clinicId;
        private String name;
        private String type;
        private Float sizeRel;
        private Float sizeAbs;
        private Long dtBegin;
        private Long dtEnd;

        @Override
        public Franchise.FranchiseBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public Franchise.FranchiseBuilder setPolicyId(long policyId) {
            this.policyId = policyId;
            return this;
        }

        @Override
        public Franchise.FranchiseBuilder setClinicId(long clinicId) {
            this.clinicId = clinicId;
            return this;
        }

        @Override
        public Franchise.FranchiseBuilder setName(String name) {
            // name and type are rejected here as soon as they are null, so build() reports them
            // missing only when their setter was never called.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Franchise.FranchiseBuilder setType(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public Franchise.FranchiseBuilder setSizeRel(float sizeRel) {
            this.sizeRel = sizeRel;
            return this;
        }

        @Override
        public Franchise.FranchiseBuilder setSizeAbs(float sizeAbs) {
            this.sizeAbs = sizeAbs;
            return this;
        }

        @Override
        public Franchise.FranchiseBuilder setDtBegin(long dtBegin) {
            this.dtBegin = dtBegin;
            return this;
        }

        @Override
        public Franchise.FranchiseBuilder setDtEnd(long dtEnd) {
            this.dtEnd = dtEnd;
            return this;
        }

        @Override
        public Franchise build() {
            // Each unset property appends a space and its name. For example, if only name and
            // dtEnd are unset, the exception message is "Missing required properties: name dtEnd".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (policyId == null) {
                missing += " policyId";
            }
            if (clinicId == null) {
                missing += " clinicId";
            }
            if (name == null) {
                missing += " name";
            }
            if (type == null) {
                missing += " type";
            }
            if (sizeRel == null) {
                missing += " sizeRel";
            }
            if (sizeAbs == null) {
                missing += " sizeAbs";
            }
            if (dtBegin == null) {
                missing += " dtBegin";
            }
            if (dtEnd == null) {
                missing += " dtEnd";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every boxed field is non-null here, so unboxing into the primitive parameters cannot
            // throw.
            return new FranchiseValue(
                    id,
                    policyId,
                    clinicId,
                    name,
                    type,
                    sizeRel,
                    sizeAbs,
                    dtBegin,
                    dtEnd);
        }
    }

    /**
     * Private, so the builder's checks always run before an instance exists.
     */
    private FranchiseValue(long id,
                           long policyId,
                           long clinicId,
                           String name,
                           String type,
                           float sizeRel,
                           float sizeAbs,
                           long dtBegin,
                           long dtEnd) {
        this.id = id;
        this.policyId = policyId;
        this.clinicId = clinicId;
        this.name = name;
        this.type = type;
        this.sizeRel = sizeRel;
        this.sizeAbs = sizeAbs;
        this.dtBegin = dtBegin;
        this.dtEnd = dtEnd;
    }

    private final long id;

    @Override
    public long id() {
        return id;
    }

    private final long policyId;

    @Override
    public long policyId() {
        return policyId;
    }

    private final long clinicId;

    @Override
    public long clinicId() {
        return clinicId;
    }

    private final String name;

    @Override
    public String name() {
        return name;
    }

    private final String type;

    @Override
    public String type() {
        return type;
    }

    private final float sizeRel;

    @Override
    public float sizeRel() {
        return sizeRel;
    }

    private final float sizeAbs;

    @Override
    public float sizeAbs() {
        return sizeAbs;
    }

    private final long dtBegin;

    @Override
    public long dtBegin() {
        return dtBegin;
    }

    private final long dtEnd;

    @Override
    public long dtEnd() {
        return dtEnd;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order; for Franchise.empty().build() it prints id=-1,
        // sizeRel=-1.0 and dtBegin=0, among others.
        return "Franchise{"
                + "id=" + id + ", "
                + "policyId=" + policyId + ", "
                + "clinicId=" + clinicId + ", "
                + "name=" + name + ", "
                + "type=" + type + ", "
                + "sizeRel=" + sizeRel + ", "
                + "sizeAbs=" + sizeAbs + ", "
                + "dtBegin=" + dtBegin + ", "
                + "dtEnd=" + dtEnd
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Franchise implementation with the same values counts as equal, not only
        // FranchiseValue.
        if (o instanceof Franchise) {
            Franchise that = (Franchise) o;
            // Floats are compared by bit pattern, so two NaN values are equal while 0.0f and -0.0f
            // differ; hashCode uses the same bits. name and type cannot be null after build(), so
            // calling equals on them cannot throw.
            return this.id == that.id()
                    && this.policyId == that.policyId()
                    && this.clinicId == that.clinicId()
                    && this.name.equals(that.name())
                    && this.type.equals(that.type())
                    && Float.floatToIntBits(this.sizeRel) == Float.floatToIntBits(that.sizeRel())
                    && Float.floatToIntBits(this.sizeAbs) == Float.floatToIntBits(that.sizeAbs())
                    && this.dtBegin == that.dtBegin()
                    && this.dtEnd == that.dtEnd();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Before each field is XORed in, the running value is multiplied by 1000003. Each long is
        // folded to an int by XORing its high and low halves. For id -1, (id >>> 32) ^ id is
        // 0xFFFFFFFF00000000, whose low 32 bits are 0, so that field adds nothing.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= (int) ((policyId >>> 32) ^ policyId);
        h *= 1000003;
        h ^= (int) ((clinicId >>> 32) ^ clinicId);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        // floatToIntBits keeps hashing consistent with the bitwise float comparison in equals.
        h ^= Float.floatToIntBits(sizeRel);
        h *= 1000003;
        h ^= Float.floatToIntBits(sizeAbs);
        h *= 1000003;
        h ^= (int) ((dtBegin >>> 32) ^ dtBegin);
        h *= 1000003;
        h ^= (int) ((dtEnd >>> 32) ^ dtEnd);
        return h;
    }
}
