/*
 * Forwards analytics calls to the AppMetrica SDK once it has been activated. activate configures
 * the SDK a single time, and an AtomicBoolean records that; each string-based report method checks
 * it before sending. The Int-based overrides resolve a string resource through the stored Context
 * and pass it to those string methods, so the same check applies to them. pauseSession and
 * reportAttributes send through reportScreen; resumeSession sends through reportEvent.
 */
package analytics

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsTracker
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import java.util.concurrent.atomic.AtomicBoolean
import activation.MetricsActivator

/**
 * AppMetrica transport behind the [AnalyticsTracker] facade.
 *
 * Until [activate] has been called, all report methods are no-ops.
 */
class AppMetricaTracker(
    private val context: Context
) : AnalyticsTracker, MetricsActivator {

    /**
     * Set only after AppMetrica.activate returns, so reports issued before then are dropped rather
     * than queued.
     */
    private val activated = AtomicBoolean(false)

    override fun activate(application: Application, key: String, enableLogs: Boolean) {
        // Later calls return early, so a second key or log setting has no effect.
        if (activated.get()) return
        val builder = AppMetricaConfig.newConfigBuilder(key)
            .withLocationTracking(true)
        if (enableLogs) builder.withLogs()
        AppMetrica.activate(context, builder.build())
        AppMetrica.enableActivityAutoTracking(application)
        activated.set(true)
    }

    fun reportEvent(actionName: String) {
        if (!activated.get()) return
        AppMetrica.reportEvent(actionName)
    }

    fun reportEvent(actionName: String, params: Map<String, Any>) {
        if (!activated.get()) return
        AppMetrica.reportEvent(actionName, params)
    }

    fun reportScreen(screenName: String) {
        if (!activated.get()) return
        AppMetrica.reportEvent(screenName)
    }

    fun reportScreen(screenName: String, params: Map<String, Any>) {
        if (!activated.get()) return
        // Params are sent as their toString() text, e.g. mapOf("id" to 5) goes out as "{id=5}".
        AppMetrica.reportEvent(screenName, params.toString())
    }

    override fun reportError(message: String, error: Throwable?) {
        if (!activated.get()) return
        AppMetrica.reportError(message, error)
    }

    fun reportECommerce(actionName: String, event: ECommerceEvent) {
        if (!activated.get()) return
        // Each e-commerce report also logs a plain event under actionName before the e-commerce
        // payload.
        reportEvent(actionName)
        AppMetrica.reportECommerce(event)
    }

    override fun reportAttributes(nameId: Int, params: Map<String, Any>) {
        // The resource lookup runs before the activation check, so an unknown id throws even while
        // reporting is off.
        val screenName = context.getString(nameId)
        reportScreen(screenName, params)
    }

    override fun reportEvent(nameId: Int, params: Map<String, Any>) {
        val actionName = context.getString(nameId)
        reportEvent(actionName, params)
    }

    override fun reportECommerce(nameId: Int, event: ECommerceEvent) {
        val actionName = context.getString(nameId)
        reportECommerce(actionName, event)
    }

    override fun pauseSession(nameId: Int) {
        val screenName = context.getString(nameId)
        reportScreen(screenName)
    }

    override fun resumeSession(nameId: Int) {
        val actionName = context.getString(nameId)
        reportEvent(actionName)
    }
}
