/*
 * Three flexibility states, FLEXIBLE_LOWER, FLEXIBLE_UPPER and INFLEXIBLE, with no extra fields.
 */
package types.enhancement;

enum Flexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
