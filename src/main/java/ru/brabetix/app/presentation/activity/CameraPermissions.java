/*
 * Requests the camera permission for ScanBankCardActivity and routes the answer back to it. A
 * grant starts a scan, a permanent denial shows its permission dialog, and any other denial
 * finishes the activity.
 */
package ru.brabetix.app.presentation.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CameraPermissions {

    private static final String[] permissions = {Manifest.permission.CAMERA};

    static void handlePermissionResult(ScanBankCardActivity activity,
                                       int requestCode,
                                       int[] grantResults) {
        // Both the request and the result use code 8, so results with any other code are ignored
        // here.
        if(requestCode == 8) {
            if (PermissionUtils.verifyPermissions(grantResults)) activity.startScan();
            // No rationale can be shown any more: the permission was denied for good
            else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions))
                activity.showPermissionRationale();
            else activity.finishActivity();
        }
    }

    static void requestCameraPermission(ScanBankCardActivity activity) {
        // Skips the system prompt when the permission is already held.
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) activity.startScan();
        else ActivityCompat.requestPermissions(activity, permissions, 8);
    }
}
