/*
 * A context with no elements, shared as one serializable object.
 */
package coroutines

import java.io.Serializable

/*== EmptyContext ================================================================================*/

object EmptyContext : Context, Serializable {

    /**
     * Returns initial without calling the operation, so folds over it are no-ops.
     */
    override fun <R> fold(initial: R, operation: (R, Context.Element) -> R): R = initial

    override fun <E : Context.Element> get(key: Context.Key<E>): E? = null

    /**
     * A fixed hash, consistent with identity equality of the single object.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
