/*
 * Bottom-sheet dialog that lets the user attach a file from the document picker, the gallery or
 * the camera and hands the result to AppActivity. Each button first goes through
 * CalreBexAddFilePermissions, which either calls back into the matching open or capture method at
 * once or requests a permission. The answer then returns here via onRequestPermissionsResult.
 * Pickers and the camera come back through onActivityResult, which copies content URIs into the
 * cache or takes the prepared camera file, checks that it is non-empty, delivers it and closes the
 * dialog. A denied permission shows a notification dialog instead.
 */
package ru.brabetix.app.presentation.guaranteeletteraddfiledialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import torsazo.CalreBexAddFileState;

import app.viewmodel.StateViewModel;

import butterknife.OnClick;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import java.io.File;

import logging.AppLogger;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment;

import app.util.FileUtils;

public class CalreBexAddFileFragment
    extends BaseBottomDialogFragment<CalreBexAddFileState, StateViewModel>
    implements DialogListener
{
  /**
   * Activity result codes for the three sources; onActivityResult tells the sources apart by
   * these.
   */
  private static final int CAMERA_PHOTO = 333;
  private static final int PICK_FROM_GALLERY = 222;
  private static final int PICK_DOCUMENT = 111;
  private static final String[] mimeTypes = { "image/*", "application/*" };

  /**
   * Static, so the camera target is held by the class rather than the instance while the camera
   * app is in front.
   */
  private static File capturedPhoto;

  @OnClick(R.id.cancel)
  void cancelClicked() {
    dismiss();
  }

  @OnClick(R.id.choose_document)
  void chooseDocumentClicked() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // На Android 13 и выше разрешение не запрашивается
      openDocumentPicker();
    } else {
      CalreBexAddFilePermissions.requestDocumentAccess(this);
    }
  }

  @OnClick(R.id.choose_from_gallery)
  void chooseFromGalleryClicked() {
    // На Android 13 и выше выбор идёт через активити без запроса разрешения
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ((AppActivity) getActivity()).pickFile(this::dismiss);
    } else {
      CalreBexAddFilePermissions.requestGalleryAccess(this);
    }
  }

  void captureCameraPhoto() {
    try {
      final File cacheDir = requireContext().getCacheDir();
      // A fixed name means each capture reuses and overwrites the same cache file.
      capturedPhoto = new File(cacheDir, "captured_photo.png");
      // Deleting and recreating leaves an empty file, so the length check in onActivityResult can
      // tell a written photo from a capture that saved nothing.
      capturedPhoto.delete();
      capturedPhoto.createNewFile();
      launchCamera(capturedPhoto);
    } catch (final Exception e) {
      // Any failure, including getUriForFile throwing in launchCamera, is logged and reported by
      // toast; the dialog stays open.
      AppLogger.logError(e);
      Toast.makeText(requireContext(), R.string.add_file_error_creating_file, Toast.LENGTH_LONG).show();
    }
  }

  void onCameraDenied() {
    showCameraAccessDialog();
  }

  @OnClick(R.id.make_photo)
  void makePhotoClicked() {
    CalreBexAddFilePermissions.requestCameraAccess(this);
  }

  void onStorageDenied() {
    showStorageAccessDialog();
  }

  void openDocumentPicker() {
    final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("*/*");
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
    // EXTRA_LOCAL_ONLY asks providers for content already on the device.
    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
    startActivityForResult(intent, PICK_DOCUMENT);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Non-OK results, such as the user backing out, are ignored with no message.
    if (resultCode == Activity.RESULT_OK) {
      final File filetoReturn;
      if (data != null && (requestCode == PICK_DOCUMENT || requestCode == PICK_FROM_GALLERY)) {
        final Uri uri = data.getData();
        // Picked content arrives as a URI, so it is copied into the cache to get a File that can
        // be delivered.
        filetoReturn = FileUtils.copyToCache(requireContext(), uri);
      } else if (requestCode == CAMERA_PHOTO) {
        // The camera wrote into the file prepared in captureCameraPhoto, so the intent data is not
        // consulted.
        filetoReturn = capturedPhoto;
      } else {
        filetoReturn = null;
      }
      // Example: a capture that saved nothing leaves capturedPhoto at 0 bytes, which ends in the
      // error toast rather than delivery.
      if (filetoReturn != null && filetoReturn.exists() && filetoReturn.length() > 0L) {
        returnFile(filetoReturn);
      } else {
        Toast.makeText(requireContext(), R.string.add_file_error_getting_file, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
      final int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Super runs first, then the permissions helper matches the request code to an action.
    CalreBexAddFilePermissions.handlePermissionResult(this, requestCode, grantResults);
  }

  void openGalleryPicker() {
    final Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(gallery, PICK_FROM_GALLERY);
  }

  private void returnFile(final File file) {
    ((AppActivity) getActivity()).deliverFile(file);
    dismiss();
  }

  public static Fragment newInstance() {
    return new CalreBexAddFileFragment();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_add_file;
  }

  @Override
  protected Class<StateViewModel> getViewModelClass() {
    return StateViewModel.class;
  }

  private void launchCamera(final File targetFile) {
    final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // The authority must match a FileProvider declared for the app, otherwise getUriForFile throws
    // and captureCameraPhoto catches it.
    final Uri photoUri = FileProvider.getUriForFile(requireContext(), "ru.brabetix.app.fileprovider", targetFile);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
    startActivityForResult(intent, CAMERA_PHOTO);
  }

  private void showCameraAccessDialog() {
    showPermissionDialog(R.string.camera_access, 125);
  }

  private void showStorageAccessDialog() {
    showPermissionDialog(R.string.storage_access, 116);
  }

  private void showPermissionDialog(final int messageId, final int requestCode) {
    // Nothing is shown while a notification dialog is already showing, so repeated denials don't
    // stack dialogs.
    if (findShowingDialog("NOTIFICATION_DIALOG_TAG") == null) {
      final var notificationDialog =
          NotificationDialog.newInstance(getString(messageId), getString(R.string.ok), getString(R.string.cancel));
      // The request code marks which permission the dialog is about: 125 for the camera and 116
      // for storage.
      notificationDialog.setTargetFragment(this, requestCode);
      showNotificationDialog(notificationDialog);
    }
  }

}
