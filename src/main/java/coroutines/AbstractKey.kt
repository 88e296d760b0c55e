package coroutines

/*== AbstractKey =================================================================================*/

/**
 * Key of an element subtype. It matches itself and the top-most base key it is derived from, and
 * casts matching elements with [safeCast].
 */
abstract class AbstractKey<B : Context.Element, E : B>(
    baseKey: Context.Key<B>,
    private val safeCast: (element: Context.Element) -> E?
) : Context.Key<E> {

    /**
     * If baseKey is itself an AbstractKey, its topKey is reused. So in a chain A <- B <- C, C
     * points straight at A.
     */
    private val topKey: Context.Key<*> = (baseKey as? AbstractKey<*, *>)?.topKey ?: baseKey

    /**
     * Both checks compare by identity, not equals.
     */
    fun isSubKey(key: Context.Key<*>): Boolean = key === this || topKey === key

    fun tryCast(element: Context.Element): E? = safeCast(element)
}
