/*
 * Converts key entries into Keys by looking up the "metrica" and "map" codes, and throws
 * IllegalStateException if either is absent.
 */
package app.keys

import app.analytics2.Keys
import app.keys2.Key2

fun List<Key2>.toKeys(): Keys {

    // If a code appears more than once, the first entry wins.
    fun find(code: String) = this.find { it.code == code }
        ?: error("Required code '$code' not found")

    val metrica = find("metrica")
    val map = find("map")

    return Keys(
        metricaKey = metrica.value,
        mapKey = map.value
    )
}
