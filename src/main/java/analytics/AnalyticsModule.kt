/*
 * Builds an AppMetricaTracker from a Context and hands that same instance out as an
 * AnalyticsTracker.
 */
package analytics

import android.content.Context
import app.analytics.AnalyticsTracker

class AnalyticsModule {

    fun asTracker(analytics: AppMetricaTracker): AnalyticsTracker = analytics

    fun createTracker(context: Context): AppMetricaTracker = AppMetricaTracker(context)
}
