/*
 * Builds the location source by wrapping the given context and ConfirmApi in a LocationProvider.
 */
package app.geo

import android.content.Context
import location.LocationProvider
import confirm.ConfirmApi

class LocationProviderFactory {
    fun createProvider(context: Context, schedulers: ConfirmApi): LocationSource =
            LocationProvider(context, schedulers)
}
