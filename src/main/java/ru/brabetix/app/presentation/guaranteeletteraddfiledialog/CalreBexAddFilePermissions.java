/*
 * Permission gate for the add-file dialog. Each request method checks whether the permission is
 * already held. If it is, it calls the fragment's action directly; if not, it asks the system
 * using a request code for that source. handlePermissionResult receives the system's answer from
 * the fragment and maps the code back to the same action, or to a denial dialog. Document and
 * gallery both need read access to external storage and share the storage denial path.
 */
package ru.brabetix.app.presentation.guaranteeletteraddfiledialog;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class CalreBexAddFilePermissions {

  /**
   * Codes 4, 5 and 6 identify the three permission requests; handlePermissionResult matches on
   * them, so they must stay distinct.
   */
  private static final int CAMERA_REQUEST_CODE = 4;

  private static final int DOCUMENT_REQUEST_CODE = 5;

  private static final int GALLERY_REQUEST_CODE = 6;

  private static final String[] cameraPermissions = { Manifest.permission.CAMERA };

  private static final String[] documentPermissions = { Manifest.permission.READ_EXTERNAL_STORAGE };

  private static final String[] galleryPermissions = { Manifest.permission.READ_EXTERNAL_STORAGE };

  static void requestCameraAccess(final CalreBexAddFileFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), cameraPermissions)) {
      fragment.captureCameraPhoto();
    } else {
      // Fragment.requestPermissions delivers the answer to the fragment's
      // onRequestPermissionsResult, which forwards it here.
      fragment.requestPermissions(cameraPermissions, CAMERA_REQUEST_CODE);
    }
  }

  static void handlePermissionResult(final CalreBexAddFileFragment fragment, final int requestCode,
      final int[] grantResults)
  {
    // Any request code other than these three is ignored.
    switch (requestCode) {
      case CAMERA_REQUEST_CODE: {
        // Proceeds only when verifyPermissions reports every requested permission granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.captureCameraPhoto();
          break;
        }
        // While the system would still show a rationale, the denial stays silent; the dialog
        // appears only once it would not, as after the user picks "don't ask again".
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, cameraPermissions)) {
          break;
        }
        fragment.onCameraDenied();
        break;
      }
      case GALLERY_REQUEST_CODE: {
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.openGalleryPicker();
          break;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, galleryPermissions)) {
          break;
        }
        fragment.onStorageDenied();
        break;
      }
      case DOCUMENT_REQUEST_CODE: {
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.openDocumentPicker();
          break;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, documentPermissions)) {
          break;
        }
        // Document denial reuses the storage dialog, because it asks for the same read permission
        // as the gallery.
        fragment.onStorageDenied();
        break;
      }
    }
  }

  static void requestDocumentAccess(final CalreBexAddFileFragment fragment) {
    // With the permission already held, the picker opens at once and no result reaches
    // handlePermissionResult.
    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), documentPermissions)) {
      fragment.openDocumentPicker();
    } else {
      fragment.requestPermissions(documentPermissions, DOCUMENT_REQUEST_CODE);
    }
  }

  static void requestGalleryAccess(final CalreBexAddFileFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), galleryPermissions)) {
      fragment.openGalleryPicker();
    } else {
      fragment.requestPermissions(galleryPermissions, GALLERY_REQUEST_CODE);
    }
  }
}
