/*
 * Concrete value type behind AnalyticsState, with three final fields set once by
 * BuilderValue.build(), the only caller of the private constructor. equals accepts any
 * AnalyticsState and compares it through its getters, and hashCode mixes the same three fields.
 * toBuilder seeds a new BuilderValue from the current values, so callers change a copy rather than
 * this instance.
 */
package app.payment2;

final class AnalyticsStateValue extends AnalyticsState {
    private final long isnValue;
    private final long defaultPolicyValue;
    private final boolean autopaymentValue;

    private AnalyticsStateValue(long isn, long defaultPolicy, boolean autopayment) {
        this.isnValue = isn;
        this.defaultPolicyValue = defaultPolicy;
        this.autopaymentValue = autopayment;
    }

    @Override
    public boolean isAutopayment() {
        return autopaymentValue;
    }

    @Override
    public long getDefaultPolicy() {
        return defaultPolicyValue;
    }

    @Override
    public long getIsn() {
        return isnValue;
    }

    @Override
    public AnalyticsState.Builder toBuilder() {
        return new AnalyticsStateValue.BuilderValue(this);
    }

    /**
     * Any AnalyticsState implementation with the same three values counts as equal, because the
     * other side is read through its accessors.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AnalyticsState) {
            AnalyticsState that = (AnalyticsState) o;
            return (this.isnValue == that.getIsn())
                && (this.defaultPolicyValue == that.getDefaultPolicy())
                && (this.autopaymentValue == that.isAutopayment());
        }
        return false;
    }

    /**
     * Each field is folded in after the running hash is multiplied by a fixed constant, so field
     * order matters to the result.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For a long, the high and low 32 bits are XORed; the compound ^= then narrows the result
        // to int.
        h ^= (this.isnValue >>> 32) ^ this.isnValue;
        h *= 1000003;
        h ^= (this.defaultPolicyValue >>> 32) ^ this.defaultPolicyValue;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= this.autopaymentValue ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "AnalyticsState{"
            + "isn=" + isnValue + ", "
            + "defaultPolicy=" + defaultPolicyValue + ", "
            + "autopayment=" + autopaymentValue
            + "}";
    }

    /**
     * Mutable builder with boxed fields, so an unset property stays null and build() can report
     * it.
     */
    static final class BuilderValue extends AnalyticsState.Builder {
        private Long isn;
        private Long defaultPolicy;
        private Boolean autopayment;

        BuilderValue() {
        }

        /**
         * Copy constructor used by toBuilder; every property starts set, so build() succeeds
         * without further calls.
         */
        private BuilderValue(AnalyticsState source) {
            this.isn = source.getIsn();
            this.defaultPolicy = source.getDefaultPolicy();
            this.autopayment = source.isAutopayment();
        }

        @Override
        public AnalyticsState.Builder setIsn(long isn) {
            this.isn = isn;
            return this;
        }

        @Override
        public AnalyticsState.Builder setDefaultPolicy(long defaultPolicy) {
            this.defaultPolicy = defaultPolicy;
            return this;
        }

        @Override
        public AnalyticsState.Builder setAutopayment(boolean autopayment) {
            this.autopayment = autopayment;
            return this;
        }

        @Override
        public AnalyticsState build() {
            // Collects the name of every unset property before failing. For example, a bare new
            // BuilderValue() with only setIsn called throws "Missing required properties:
            // defaultPolicy autopayment".
            String missing = "";
            if (this.isn == null) {
                missing += " isn";
            }
            if (this.defaultPolicy == null) {
                missing += " defaultPolicy";
            }
            if (this.autopayment == null) {
                missing += " autopayment";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AnalyticsStateValue(
                this.isn,
                this.defaultPolicy,
                this.autopayment);
        }
    }

}
