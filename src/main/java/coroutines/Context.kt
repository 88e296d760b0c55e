/*
 * A keyed context: lookups go through get, and traversal through fold.
 */
package coroutines

/*== Context =====================================================================================*/

interface Context {

    interface Key<E : Element>

    /**
     * Each Element is also a context containing only itself, so single elements work wherever a
     * context is expected.
     */
    interface Element : Context {

        val key: Key<*>

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        override fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST") if (this.key == key) this as E else null
    }

    /**
     * Threads an accumulator through the elements, starting from initial.
     */
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    operator fun <E : Element> get(key: Key<E>): E?

}
