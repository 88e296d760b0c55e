/*
 * Immutable BonusType implementation with value equality over id and name, created only through
 * its nested builder. The builder checks that both properties were set before it constructs the
 * value.
 */
package data.bonus;

final class BonusTypeValue extends BonusType {
    private final long id;
    private final String name;

    private BonusTypeValue(long id, String name) {
        this.id = id;
        this.name = name;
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
    public String toString() {
        return "BonusType{"
                + "id=" + id + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BonusType, not just this class, and reads the other side through its
        // getters. Another implementation with the same id and name therefore counts as equal.
        if (o instanceof BonusType) {
            BonusType that = (BonusType) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into an int by XORing its high and low 32 bits, as Long.hashCode
        // does. The name's hash is mixed in after a second multiply by 1000003, and int overflow
        // simply wraps.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= name.hashCode();
        return h$;
    }

    static final class BonusTypeValueBuilder extends BonusTypeBuilder{

        /**
         * A boxed Long, so null can mean the id was never set. setId(0) still counts as set.
         */
        private Long id;
        private String name;

        @Override
        public BonusTypeBuilder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        public BonusTypeBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public BonusType build() {
            // Collects every unset property name into one message instead of stopping at the
            // first. For example, a builder that only had setName called throws "Missing required
            // properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BonusTypeValue(this.id, this.name);
        }
    }
}
