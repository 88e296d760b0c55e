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
import d4.e_2
import d4.f_2
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import l7.b_2
import l7.l_2
import l8.a_2
import scheduling.ConfirmApi

/**
 * Permissions are checked by hand in hasLocationPermission before each location call, so the lint
 * warning is suppressed.
 */
@SuppressLint("MissingPermission")
class LocationProvider(
    private val context: Context,
    private val schedulers: ConfirmApi
) : LocationSource {
    private val fusedClient = f_2.a(context)
    private val locations = a_2.z0(GeoPoint.bounds).x0()
    private val callback = object : e_2() {
        override fun onLocationResult(locationResult: LocationResult) {
            val latLng = locationResult.b() ?: return
            locations.c(latLng.toGeoPoint())
        }
    }
    // Number of active subscribers of observeLocation(); updates stop when it drops to zero
    private val pendingCount = AtomicInteger(0)

    init {
        if (hasLocationPermission()) {
            // Seeds locations once at construction, only when both permissions are already
            // granted. A null location is skipped.
            fusedClient.d().g { location ->
                location ?: return@g
                locations.c(location.toGeoPoint())
            }
        }
    }

    override fun buildDirectionsUrl(from: GeoPoint, to: GeoPoint): String {
        // Locale.ENGLISH keeps a dot as the decimal separator. For example, 52.52 becomes
        // "52.520000" instead of "52,520000", which would break the comma-separated pairs.
        return String.format(
            Locale.ENGLISH,
            "https://www.google.com/maps/dir/?api=1&origin=%1\$f,%2\$f&destination=%3\$f,%4\$f",
            from.latitude, from.longitude,
            to.latitude, to.longitude
        )
    }

    /**
     * Every subscription calls requestLocationUpdates again. The hooks on locations raise
     * pendingCount on subscribe and lower it on release.
     */
    override fun observeLocation(): l_2<GeoPoint> = b_2
        .q { requestLocationUpdates() }
        .A(schedulers.b())
        .d(
            locations
                .z { pendingCount.incrementAndGet() }
                .v { onRelease() }
        )

    private fun onRelease() {
        // The callback is removed only when the count reaches zero. Two subscribers releasing go 2
        // to 1 to 0, so it is removed once.
        if (pendingCount.decrementAndGet() == 0) {
            removeLocationCallback()
        }
    }

    override fun resumeUpdates() {
        // Without subscribers there is nothing to resume, so updates are not restarted.
        if (pendingCount.get() == 0) return
        requestLocationUpdates()
    }

    private fun isPermissionGranted(permission: String) =
        androidx.core.content.a_2.a(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun hasLocationPermission(): Boolean {
        // Both fine and coarse location must be granted.
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun removeLocationCallback() {
        fusedClient.b(callback)
    }

    private fun requestLocationUpdates() {
        // Without permission no request is made and no error is raised.
        if (!hasLocationPermission()) return
        val request = LocationRequest
            .a_2(LocationRequestSettings.updateInterval())
            .j(102)
            .i(LocationRequestSettings.minUpdateInterval())
            .a()
        fusedClient.e(request, callback, null)
    }

    private companion object
}
