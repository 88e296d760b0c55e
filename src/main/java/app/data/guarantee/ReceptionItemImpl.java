/*
 * Holds one chosen specialist line of a reception record as an immutable value. The nested Builder
 * collects fields through the ReceptionItemBuilder setters, and build() passes them to the private
 * constructor, so the builder is the only way to create an instance. Equality, hashing and
 * toString all cover the same four fields, in the same order.
 */
package app.data.guarantee;

import java.util.Objects;

/**
 * Immutable ReceptionItem built through ReceptionItem.builder(). Only the service id is required.
 */
final class ReceptionItemImpl extends ReceptionItem {
    /**
     * Primitive, so a built item always has a service id; the builder's boxed copy is what tracks
     * whether it was set.
     */
    private final long serviceId;
    private final Long quantity;
    private final String name;
    private final String code;

    private ReceptionItemImpl(long serviceId, Long quantity, String name, String code) {
        this.serviceId = serviceId;
        this.quantity = quantity;
        this.name = name;
        this.code = code;
    }

    @Override
    public long getServiceId() {
        return serviceId;
    }

    @Override
    public Long getQuantity() {
        return quantity;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Accepts any ReceptionItem, not just this class, and compares it through its getters, so two
     * implementations with the same four values are equal; hashCode uses the same fields, so equal
     * items hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReceptionItem) {
            ReceptionItem that = (ReceptionItem) o;
            return serviceId == that.getServiceId()
                    && Objects.equals(quantity, that.getQuantity())
                    && Objects.equals(name, that.getName())
                    && Objects.equals(code, that.getCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceId, quantity, name, code);
    }

    @Override
    public String toString() {
        return "ReceptionItem{serviceId=" + serviceId + ", quantity=" + quantity + ", name=" + name
                + ", code=" + code + "}";
    }

    static final class Builder extends ReceptionItemBuilder {
        /**
         * Boxed and null until setServiceId is called; build() relies on that null to detect a
         * missing id, since a primitive would default to 0 and could not be told apart from a real
         * id 0.
         */
        private Long serviceId;
        private Long quantity;
        private String name;
        private String code;

        @Override
        public ReceptionItemBuilder setServiceId(long id) {
            this.serviceId = id;
            return this;
        }

        @Override
        public ReceptionItemBuilder setQuantity(Long quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public ReceptionItemBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ReceptionItemBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        @Override
        public ReceptionItem build() {
            // Quantity, name and code may stay null and only the id is checked; an unset id throws
            // here rather than later, when the constructor unboxes it.
            if (serviceId == null) {
                throw new IllegalStateException("Missing required properties: serviceId");
            }
            return new ReceptionItemImpl(serviceId, quantity, name, code);
        }
    }
}
