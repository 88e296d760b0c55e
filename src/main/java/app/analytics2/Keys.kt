/*
 * Carries the metricaKey and mapKey strings together as one value with structural equality.
 */
package app.analytics2

data class Keys(val metricaKey: String, val mapKey: String)
