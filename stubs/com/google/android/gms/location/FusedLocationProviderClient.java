// Stand-in for Google Play services location (com.google.android.gms.location.FusedLocationProviderClient): the
// device's location is the system property "gms.location" as "latitude,longitude" (read on each call); without
// it no location is known.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FusedLocationProviderClient {
    private final Set<LocationCallback> requests = Collections.synchronizedSet(new HashSet<>());

    FusedLocationProviderClient() {
    }

    /** The set location, or null. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(currentLocation());
    }

    /**
     * The set location does not move, so it is delivered once, on looper (null: the calling thread's looper, or
     * the main one if it has none), unless the callback is removed first. Nothing comes without a location.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Location location = currentLocation();
        if (location != null) {
            requests.add(callback);
            Looper target = looper != null ? looper
                    : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            new Handler(target).post(() -> {
                if (requests.contains(callback)) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        requests.remove(callback);
        return Tasks.forResult(null);
    }

    private static Location currentLocation() {
        String value = System.getProperty("gms.location");
        if (value == null || value.split(",").length != 2) {
            return null;
        }
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(value.split(",")[0].trim()));
        location.setLongitude(Double.parseDouble(value.split(",")[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
