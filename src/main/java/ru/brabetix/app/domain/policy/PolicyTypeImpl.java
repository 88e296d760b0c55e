/*
 * Immutable value implementation of PolicyType, created only through its nested builder because
 * the constructor is private. equals and hashCode cover all four fields. The builder holds boxed
 * fields so that null means not yet set, which lets build report every missing property at once.
 */
package ru.brabetix.app.domain.policy;

final class PolicyTypeImpl extends PolicyType {

    private final long id;
    private final String name;
    private final boolean isDms;
    private final int code;

    private PolicyTypeImpl(long id, String name, boolean isDms, int code) {
        this.id = id;
        this.name = name;
        this.isDms = isDms;
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isDms() {
        return isDms;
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
        // Accepts any PolicyType, not only this class, and compares through the getters. name is
        // non-null here because the builder rejects null names.
        if (o instanceof PolicyType) {
            PolicyType that = (PolicyType) o;
            return this.id == that.getId()
                 && this.name.equals(that.getName())
                 && this.isDms == that.isDms()
                 && this.code == that.getCode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so the field order
        // affects the result.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. 1231 and 1237 below
        // match Boolean.hashCode for true and false.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= isDms ? 1231 : 1237;
        h *= 1000003;
        h ^= code;
        return h;
    }

    @Override
    public String toString() {
        return "PolicyType{"
                + "id=" + id
                + ", name=" + name
                + ", isDms=" + isDms
                + ", code=" + code
                + "}";
    }
    static final class PolicyTypeImplBuilder extends PolicyTypeBuilder {
        private Long id;
        private String name;
        private Boolean isDms;
        private Integer code;

        @Override
        public PolicyType build() {
            // Collects the name of each unset field. For example, a builder with only name and
            // isDms set throws IllegalStateException with the message "Missing required
            // properties: id code".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (name == null) {
                missing += " name";
            }
            if (isDms == null) {
                missing += " isDms";
            }
            if (code == null) {
                missing += " code";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PolicyTypeImpl(
                    id,
                    name,
                    isDms,
                    code);
        }

        @Override
        public PolicyTypeBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        @Override
        public PolicyTypeBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public PolicyTypeBuilder setIsDms(boolean isDms) {
            this.isDms = isDms;
            return this;
        }

        @Override
        public PolicyTypeBuilder setName(String name) {
            // Null names fail here rather than in build, so build sees a null name only when
            // setName was never called.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
    }
}
