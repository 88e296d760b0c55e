/*
 * Holds one coordinate with an optional accuracy, where -1 is the default accuracy and
 * out-of-range coordinates mark an unknown location. Validity is checked against ranges rather
 * than stored, and equality and hashing compare all three fields.
 */
package app.geo

class GeoPoint(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float = -1f,
) {
    fun isValid() = isValidLatitude(latitude) && isValidLongitude(longitude)

    companion object {
        // Out-of-range coordinates that mark an unknown location
        @JvmStatic fun unknown(): GeoPoint = GeoPoint(500.0, 500.0, 0f)

        // Both bounds are inclusive, and NaN fails the range test, so a NaN coordinate makes the
        // point invalid.
        private fun isValidLatitude(latitude: Double): Boolean =
                latitude in -85.05112878..85.05112878
        private fun isValidLongitude(longitude: Double): Boolean =
                longitude in -180.0..180.0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoPoint) return false

        // compareTo rather than == keeps equals consistent with hashCode: NaN equals NaN, while
        // 0.0 and -0.0 differ.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (accuracy.compareTo(other.accuracy) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + accuracy.hashCode()
        return result
    }

    override fun toString(): String =
            "Location(latitude=$latitude, longitude=$longitude, accuracy=$accuracy)"
}
