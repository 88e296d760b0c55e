package ru.brabetix.app.presentation.garralia;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * Location permission flow for GarraLiaFragment. The result must be passed to
 * handlePermissionResult with the code below.
 */
final class LocationPermissions {

    /**
     * Results with any other request code are ignored by handlePermissionResult.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 7;

    private static final String[] locationPermissions = new String[]{
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
    };

    static void requestLocationPermissions(GarraLiaFragment fragment) {
        FragmentActivity fragmentActivity = fragment.requireActivity();
        // permissions already granted: continue right away
        if (PermissionUtils.hasSelfPermissions(fragmentActivity, locationPermissions)) {
            fragment.retryLoad();
            return;
        }

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check "Don't ask again".
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, locationPermissions)) {
            fragment.showLocationRationale();
        } else {
            // Request the permissions directly. If "Don't ask again" was checked, the system
            // answers without showing a dialog.
            fragment.requestPermissions(locationPermissions, REQUEST_LOCATION_PERMISSIONS);
        }
    }

    static void handlePermissionResult(GarraLiaFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            // An empty grantResults, as from an interrupted request, counts as denied. Every
            // permission in the array must be granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // Permission has been granted.
                fragment.retryLoad();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, locationPermissions)) {
                // The user denied the request and marked 'Never show again'.
                fragment.disableStartupAuth();
            }
        }
    }

    /**
     * This skips both the granted check and the rationale check.
     */
    static void requestPermissionsDirectly(GarraLiaFragment fragment) {
        fragment.requestPermissions(locationPermissions, REQUEST_LOCATION_PERMISSIONS);
    }
}
