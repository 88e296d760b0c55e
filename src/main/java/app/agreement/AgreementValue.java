/*
 * Immutable Agreement implementation with non-null version and info, value-based equals, hashCode
 * and toString. The private constructor is reached only through the nested builder. Each setter
 * rejects null, and build() fails if a field was never set, so a built instance never holds null.
 */
package app.agreement;

final class AgreementValue extends Agreement {

    private final String version;
    private final String info;

    private AgreementValue(String version, String info) {
        this.version = version;
        this.info = info;
    }

    @Override
    public String info() {
        return info;
    }

    @Override
    public String version() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Agreement with the same version and info counts as equal, whatever its concrete
        // class.
        if (o instanceof Agreement) {
            Agreement that = (Agreement) o;
            return version.equals(that.version()) && info.equals(that.info());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both string hashes with the multiplier 1000003, so objects that are equal under
        // equals get equal hashes.
        return (version.hashCode() ^ 1000003) * 1000003 ^ info.hashCode();
    }

    @Override
    public String toString() {
        return "Agreement{version=" + version + ", info=" + info + "}";
    }

    static final class AgreementValueBuilder extends Agreement.AgreementBuilder {

        private String version;
        private String info;

        @Override
        public Agreement build() {
            // Collects the names of unset fields. With neither set, the message is "Missing
            // required properties: version info". Agreement.builder() presets both fields, so this
            // fails only for a builder used directly.
            String missing = "";
            if (version == null) {
                missing = missing + " version";
            }
            if (info == null) {
                missing = missing + " info";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AgreementValue(version, info);
        }

        @Override
        public Agreement.AgreementBuilder setInfo(String info) {
            if (info == null) {
                throw new NullPointerException("Null info");
            }
            this.info = info;
            return this;
        }

        @Override
        public Agreement.AgreementBuilder setVersion(String version) {
            if (version == null) {
                throw new NullPointerException("Null version");
            }
            this.version = version;
            return this;
        }
    }
}
