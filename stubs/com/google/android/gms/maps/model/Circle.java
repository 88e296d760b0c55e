// Stand-in for Google Maps (com.google.android.gms.maps.model.Circle): a circle held by its map. The stand-in
// map draws nothing, so its center and radius are not kept.
package com.google.android.gms.maps.model;

public final class Circle {
    /** Made by GoogleMap.addCircle. */
    public Circle() {
    }

    public void setCenter(LatLng center) {
    }

    public void setRadius(double radius) {
    }
}
