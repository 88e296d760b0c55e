package app.domain.garroria;

/**
 * Medical-help entry. builder() always yields a GarroRiaValue, which requires all four
 * properties.
 */
public abstract class GarroRia {
    public abstract long id();

    public abstract String name();

    public abstract String code();

    public abstract boolean isArchived();

    public static Builder builder() {
        return new GarroRiaValue.Builder();
    }

    // Placeholder value; its id of -1 is recognised by isNone.
    public static GarroRia empty() {
        return GarroRia.builder()
                .setArchived(false)
                .setId(-1L)
                .setCode("")
                .setName("")
                .build();
    }

    /**
     * Only the id is checked, so any value with id -1 counts as none, whatever its name or code. A
     * null argument throws NullPointerException.
     */
    public static boolean isNone(GarroRia value) {
        return -1L == value.id();
    }

    public abstract static class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setName(String name);

        public abstract Builder setCode(String code);

        public abstract Builder setArchived(boolean archived);

        public abstract GarroRia build();
    }
}
