package mapsupport;

import clinic2.ClinicItem;

/**
 * Events MapFragmentDelegate reports to the screen that shows the map.
 */
public interface MapCallbacks {

    void onMapReady();

    void onMapClick();

    void onItemClick(ClinicItem item);

    void onCameraFinished();

    void onCameraCancelled();

    void onRequestLocation();
}
