/*
 * Holds one clinic search result (name, query, address, id) as an immutable value that can only be
 * made through the nested builder handed out by SyroTecItem.builder. The setters reject null
 * strings at once. build then reports every property that was never set in one exception. equals
 * and hashCode cover all four fields, so equal results compare and hash alike in collections.
 */
package app.clinic.search;

/**
 * This is the immutable value behind SyroTecItem. The builder rejects null strings, so equals
 * and hashCode call the fields without null checks.
 */
final class SyroTecItemValue extends SyroTecItem {
    private final String name;
    private final String query;
    private final String address;
    /**
     * Stored as a primitive here, while the builder keeps a boxed Long, so that an unset id and an
     * id of 0 can be told apart before build.
     */
    private final long id;

    private SyroTecItemValue(String name, String query, String address, long id) {
        this.name = name;
        this.query = query;
        this.address = address;
        this.id = id;
    }

    public String getAddress() {
        return this.address;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getQuery() {
        return this.query;
    }

    public String toString() {
        return "SyroTecItem{name=" + this.name + ", query=" + this.query + ", address=" + this.address + ", id=" + this.id + "}";
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // This compares through the getters against any SyroTecItem, so a different
            // subclass with equal values counts as equal.
            if (object instanceof SyroTecItem) {
                SyroTecItem that = (SyroTecItem)object;
                return this.name.equals(that.getName()) && this.query.equals(that.getQuery()) && this.address.equals(that.getAddress()) && this.id == that.getId();
            } else {
                return false;
            }
        }
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that field's
     * hash. Field order therefore matters: swapping the name and query values gives a different
     * hash.
     */
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.query.hashCode();
        h$ *= 1000003;
        h$ ^= this.address.hashCode();
        h$ *= 1000003;
        long $id = this.id;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, which is the
        // same result as Long.hashCode.
        h$ ^= (int)($id ^ $id >>> 32);
        return h$;
    }

    static final class SyroTecItemValueBuilder extends SyroTecItemBuilder {
        private String name;
        private String query;
        private String address;
        /**
         * Boxed so that null means setId was never called; a primitive would default to 0 and pass
         * build unnoticed.
         */
        private Long id;

        public SyroTecItemBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            } else {
                this.name = name;
                return this;
            }
        }

        public SyroTecItemBuilder setQuery(String query) {
            if (query == null) {
                throw new NullPointerException("Null query");
            } else {
                this.query = query;
                return this;
            }
        }

        public SyroTecItemBuilder setAddress(String address) {
            if (address == null) {
                throw new NullPointerException("Null address");
            } else {
                this.address = address;
                return this;
            }
        }

        public SyroTecItemBuilder setId(long id) {
            this.id = id;
            return this;
        }

        public SyroTecItem build() {
            // Each missing property appends a space and its name. For example, with only name and
            // id set, the exception reads "Missing required properties: query address". Empty
            // strings count as set, because only null is checked.
            String missing = "";
            if (this.name == null) {
                missing = missing + " name";
            }

            if (this.query == null) {
                missing = missing + " query";
            }

            if (this.address == null) {
                missing = missing + " address";
            }

            if (this.id == null) {
                missing = missing + " id";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // The id is unboxed here, which is only reached after the null check above has
                // passed.
                return new SyroTecItemValue(this.name, this.query, this.address, this.id);
            }
        }
    }
}
