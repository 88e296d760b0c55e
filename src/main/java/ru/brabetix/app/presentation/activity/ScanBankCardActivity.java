/*
 * Runs a bank-card scan and returns the result to its caller. It obtains camera permission through
 * CameraPermissions, launches the card scanner, and turns the scanned card into a Checkout intent
 * that it sets as its own result before finishing. The permissionCheckPending flag works with
 * onResume so the permission is checked again when the user comes back, for example from the app
 * settings, but not right after onCreate or a scan. Dialogs are shown by posting to scanHandler
 * and are looked up by tag, so a new dialog replaces a showing one with the same tag.
 */
package ru.brabetix.app.presentation.activity;

import cards.pay.paycardsrecognizer.sdk.Card;
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.brabetix.R;
import ru.brabetix.app.support.LCHandler;
import ru.yandex.money.android.sdk.Checkout;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class ScanBankCardActivity extends AppCompatActivity implements DialogListener {

    private Handler scanHandler;
    /**
     * Starts true so the first onResume, which follows onCreate's own request, does not ask a
     * second time; onResume resets it to false after each check.
     */
    private boolean permissionCheckPending = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanHandler = new LCHandler(this);
        CameraPermissions.requestCameraPermission(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-request the permission unless a dialog is shown or a scan has just been started or finished
        if (findShownDialog("NOTIFICATION_DIALOG_TAG") == null
                && !permissionCheckPending) {
            CameraPermissions.requestCameraPermission(this);
        }
        permissionCheckPending = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    private void showCameraPermissionDialog() {
        if(findShownDialog("NOTIFICATION_DIALOG_TAG") != null) return;
        NotificationDialog dialog = NotificationDialog.newInstance(
                this.getString(R.string.camera_access),
                this.getString(R.string.ok),
                this.getString(R.string.cancel)
        );
        showDialogLater(dialog, "NOTIFICATION_DIALOG_TAG");
    }

    @Override
    public void onPositiveClick(DialogInterface dialog, int which, int whichButton) {
        permissionCheckPending = false;
        // Opens this app's system settings page; when the user returns, onResume asks again
        // because the flag is false.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }

    @Override
    public void onNegativeClick(DialogInterface dialog, int which, int whichButton) {
        finish();
    }

    private void showDialogLater(DialogFragment dialog, String tag) {
        // The dialog is shown in a later message on scanHandler rather than inside the current
        // callback.
        scanHandler.post(() -> showDialog(tag, dialog));
    }

    private void dismissDialog(String tag) {
        DialogFragment dialog = findShownDialog(tag);
        if(dialog != null) dialog.dismiss();
    }

    /**
     * Returns the fragment only if it is a DialogFragment whose dialog exists and is showing; a
     * hidden or not-yet-created dialog counts as absent.
     */
    private DialogFragment findShownDialog(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if(fragment instanceof DialogFragment) {
            DialogFragment dialog = (DialogFragment) fragment;
            if(dialog.getDialog() != null) {
                if (dialog.getDialog().isShowing()) return dialog;
            }
        }
        return null;
    }

    private void showDialog(String tag, DialogFragment dialog) {
        // Dismisses a showing dialog with the same tag first, so the new dialog replaces it.
        dismissDialog(tag);
        dialog.show(this.getSupportFragmentManager(), tag);
    }

    void finishActivity() {
        this.finish();
    }

    void showPermissionRationale() {
        showCameraPermissionDialog();
    }

    void startScan() {
        // Set before launching so that returning from the scanner does not trigger another
        // permission request in onResume.
        permissionCheckPending = true;
        startActivityForResult(new ScanCardIntent.Builder(this)
                .setScanExpirationDate(true)
                .build(), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for every result, so the onResume that follows skips the permission request.
        permissionCheckPending = true;
        if(requestCode == 1) {
            if(resultCode == RESULT_OK && data != null) {
                Card card = data.getParcelableExtra("RESULT_PAYCARDS_CARD");
                String expireDate = card.getExpirationDate();
                if(expireDate != null) {
                    // The expiry is split on "/"; for example, "12/25" gives 12 as the first
                    // argument and 25 as the second, and both parts must parse as integers.
                    String[] dateParts = expireDate.split("/");
                    setResult(
                            RESULT_OK,
                            Checkout.createScanBankCardIntent(card.getCardNumber(), Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]))
                    );
                } else setResult(RESULT_CANCELED);
            } else setResult(RESULT_CANCELED);
            finish();
        }
    }
}
