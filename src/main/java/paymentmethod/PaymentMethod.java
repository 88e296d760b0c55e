/*
 * Describes one saved payment method as an immutable value made through a nested builder, and
 * compares, hashes and prints it by all seven fields. Setters store values without checks, so
 * anything left unset keeps its default: 0 for id and dtCreated, false for active and autoPay,
 * null for type, name and paymentMethodDetails. Details, when present, are compared and hashed
 * through the field-wise equals and hashCode of PaymentMethodDetails.
 */
package paymentmethod;

import java.util.Objects;

import paymentdomain.PaymentMethodDetails;

/**
 * A saved payment method (card) of the user, as built from the stored paymentMethod row. autoPay
 * marks the method that automatic payment is charged to. paymentMethodDetails is null when the row
 * holds no payInfo.
 */
public final class PaymentMethod {

    private final long id;
    private final long dtCreated;
    private final String type;
    private final String name;
    private final boolean active;
    private final boolean autoPay;
    private final PaymentMethodDetails paymentMethodDetails;

    /**
     * Copies the builder's current values; a later change to the builder does not reach this
     * instance.
     */
    private PaymentMethod(Builder builder) {
        this.id = builder.id;
        this.dtCreated = builder.dtCreated;
        this.type = builder.type;
        this.name = builder.name;
        this.active = builder.active;
        this.autoPay = builder.autoPay;
        this.paymentMethodDetails = builder.paymentMethodDetails;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getId() {
        return id;
    }

    public long getDtCreated() {
        return dtCreated;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAutoPay() {
        return autoPay;
    }

    public PaymentMethodDetails getPaymentMethodDetails() {
        return paymentMethodDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentMethod)) {
            return false;
        }
        PaymentMethod that = (PaymentMethod) o;
        // Primitives compare with ==, the nullable references with Objects.equals, so two methods
        // with null details are equal if the rest matches.
        return id == that.id
                && dtCreated == that.dtCreated
                && Objects.equals(type, that.type)
                && Objects.equals(name, that.name)
                && active == that.active
                && autoPay == that.autoPay
                && Objects.equals(paymentMethodDetails, that.paymentMethodDetails);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the longs and booleans and hashes the same seven fields that equals
        // compares.
        return Objects.hash(id, dtCreated, type, name, active, autoPay, paymentMethodDetails);
    }

    @Override
    public String toString() {
        // PaymentMethodDetails declares no toString, so the details appear in Object's default
        // class-name-and-hash form, or as null when absent.
        return "PaymentMethod{id=" + id + ", dtCreated=" + dtCreated + ", type=" + type + ", name=" + name
                + ", active=" + active + ", autoPay=" + autoPay + ", paymentMethodDetails=" + paymentMethodDetails + "}";
    }

    /**
     * Mutable; setters return this for chaining, and build() can be repeated to make several
     * instances.
     */
    public static final class Builder {
        private long id;
        private long dtCreated;
        private String type;
        private String name;
        private boolean active;
        private boolean autoPay;
        private PaymentMethodDetails paymentMethodDetails;

        private Builder() {
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setDtCreated(long dtCreated) {
            this.dtCreated = dtCreated;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder setAutoPay(boolean autoPay) {
            this.autoPay = autoPay;
            return this;
        }

        public Builder setPaymentMethodDetails(PaymentMethodDetails paymentMethodDetails) {
            this.paymentMethodDetails = paymentMethodDetails;
            return this;
        }

        /**
         * Performs no validation: a builder with nothing set yields a method with id 0 and nulls
         * for its strings.
         */
        public PaymentMethod build() {
            return new PaymentMethod(this);
        }
    }
}
