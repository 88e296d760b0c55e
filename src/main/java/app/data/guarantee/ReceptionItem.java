/*
 * Defines a service line of a reception as an abstract value with a service id, an optional
 * quantity, a name and a code, created through a builder whose concrete type is
 * ReceptionItemImpl.Builder.
 */
package app.data.guarantee;

public abstract class ReceptionItem {

    public static abstract class ReceptionItemBuilder {

        public abstract ReceptionItemBuilder setServiceId(long id);

        public abstract ReceptionItemBuilder setQuantity(Long quantity);

        public abstract ReceptionItemBuilder setName(String name);

        public abstract ReceptionItemBuilder setCode(String code);

        public abstract ReceptionItem build();
    }

    public abstract long getServiceId();

    public abstract Long getQuantity();

    public abstract String getName();

    public abstract String getCode();

    /**
     * Quantity, code and name start as null; the service id is not preset here.
     */
    public static ReceptionItemBuilder builder() {
        return new ReceptionItemImpl.Builder()
                .setQuantity(null)
                .setCode(null)
                .setName(null);
    }
}
