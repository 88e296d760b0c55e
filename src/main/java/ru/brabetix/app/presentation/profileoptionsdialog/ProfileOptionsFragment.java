/*
 * Bottom dialog with a remove-profile button and a cancel button, driven by ProfileOptionsState
 * from PassportPresenter. Removal takes two steps: a confirm dialog with request code 126, then
 * viewModel.submit. The progress state locks the controls and outside taps. The idle state with
 * isButtonEnabled set shows a success notice with code 127, and confirming it resets the flag and
 * closes the sheet. Errors show the state's message under code 128, which onDialogConfirmClick
 * does not handle.
 */
package ru.brabetix.app.presentation.profileoptionsdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import profile3.PassportPresenter;

import profileoptions.ProfileOptionsState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public class ProfileOptionsFragment extends BaseBottomDialogFragment<ProfileOptionsState, PassportPresenter> implements DialogListener {

    @BindView(R.id.remove_profile)
    View removeProfile;

    @BindView(R.id.cancel)
    View cancel;

    @Override
    protected Class<PassportPresenter> getViewModelClass() {
        return PassportPresenter.class;
    }

    public static Fragment newInstance() {
        return new ProfileOptionsFragment();
    }

    @Override
    protected void onErrorState(ProfileOptionsState state) {
        setControlsEnabled(true);
        // Skips a new error notice while one with this tag is still showing.
        if (findShowingDialog("NOTIFICATION_DIALOG_TAG") == null) {
            String btnTxt = getString(R.string.ok);
            NotificationDialog dialog = NotificationDialog.newInstance(state.getError().getMessage(), btnTxt);
            dialog.setTargetFragment(this, 128);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void onIdleState(ProfileOptionsState state) {
        setControlsEnabled(true);
        // isButtonEnabled marks a finished removal here; confirming the notice calls resetButton
        // before closing.
        if (state.isButtonEnabled()) {
            NotificationDialog dialog = NotificationDialog.newInstance(getString(R.string.profile_removed_succcess), getString(R.string.ok));
            dialog.setTargetFragment(this, 127);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void onProgressState(ProfileOptionsState state) {
        // Kept disabled until onErrorState or onIdleState re-enables them.
        setControlsEnabled(false);
    }

    @OnClick(R.id.cancel)
    void onCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.remove_profile)
    void onRemoveProfileClicked() {
        // Blocks a second confirm dialog if the button is tapped again while one is open.
        if (findShowingDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newConfirmInstance(getString(R.string.sure_to_remove_profile), getString(R.string.dialog_confirm), getString(R.string.dialog_candel));
            dialog.setTargetFragment(this, 126);
            showDialogWithTag(dialog, "NOTIFICATION_DIALOG_TAG");
        }
    }

    @Override
    public void onDialogConfirmClick(DialogInterface dialog, int which, int requestCode) {
        // Only 126 and 127 act here; any other code, such as 128 from the error notice, does
        // nothing in this method.
        switch (requestCode) {
            // removal confirmed by the user
            case 126:
                viewModel.submit();
                dismissDialogByTag("NOTIFICATION_DIALOG_TAG");
                break;
            // notice about the removed profile acknowledged
            case 127:
                viewModel.resetButton();
                dismissDialogByTag("NOTIFICATION_DIALOG_TAG");
                // After the notice closes, the bottom sheet itself is dismissed too.
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile_options;
    }

    /**
     * getDialog can return null, so the outside-touch setting is changed only when a dialog
     * exists; the buttons are toggled either way.
     */
    private void setControlsEnabled(boolean enable) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(enable);
        }
        removeProfile.setEnabled(enable);
        cancel.setEnabled(enable);
    }
}
