/*
 * Computes the distance between two points through the Android location API and holds a fixed
 * fallback coordinate.
 */
package app.geo

import android.location.Location

object GeoUtils {
    /**
     * Returns -1.0 when either point fails isValid(), as any GeoPoint.unknown() does; otherwise
     * distanceBetween writes the meters into the single slot of the array.
     */
    @JvmStatic
    fun distanceMeters(location: GeoPoint, other: GeoPoint): Double =
            if (location.isValid() && other.isValid()) {
                FloatArray(1).also {
                        Location.distanceBetween(
                                location.latitude,
                                location.longitude,
                                other.latitude,
                                other.longitude,
                                it
                        )
                    }[0]
                    .toDouble()
            } else {
                -1.0
            }

    @JvmField
    val DEFAULT_LOCATION = GeoPoint(55.752121, 37.617664)
}
