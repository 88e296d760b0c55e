/*
 * Immutable CalneVan implementation with non-null version and info and value-based equals,
 * hashCode and toString. It can only be created through the nested builder, whose setters reject
 * null. Its build() throws IllegalStateException for any field never set, so every instance holds
 * two non-null strings.
 */
package app.privacy;

final class CalneVanValue extends CalneVan {

    private final String version;
    private final String info;

    private CalneVanValue(String version, String info) {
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
        // Equality holds for any CalneVan with the same version and info, whatever its
        // concrete class.
        if (o instanceof CalneVan) {
            CalneVan that = (CalneVan) o;
            return version.equals(that.version()) && info.equals(that.info());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both string hashes with the multiplier 1000003, keeping hashes equal for
        // objects that equals treats as equal.
        return (version.hashCode() ^ 1000003) * 1000003 ^ info.hashCode();
    }

    @Override
    public String toString() {
        return "CalneVan{version=" + version + ", info=" + info + "}";
    }

    static final class CalneVanValueBuilder extends CalneVan.CalneVanBuilder {

        private String version;
        private String info;

        @Override
        public CalneVan build() {
            // Gathers the names of unset fields, for example "Missing required properties: info"
            // when only the version was set. CalneVan.builder() presets both fields, so only a
            // builder used directly can hit this.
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
            return new CalneVanValue(version, info);
        }

        @Override
        public CalneVan.CalneVanBuilder setInfo(String info) {
            // Null is rejected here, at once, rather than deferred to build().
            if (info == null) {
                throw new NullPointerException("Null info");
            }
            this.info = info;
            return this;
        }

        @Override
        public CalneVan.CalneVanBuilder setVersion(String version) {
            if (version == null) {
                throw new NullPointerException("Null version");
            }
            this.version = version;
            return this;
        }
    }
}
