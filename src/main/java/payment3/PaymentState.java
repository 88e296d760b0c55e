/*
 * Payment states that Order.getStatus derives from an order's status name.
 */
package payment3;

public enum PaymentState {
    NOT_PAID, PARTIALLY_PAID, WAIT_CONFIRM, PAID, CANCEL_PAID;
}
