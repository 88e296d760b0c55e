/*
 * Pairs one InitStatus for analytics with one for maps in a single internal value.
 */
package app.analytics2

internal data class KeysState(
    val analytics: InitStatus,
    val maps: InitStatus,
)
