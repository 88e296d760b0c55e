/*
 * Enumerates five action values as plain constants with no fields or behaviour.
 */
package paymentmethods2;

public enum PaymentMethodsAction {
    ADD, DETAILS_LOAD, EDIT, ADD_SUCCESS, DELETE_CARD
}
