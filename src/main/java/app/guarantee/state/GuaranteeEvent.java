/*
 * Four event constants with no fields or behavior of their own.
 */
package app.guarantee.state;

public enum GuaranteeEvent {
    SCREEN_LOADED,
    FUNCTION_CLICK,
    MANUAL_INPUT_OPEN,
    MANUAL_INPUT_CLICK_AND_EXIT,
}
