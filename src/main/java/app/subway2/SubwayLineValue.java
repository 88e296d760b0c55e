/*
 * Concrete SubwayLine that keeps its three values in final fields, compares and hashes them by
 * value, and is created by a nested builder that checks every field was set.
 */
package app.subway2;

import androidx.annotation.NonNull;

final class SubwayLineValue extends SubwayLine {

    /**
     * Private, so instances come only from the builder, which ensures name and color are non-null;
     * equals and hashCode depend on that and call them without checks.
     */
    private SubwayLineValue(
            final long id,
            final String name,
            final String color
    ) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any SubwayLine through its getters, not only with this class, so another
        // subtype holding equal values counts as equal.
        if (o instanceof SubwayLine) {
            SubwayLine that = (SubwayLine) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.color.equals(that.getColor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits by xoring its high and low halves. For id 5 the high
        // half is 0, which gives 5; for -1 both halves are all ones, which gives 0.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= color.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SubwayLine{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "color=" + color
                + "}";
    }

    private final long id;
    private final String name;
    private final String color;

    static final class SubwayLineValueBuilder extends SubwayLineBuilder {
        /**
         * Boxed so that null means never set; build reports each such field by name.
         */
        private Long id;
        private String name;
        private String color;

        SubwayLineValueBuilder() {
        }

        @Override
        public SubwayLine build() {
            // Collects every unset field before failing, so a single message names them all, for
            // example "Missing required properties: id name" when only the preset color is
            // present.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (name == null) {
                missing += " name";
            }
            if (color == null) {
                missing += " color";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SubwayLineValue(
                    id,
                    name,
                    color
            );
        }

        @Override
        public SubwayLineBuilder setColor(@NonNull String color) {
            // Rejects null at once so that build never receives a null color.
            if (color == null) {
                throw new NullPointerException("Null color");
            }
            this.color = color;
            return this;
        }

        @Override
        public SubwayLineBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public SubwayLineBuilder setName(@NonNull String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
    }
}
