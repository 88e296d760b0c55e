/*
 * Immutable value holding the agreement screen's info, version and onboarding flag, with
 * value-based equals, hashCode and toString, plus the builder that AgreementParams.builder() hands
 * out. The builder collects the fields one by one and build() returns an AgreementParamsParcel, so
 * every built instance can be parcelled.
 */
package agreement4;

import agreement4.AgreementScreen.AgreementParams;

abstract class AgreementParamsValue extends AgreementParams {
    private final String info;
    private final String version;
    private final boolean needOnboarding;

    /**
     * info and version must be non-null; a null throws NullPointerException naming the field,
     * checked in that order.
     */
    AgreementParamsValue(final String info, final String version, final boolean needOnboarding) {
        if (info == null) {
            throw new NullPointerException("Null info");
        }
        this.info = info;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
        this.needOnboarding = needOnboarding;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public boolean isNeedOnboarding() {
        return needOnboarding;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the AgreementParams getters, so any implementation with equal info,
        // version and flag counts as equal, not only this class.
        if (o instanceof AgreementParams) {
            final AgreementParams that = (AgreementParams) o;
            return (this.info.equals(that.getInfo()))
                    && (this.version.equals(that.getVersion()))
                    && (this.needOnboarding == that.isNeedOnboarding());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over each field with 1000003; the flag uses 1231 for true and 1237 for
        // false, as Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= info.hashCode();
        h$ *= 1000003;
        h$ ^= version.hashCode();
        h$ *= 1000003;
        h$ ^= needOnboarding ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
                + "info=" + info
                + ", version=" + version
                + ", needOnboarding=" + needOnboarding
                + "}";
    }

    static final class AgreementParamsValueBuilder extends AgreementParamsBuilder {
        private String info;
        private String version;
        /**
         * Boxed so that an unset flag (null) can be told apart from false in build().
         */
        private Boolean needOnboarding;
        AgreementParamsValueBuilder() {
        }
        @Override
        public AgreementParamsBuilder setInfo(String info) {
            // Null is refused at once here, so build() only sees null for fields never set.
            if (info == null) {
                throw new NullPointerException("Null info");
            }
            this.info = info;
            return this;
        }
        @Override
        public AgreementParamsBuilder setVersion(String version) {
            if (version == null) {
                throw new NullPointerException("Null version");
            }
            this.version = version;
            return this;
        }
        @Override
        public AgreementParamsBuilder setNeedOnboarding(boolean needOnboarding) {
            this.needOnboarding = needOnboarding;
            return this;
        }
        @Override
        public AgreementParams build() {
            // Gathers every unset field before failing; with only version set the message is
            // "Missing required properties: info needOnboarding".
            String missing = "";
            if (this.info == null) {
                missing += " info";
            }
            if (this.version == null) {
                missing += " version";
            }
            if (this.needOnboarding == null) {
                missing += " needOnboarding";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AgreementParamsParcel(
                    this.info,
                    this.version,
                    this.needOnboarding);
        }
    }

}
