/*
 * Enum with two constants, SUPERTYPE and COMMON, and no attached behavior.
 */
package json.typing;

public enum TypeLevel {
	SUPERTYPE,
	COMMON
}
