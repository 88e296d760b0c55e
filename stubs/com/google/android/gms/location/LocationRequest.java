// Stand-in for Google Play services location (com.google.android.gms.location.LocationRequest). The stand-in's
// location does not move, so the intervals and the priority are not kept.
package com.google.android.gms.location;

public final class LocationRequest {
    private LocationRequest() {
    }

    public static final class Builder {
        public Builder(long intervalMillis) {
        }

        public Builder setPriority(int priority) {
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest();
        }
    }
}
