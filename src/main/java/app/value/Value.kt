/*
 * Sealed, so subclasses such as StringValue must sit in this package and module.
 */
package app.value

sealed class Value
