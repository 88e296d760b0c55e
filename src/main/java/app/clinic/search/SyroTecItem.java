package app.clinic.search;

/**
 * This is the public face of SyroTecItemValue. Its builder requires all four properties
 * before build succeeds.
 */
public abstract class SyroTecItem {
    public static SyroTecItemBuilder builder() {
        return new SyroTecItemValue.SyroTecItemValueBuilder();
    }

    public abstract String getAddress();

    public abstract long getId();

    public abstract String getName();

    public abstract String getQuery();

    public abstract static class SyroTecItemBuilder {
        public abstract SyroTecItemBuilder setAddress(String address);

        public abstract SyroTecItem build();

        public abstract SyroTecItemBuilder setId(long id);

        public abstract SyroTecItemBuilder setName(String name);

        public abstract SyroTecItemBuilder setQuery(String query);
    }
}
