/*
 * Holds a collector's enabled flag, taken from the constructor argument.
 */
package telemetry

import android.content.Context

class CollectorSettings(context: Context, enabled: Boolean, retentionPeriod: RetentionPeriod) {
    private var enabled = enabled
}
