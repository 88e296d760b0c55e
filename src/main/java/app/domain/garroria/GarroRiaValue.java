/*
 * The four GarroRia properties live in final fields, and this class gives them value equality, a
 * hash code and a text form. Its Builder gathers the properties through setters, which reject a
 * null name or code at once. build() then checks that all four were set before it calls the
 * private constructor. equals and hashCode use the same four values, so equal GarroRiaValue
 * objects hash alike.
 */
package app.domain.garroria;

/**
 * Immutable value behind GarroRia. The constructor is private, so instances come only from
 * GarroRia.builder().
 */
final class GarroRiaValue extends GarroRia {
    private final long id;
    private final String name;
    private final String code;
    private final boolean archived;

    private GarroRiaValue(long id, String name, String code, boolean archived) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.archived = archived;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public boolean isArchived() {
        return archived;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Accepts any GarroRia, not just this class, so equality depends on the four accessors
        // alone. The name and code are never null, because the builder rejects null.
        if (o instanceof GarroRia) {
            GarroRia that = (GarroRia) o;
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && (this.code.equals(that.code()))
                    && (this.archived == that.isArchived());
        }
        return false;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Multiplying by 1000003 before each XOR lets field order affect the result, so swapping
        // the name and code values usually changes the hash.
        h$ *= 1000003;
        // XORing the high and low halves folds the 64-bit id into an int, as Long.hashCode does;
        // for example, id 5 gives (0 ^ 5) = 5.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= code.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values that Boolean.hashCode returns for true and false.
        h$ ^= archived ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "GarroRia{id=" + id + ", name=" + name + ", code=" + code + ", isArchive=" + archived + "}";
    }

    static final class Builder extends GarroRia.Builder {
        /**
         * Boxed types let null mean "not yet set", which build() checks. With primitives, a
         * missing setId or setArchived call would go unseen as 0 or false.
         */
        private Long id;
        private String name;
        private String code;
        private Boolean archived;

        Builder() {
        }

        @Override
        public GarroRia build() {
            // Every unset property is added to one string, so a single exception names them all.
            // If only setId was called, the message is "Missing required properties: name code
            // isArchive".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (name == null) {
                missing += " name";
            }
            if (code == null) {
                missing += " code";
            }
            if (archived == null) {
                missing += " isArchive";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing id and archived here depends on the null checks above; without them, a
            // missing value would throw a NullPointerException instead.
            return new GarroRiaValue(id, name, code, archived);
        }

        @Override
        public GarroRia.Builder setCode(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        @Override
        public GarroRia.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public GarroRia.Builder setArchived(boolean archived) {
            this.archived = archived;
            return this;
        }

        @Override
        public GarroRia.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
    }
}
