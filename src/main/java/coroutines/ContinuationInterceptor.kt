/*
 * A context element that wraps continuations and releases them later.
 */
package coroutines

import kotlin.coroutines.Continuation

/*== ContinuationInterceptor =====================================================================*/

/**
 * [get] also matches [AbstractKey]s whose top-most base key is this element's key.
 */
interface ContinuationInterceptor : Context.Element {

    companion object Key : Context.Key<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    /**
     * Its lookup accepts the companion Key and AbstractKeys derived from it.
     */
    override fun <E : Context.Element> get(key: Context.Key<E>): E? =
        if (key is AbstractKey<*, *>)
            /**
             * isSubKey(this.key) is true when this element's key is the AbstractKey itself or its
             * top-most base key. For example, a subkey built on Key matches here.
             */
            @Suppress("UNCHECKED_CAST")
            if ((key as AbstractKey<*, E>).isSubKey(this.key))
                /**
                 * tryCast still returns null if this interceptor is not the subtype that the
                 * subkey expects.
                 */
                key.tryCast(this)
            else
                null
        else
            @Suppress("UNCHECKED_CAST")
            if (Key === key) this as E else null
}
