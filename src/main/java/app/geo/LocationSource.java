package app.geo;

import io.reactivex.Observable;

/**
 * The device location as a stream, and the directions link between two points.
 * location.LocationProvider is the implementation.
 */
public interface LocationSource {

    Observable<GeoPoint> observeLocation();

    String buildDirectionsUrl(GeoPoint from, GeoPoint to);

    /**
     * Restarts the location updates for the current subscribers, e.g. once the permission has
     * been granted.
     */
    void resumeUpdates();
}
