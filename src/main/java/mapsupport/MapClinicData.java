/*
 * Immutable value that carries one map update: the current location, whether and where to move the
 * camera, and the clinics to mark.
 */
package mapsupport;

import java.util.List;

import app.geo.GeoPoint;
import clinic2.ClinicItem;

/**
 * What the map shows: the current location, where the camera should go and the clinics to mark.
 */
public final class MapClinicData {

    private final GeoPoint location;
    private final boolean shouldMoveCamera;
    private final GeoPoint cameraTarget;
    /**
     * The list is kept as the passed reference, so later changes by the caller show through
     * getClinics.
     */
    private final List<ClinicItem> clinics;

    /**
     * No argument is checked, so any field may be null.
     */
    public MapClinicData(GeoPoint location, boolean shouldMoveCamera, GeoPoint cameraTarget,
                         List<ClinicItem> clinics) {
        this.location = location;
        this.shouldMoveCamera = shouldMoveCamera;
        this.cameraTarget = cameraTarget;
        this.clinics = clinics;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public boolean getShouldMoveCamera() {
        return shouldMoveCamera;
    }

    public GeoPoint getCameraTarget() {
        return cameraTarget;
    }

    public List<ClinicItem> getClinics() {
        return clinics;
    }
}
