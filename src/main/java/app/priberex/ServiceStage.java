/*
 * Declares seven constants: SCREEN_LOADED, plus INITIAL, SECONDARY and SERVICE_APPROVAL, each of
 * the three paired with a _CLINIC variant.
 */
package app.priberex;

public enum ServiceStage {
    SCREEN_LOADED,
    INITIAL, INITIAL_CLINIC,
    SECONDARY, SECONDARY_CLINIC,
    SERVICE_APPROVAL, SERVICE_APPROVAL_CLINIC
}
