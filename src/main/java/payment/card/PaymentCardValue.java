/*
 * Concrete value type behind PaymentCard, with three final fields and value-based equals, hashCode
 * and toString. The nested builder collects the properties and rejects a null card number or
 * payment method at the setter. build() refuses to construct an instance until every property has
 * been supplied, so a built card never holds a null field.
 */
package payment.card;

import paymentmethod.PaymentMethod;

final class PaymentCardValue extends PaymentCard {

    private final String cardNumber;
    private final PaymentMethod paymentMethod;
    private final boolean drateVik;

    private PaymentCardValue(
            String cardNumber,
            PaymentMethod paymentMethod,
            boolean isDrateVik
    ) {
        this.cardNumber = cardNumber;
        this.paymentMethod = paymentMethod;
        this.drateVik = isDrateVik;
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public boolean isDrateVik() {
        return drateVik;
    }

    @Override
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PaymentCard and compares through its getters, so equality depends on the
        // three property values, not on the concrete class.
        if (o instanceof PaymentCard) {
            PaymentCard that = (PaymentCard) o;
            return cardNumber.equals(that.getCardNumber())
                    && paymentMethod.equals(that.getPaymentMethod())
                    && drateVik == that.isDrateVik();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them: multiply by 1000003, then XOR in
        // the next field's hash. int overflow just wraps around.
        int h = 1;
        h *= 1000003;
        h ^= cardNumber.hashCode();
        h *= 1000003;
        h ^= paymentMethod.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= drateVik ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "PaymentCard{cardNumber=" + cardNumber
                + ", paymentMethod=" + paymentMethod
                + ", isDrateVik=" + drateVik + "}";
    }

    static final class PaymentCardValueBuilder extends PaymentCardBuilder {

        private String cardNumber;
        private PaymentMethod paymentMethod;
        /**
         * Boxed so that null means "never set", which lets build() tell an unset flag apart from
         * false.
         */
        private Boolean drateVik;

        @Override
        public PaymentCard build() {
            // Every unset property is gathered before throwing. With only paymentMethod set, the
            // message is "Missing required properties: cardNumber isDrateVik".
            String missing = "";
            if (cardNumber == null) {
                missing += " cardNumber";
            }
            if (paymentMethod == null) {
                missing += " paymentMethod";
            }
            if (drateVik == null) {
                missing += " isDrateVik";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // drateVik is known to be non-null here, so unboxing it cannot throw.
            return new PaymentCardValue(cardNumber, paymentMethod, drateVik);
        }

        @Override
        public PaymentCardBuilder setCardNumber(String cardNumber) {
            // Fails at the setter with the property's name instead of deferring the error to
            // build().
            if (cardNumber == null) {
                throw new NullPointerException("Null cardNumber");
            }
            this.cardNumber = cardNumber;
            return this;
        }

        @Override
        public PaymentCardBuilder setDrateVik(boolean isDrateVik) {
            // A primitive argument cannot be null, so no check is needed; any call marks the flag
            // as set.
            this.drateVik = isDrateVik;
            return this;
        }

        @Override
        public PaymentCardBuilder setPaymentMethod(PaymentMethod paymentMethod) {
            if (paymentMethod == null) {
                throw new NullPointerException("Null paymentMethod");
            }
            this.paymentMethod = paymentMethod;
            return this;
        }
    }
}
