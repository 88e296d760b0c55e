// Stand-in for Google Maps (com.google.android.gms.maps.model.MarkerOptions). The stand-in map draws nothing,
// so the options are not kept.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
