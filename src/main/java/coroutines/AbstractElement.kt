/*
 * Base for an element that is its own one-entry context: fold calls the operation exactly once
 * with itself.
 */
package coroutines

/*== AbstractElement =============================================================================*/

abstract class AbstractElement(override val key: Context.Key<*>) : Context.Element {

    override fun <R> fold(initial: R, operation: (R, Context.Element) -> R): R =
        operation(initial, this)

    /**
     * Matches by equals against its own key only.
     */
    override fun <E : Context.Element> get(key: Context.Key<E>): E? =
        @Suppress("UNCHECKED_CAST") if (this.key == key) this as E else null
}
