/*
 * Runs the location-permission flow for ClinicsMapFragment, asking for fine and coarse location
 * together under request code 3. requestLocationPermission reports an existing grant, otherwise
 * shows the rationale, otherwise asks the system. handlePermissionResult maps the answer back to
 * the fragment.
 */
package ru.brabetix.app.presentation.clinicsmap;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    static void requestLocationPermission(ClinicsMapFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        // Succeeds only when every listed permission is held.
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            fragment.onLocationGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
            fragment.showLocationRationale();
        } else {
            fragment.requestPermissions(LOCATION_PERMISSIONS, 3);
        }
    }

    static void handlePermissionResult(ClinicsMapFragment fragment, int requestCode, int[] grantResults) {
        // Results under other request codes are ignored.
        if (requestCode == 3) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.onLocationGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
                fragment.onLocationDenied();
            }
        }
    }

    static void requestPermissionsDirectly(ClinicsMapFragment fragment) {
        // Asks the system without checking the rationale, as the rationale dialog's click needs.
        fragment.requestPermissions(LOCATION_PERMISSIONS, 3);
    }
}
