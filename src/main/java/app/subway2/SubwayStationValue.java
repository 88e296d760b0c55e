/*
 * Concrete SubwayStation that keeps four values in final fields and compares and hashes them by
 * value. A nested builder rejects null setters and fails at build time on any unset field.
 */
package app.subway2;

import androidx.annotation.NonNull;

final class SubwayStationValue extends SubwayStation {

    /**
     * Reached only through the builder, so name and line are non-null here, and equals, hashCode
     * and toString use them without checks.
     */
    private SubwayStationValue(
            final long id,
            final String name,
            final SubwayLine line,
            final boolean isArchive
    ) {
        this.id = id;
        this.name = name;
        this.line = line;
        this.isArchive = isArchive;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isArchive() {
        return isArchive;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SubwayStation; the line comparison delegates to the line's own equals
        // method.
        if (o instanceof SubwayStation) {
            SubwayStation that = (SubwayStation) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.line.equals(that.getLine()))
                    && (this.isArchive == that.isArchive());
        }
        return false;
    }

    @NonNull
    @Override
    public SubwayLine getLine() {
        return line;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Uses the same id folding as SubwayLineValue; each step multiplies by 1000003 before
        // xoring in the next field, so the order of the fields affects the result.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= line.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h$ ^= (isArchive) ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        // Places the line's own toString text inside the station's text.
        return "SubwayStation{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "line=" + line + ", "
                + "isArchive=" + isArchive
                + "}";
    }

    private final long id;
    private final String name;
    private final SubwayLine line;
    private final boolean isArchive;

    @SuppressWarnings("unused")
    static final class SubwayStationValueBuilder extends SubwayStationBuilder {
        private Long id;
        private String name;
        private SubwayLine line;
        /**
         * Boxed so that null means unset; SubwayStation.builder presets it to true, so only a
         * builder created directly in this package can reach build without it.
         */
        private Boolean isArchive;

        SubwayStationValueBuilder() {
        }

        @NonNull
        @Override
        public SubwayStation build() {
            // Lists every unset field; a builder from SubwayStation.builder with only a name set
            // fails with "Missing required properties: id line".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (name == null) {
                missing += " name";
            }
            if (line == null) {
                missing += " line";
            }
            if (isArchive == null) {
                missing += " isArchive";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SubwayStationValue(
                    id,
                    name,
                    line,
                    isArchive
            );
        }

        @Override
        public SubwayStationBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public SubwayStationBuilder setIsArchive(boolean isArchive) {
            this.isArchive = isArchive;
            return this;
        }

        @Override
        public SubwayStationBuilder setLine(@NonNull SubwayLine line) {
            // This null check and the one in setName keep the non-null guarantees that equals and
            // hashCode depend on.
            if (line == null) {
                throw new NullPointerException("Null line");
            }
            this.line = line;
            return this;
        }

        @Override
        public SubwayStationBuilder setName(@NonNull String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
    }
}
