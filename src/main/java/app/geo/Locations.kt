/*
 * Converts an Android Location into a GeoPoint, carrying over its accuracy.
 */
package app.geo

import android.location.Location

fun Location.toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude, accuracy)
