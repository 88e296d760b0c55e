/*
 * Immutable value type behind Option, holding four strings. The nested Builder rejects null on
 * each setter, and build() refuses to create an instance until all four fields are set. So every
 * AutoOption has non-null fields, and equals, hashCode and toString can call them without checks.
 */
package app.remoteconfig;

final class AutoOption extends Option {

    private final String code;
    private final String grpCode;
    private final String name;
    private final String value;

    private AutoOption(String code, String grpCode, String name, String value) {
        this.code = code;
        this.grpCode = grpCode;
        this.name = name;
        this.value = value;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String grpCode() {
        return grpCode;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Option subclass and compares through its accessor methods rather than
        // through the other object's fields.
        if (o instanceof Option) {
            Option that = (Option) o;
            return code.equals(that.code())
                    && grpCode.equals(that.grpCode())
                    && name.equals(that.name())
                    && value.equals(that.value());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order, XOR and then multiply by 1000003 after each, so field order
        // changes the result. With code "a" (hash 97), the first step is 1000003 ^ 97 = 999970.
        // Later multiplications overflow and wrap around in int arithmetic.
        int h = 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= grpCode.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Options{code=" + code + ", grpCode=" + grpCode + ", name=" + name + ", value=" + value + "}";
    }

    /**
     * Package-private; outside the package it is reached only through Option.builder(), which
     * presets every field.
     */
    static final class Builder extends Option.Builder {

        private String code;
        private String grpCode;
        private String name;
        private String value;

        @Override
        public Option.Builder setCode(String code) {
            // Null is rejected at the setter, so the error names the field at the point it was
            // passed rather than later in build().
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        @Override
        public Option.Builder setGrpCode(String grpCode) {
            if (grpCode == null) {
                throw new NullPointerException("Null grpCode");
            }
            this.grpCode = grpCode;
            return this;
        }

        @Override
        public Option.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Option.Builder setValue(String value) {
            if (value == null) {
                throw new NullPointerException("Null value");
            }
            this.value = value;
            return this;
        }

        @Override
        public Option build() {
            // Collects every unset field before failing, so one exception lists them all. With
            // only name and value unset, the message is "Missing required properties: name value".
            String missing = "";
            if (code == null) {
                missing += " code";
            }
            if (grpCode == null) {
                missing += " grpCode";
            }
            if (name == null) {
                missing += " name";
            }
            if (value == null) {
                missing += " value";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoOption(code, grpCode, name, value);
        }
    }
}
