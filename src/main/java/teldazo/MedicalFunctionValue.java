/*
 * Immutable value class behind MedicalFunction, holding the clickable flag, the id and the name.
 * equals accepts any MedicalFunction and compares all three through the getters, and hashCode
 * mixes the same three fields in the same order. toBuilder copies an instance into a new builder
 * so that a changed copy can be made. build refuses to produce a value until all three fields are
 * set.
 */
package teldazo;

final class MedicalFunctionValue extends MedicalFunction {

    private MedicalFunctionValue(
            boolean clickable,
            long id,
            String name) {
        this.clickable = clickable;
        this.id = id;
        this.name = name;
    }

    private final boolean clickable;
    private final long id;
    private final String name;

    @Override
    public boolean isClickable() {
        return clickable;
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
        return "MedicalFunction{"
                + "clickable=" + clickable + ", "
                + "id=" + id + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MedicalFunction) {
            MedicalFunction that = (MedicalFunction) o;
            // The name was checked for null in the builder, so calling equals on it is always
            // possible.
            return this.clickable == that.isClickable()
                    && this.id == that.getId()
                    && this.name.equals(that.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // 1231 and 1237 are the same values that Boolean.hashCode uses for true and false.
        h$ ^= clickable ? 1231 : 1237;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits. For the unknown id -1 every bit is set, so the high
        // half XORed with the low half gives 0.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= name.hashCode();
        return h$;
    }

    @Override
    public MedicalFunction.Builder toBuilder() {
        // The new builder starts from this instance's values, so only the changed setters need
        // calling before build.
        return new Builder(this);
    }

    static final class Builder extends MedicalFunction.Builder {
        /**
         * Boxed fields let null mean unset; the private copying constructor fills all three, so a
         * builder from toBuilder is complete at once.
         */
        private Boolean clickable;
        private Long id;
        private String name;
        Builder() {
        }
        /**
         * Reads through the getters, so it can copy any MedicalFunction, not only this class.
         */
        private Builder(MedicalFunction source) {
            this.clickable = source.isClickable();
            this.id = source.getId();
            this.name = source.getName();
        }
        @Override
        public MedicalFunction.Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }
        @Override
        public MedicalFunction.Builder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        public MedicalFunction.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public MedicalFunction build() {
            // Lists every unset field. For example, a builder from MedicalFunction.builder given
            // only setName fails with Missing required properties: id, because clickable was
            // preset.
            String missing = "";
            if (this.clickable == null) {
                missing += " clickable";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MedicalFunctionValue(
                    this.clickable,
                    this.id,
                    this.name);
        }
    }

}
