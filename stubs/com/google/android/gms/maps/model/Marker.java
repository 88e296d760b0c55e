// Stand-in for Google Maps (com.google.android.gms.maps.model.Marker): a marker held by its map until removed.
// The stand-in map draws nothing, so its position is not kept.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;

    /** Made by GoogleMap.addMarker: map is the map's list of markers. */
    public Marker(List<Marker> map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }

    public void setPosition(LatLng position) {
    }
}
