/*
 * Public face of an option value: four string accessors plus an abstract Builder, with AutoOption
 * supplying the implementation.
 */
package app.remoteconfig;

public abstract class Option {

    public abstract String code();

    public abstract String grpCode();

    public abstract String name();

    public abstract String value();

    /**
     * Presets all four fields, so build() on this builder never fails for a missing property;
     * callers override only what they need.
     */
    public static Option.Builder builder() {
        return new AutoOption.Builder()
                .setCode("")
                .setGrpCode("")
                .setName("")
                .setValue("");
    }

    public static abstract class Builder {

        public abstract Option.Builder setCode(String code);

        public abstract Option.Builder setGrpCode(String grpCode);

        public abstract Option.Builder setName(String name);

        public abstract Option.Builder setValue(String value);

        public abstract Option build();
    }
}
