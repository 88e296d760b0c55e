/*
 * Handles the READ_EXTERNAL_STORAGE checks for the chat screen's two file flows: request code 0
 * for the attach button, which opens the picker, and code 1 for a shared file, which is sent. The
 * request methods skip the prompt when the permission is already granted. handlePermissionResult
 * must receive the same codes, and a denial either offers the settings dialog or drops the pending
 * file.
 */
package ru.brabetix.app.presentation.chat;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissions {

    private static final String[] attachPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private static final String[] imagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Any request code other than 0 or 1 is ignored.
     */
    static void handlePermissionResult(ChatFragment fragment,
                                       int requestCode,
                                       int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.openFilePicker();
                    return;
                }
                // When the system will no longer show its rationale, the fragment offers its own
                // dialog that leads to settings; otherwise the attach flow is closed.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, attachPermissions)) {
                    fragment.showStoragePermissionRationale();
                    return;
                }
                fragment.closeAttachFlow();
                return;
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.sendPendingFile();
                    return;
                }
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, imagePermissions)) {
                    fragment.showStoragePermissionRationale();
                    return;
                }
                fragment.closeAttachFlow();
                return;
        }
    }

    static void requestAttachPermission(ChatFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), attachPermissions)) {
            fragment.openFilePicker();
            return;
        }
        // Code 0 must match case 0 in handlePermissionResult.
        fragment.requestPermissions(attachPermissions, 0);
    }

    static void requestImagePermission(ChatFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), imagePermissions)) {
            fragment.sendPendingFile();
            return;
        }
        // Code 1 must match case 1 in handlePermissionResult.
        fragment.requestPermissions(imagePermissions, 1);
    }
}
