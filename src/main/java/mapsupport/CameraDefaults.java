package mapsupport;

import android.graphics.PointF;

/**
 * Fixed values of the map markers.
 */
public final class CameraDefaults {

    /**
     * The current-location dot is centred on the position.
     */
    public static final PointF current_location_anchor = new PointF(0.5f, 0.5f);

    private CameraDefaults() {
    }
}
