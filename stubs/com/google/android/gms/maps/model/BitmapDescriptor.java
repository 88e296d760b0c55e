// Stand-in for Google Maps (com.google.android.gms.maps.model.BitmapDescriptor): a marker image, not kept by
// the stand-in map, which draws nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
