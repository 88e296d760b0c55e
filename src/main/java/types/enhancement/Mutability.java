/*
 * Read-only or mutable; EnumMappings assigns them switch cases 1 and 2.
 */
package types.enhancement;

public enum Mutability {
    READ_ONLY, MUTABLE
}
