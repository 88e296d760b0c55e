/*
 * A Value case that holds a single String.
 */
package app.value

class StringValue(val value: String) : Value()
