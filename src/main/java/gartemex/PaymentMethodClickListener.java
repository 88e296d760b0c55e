/*
 * Callback for a tap on a payment card in the edit list.
 */
package gartemex;

import payment.card.PaymentCard;

public interface PaymentMethodClickListener {

    void onPaymentMethodClick(PaymentCard paymentCard);
}
