package ru.brabetix.app.presentation.clinicdetails;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * Location permission flow for the clinic details screen. Fine and coarse location are always
 * asked for together, under request code 2.
 */
final class ClinicLocationPermissions {

    private static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * The first branch that applies wins: PermissionUtils.hasSelfPermissions, then shouldShowRequestPermissionRationale, and only then a new system request.
     */
    static void ensureLocationPermission(ClinicDetailsFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        String[] perms = locationPermissions;
        if (PermissionUtils.hasSelfPermissions(activity, perms)) {
            fragment.forwardMapClose();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, perms)) {
            fragment.showLocationRationale();
        } else {
            // 2 is the request code of the location permission request
            fragment.requestPermissions(perms, 2);
        }
    }

    static void onPermissionResult(ClinicDetailsFragment fragment, int requestCode, int[] grantResults) {
        // Results for any request code other than 2 are ignored.
        if (requestCode == 2) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.forwardMapClose();
            } else {
                // After a denial, the location check is cleared only when shouldShowRequestPermissionRationale returns false for
                // the same permissions.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, locationPermissions)) {
                    fragment.clearLocationCheck();
                }
            }
        }
    }

    static void askLocationPermission(ClinicDetailsFragment fragment) {
        // Requests directly, skipping the checks in ensureLocationPermission.
        fragment.requestPermissions(locationPermissions, 2);
    }

}
