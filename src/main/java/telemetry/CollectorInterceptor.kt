/*
 * Passes every request down the OkHttp chain unchanged and returns the downstream response. The
 * nested builder creates instances from a Context, and its with-methods return the same builder
 * for chaining.
 */
package telemetry

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class CollectorInterceptor(
    context: Context,
    config: Any? = null,
    filter: Any? = null,
    sampling: Any? = null,
    obfuscation: Any? = null
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    class CollectorInterceptorBuilder(
        private val context: Context
    ) {

        fun build() = CollectorInterceptor(context)

        fun withCollector(collector: CollectorSettings): CollectorInterceptorBuilder = this

        fun withEnabled(enabled: Boolean): CollectorInterceptorBuilder = this
    }
}
