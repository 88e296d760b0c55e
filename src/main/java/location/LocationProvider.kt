/*
 * Supplies device positions as a GeoPoint stream backed by the fused location client. A serialized
 * BehaviorRelay, starting at GeoPoint.unknown(), holds the latest position. The relay is fed once
 * by the cached last location at construction and afterwards by the update callback. Each
 * observeLocation subscription first requests updates on the b() scheduler and then counts itself
 * in pendingCount. When the last subscriber ends, the callback is removed, and resumeUpdates
 * re-requests updates only while subscribers remain.
 */
package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import app.geo.GeoPoint
import app.geo.LocationRequestSettings
import app.geo.LocationSource
import app.geo.toGeoPoint
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.Completable
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay
import confirm.ConfirmApi

/**
 * Permission lint is suppressed; location reads and requests check hasLocationPermission at
 * runtime.
 */
@SuppressLint("MissingPermission")
class LocationProvider(
    private val context: Context,
    private val schedulers: ConfirmApi
) : LocationSource {
    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * The default value gives every new subscriber a position at once. toSerialized keeps
     * concurrent accepts from the callback and the init listener ordered.
     */
    private val locations = BehaviorRelay.createDefault(GeoPoint.unknown()).toSerialized()
    private val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Results without a location are dropped, so subscribers keep the previous value.
            val latLng = locationResult.lastLocation ?: return
            locations.accept(latLng.toGeoPoint())
        }
    }
    // Number of active subscribers of observeLocation(); updates stop when it drops to zero
    private val pendingCount = AtomicInteger(0)

    init {
        if (hasLocationPermission()) {
            fusedClient.lastLocation.addOnSuccessListener { location ->
                location ?: return@addOnSuccessListener
                locations.accept(location.toGeoPoint())
            }
        }
    }

    /**
     * Locale.ENGLISH forces dot decimals, and %f prints six places. For example, latitude 52.5
     * becomes 52.500000.
     */
    override fun buildDirectionsUrl(from: GeoPoint, to: GeoPoint): String {
        return String.format(
            Locale.ENGLISH,
            "https://www.google.com/maps/dir/?api=1&origin=%1\$f,%2\$f&destination=%3\$f,%4\$f",
            from.latitude, from.longitude,
            to.latitude, to.longitude
        )
    }

    override fun observeLocation(): Observable<GeoPoint> = Completable
        .fromAction { requestLocationUpdates() }
        .subscribeOn(schedulers.b())
        .andThen(
            locations
                .doOnSubscribe { pendingCount.incrementAndGet() }
                .doFinally { onRelease() }
        )

    private fun onRelease() {
        // Only the subscriber that takes the count from 1 to 0 removes the callback.
        if (pendingCount.decrementAndGet() == 0) {
            removeLocationCallback()
        }
    }

    override fun resumeUpdates() {
        // With a count of 0, updates stay off until a new subscriber requests them.
        if (pendingCount.get() == 0) return
        requestLocationUpdates()
    }

    private fun isPermissionGranted(permission: String) =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun hasLocationPermission(): Boolean {
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun removeLocationCallback() {
        fusedClient.removeLocationUpdates(callback)
    }

    private fun requestLocationUpdates() {
        // Without permission, no updates are requested, and subscribers see only values already
        // pushed to the relay.
        if (!hasLocationPermission()) return
        val request = LocationRequest
            .Builder(LocationRequestSettings.updateInterval())
            .setPriority(102)
            .setMinUpdateIntervalMillis(LocationRequestSettings.minUpdateInterval())
            .build()
        // Every request reuses the same callback object, which is the one removeLocationCallback
        // unregisters.
        fusedClient.requestLocationUpdates(request, callback, null)
    }

    private companion object
}
