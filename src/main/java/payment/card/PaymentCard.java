/*
 * Abstract list item for a card with a number, a drateVik flag and a payment method. builder()
 * returns the package-private PaymentCardValue builder, so callers get that value type without
 * naming it.
 */
package payment.card;

import paymentmethod.PaymentMethod;

import listdecoration.ListItem;

public abstract class PaymentCard implements ListItem {

    public abstract String getCardNumber();
    public abstract boolean isDrateVik();
    public abstract PaymentMethod getPaymentMethod();

    /**
     * Each call returns a new, empty builder. Its build() throws until all three properties have
     * been set.
     */
    public static PaymentCard.PaymentCardBuilder builder() {
        return new PaymentCardValue.PaymentCardValueBuilder();
    }

    public abstract static class PaymentCardBuilder {

        public abstract PaymentCard build();
        public abstract PaymentCardBuilder setCardNumber(String cardNumber);
        public abstract PaymentCardBuilder setDrateVik(boolean isDrateVik);
        public abstract PaymentCardBuilder setPaymentMethod(PaymentMethod paymentMethod);
    }
}
