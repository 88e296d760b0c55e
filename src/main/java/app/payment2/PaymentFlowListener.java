/*
 * Callback for a payment flow that ends in an error message or a cancellation.
 */
package app.payment2;

public interface PaymentFlowListener {

    void onFlowError(String paymentErrorWrongSum);

    void onFlowCancelled();

}
