/*
 * Three states; EnumMappings maps NULLABLE to 1 and NOT_NULL to 2, leaving FORCE_FLEXIBILITY at 0.
 */
package types.enhancement;

public enum Nullability {
    NULLABLE, NOT_NULL, FORCE_FLEXIBILITY
}
