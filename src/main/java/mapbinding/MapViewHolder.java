package mapbinding;

import com.google.android.gms.maps.MapView;

/**
 * Holds the map view found in a fragment's layout (id mapView).
 */
public final class MapViewHolder {

    private final MapView mapView;

    private MapViewHolder(MapView mapView) {
        this.mapView = mapView;
    }

    public static MapViewHolder create(MapView mapView) {
        return new MapViewHolder(mapView);
    }

    public MapView getMapView() {
        return mapView;
    }
}
