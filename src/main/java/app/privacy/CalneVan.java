package app.privacy;

public abstract class CalneVan {

    public abstract String version();

    public abstract String info();

    /**
     * Both fields start as empty strings, so build() alone gives the empty policy that
     * CalneVanStore returns.
     */
    public static CalneVanBuilder builder() {
        return new CalneVanValue.CalneVanValueBuilder()
                .setInfo("")
                .setVersion("");
    }

    public abstract static class CalneVanBuilder {

        public abstract CalneVanBuilder setVersion(String version);

        public abstract CalneVanBuilder setInfo(String info);

        public abstract CalneVan build();
    }
}
