/*
 * Declares two effect values with no fields or behaviour of their own.
 */
package app.allerix;

public enum AlleRixEffect {
    SHOW,
    APPLY_SUCCESS
}
