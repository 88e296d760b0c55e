/*
 * Runs the phone step of registration: a masked phone field, a submit button, a progress overlay
 * and an error dialog, all driven by RegistrationPhoneStateBase states from WeldeVikPresenter.
 * Each change the mask reports is formatted and sent to the view model with setMessage. The view
 * model answers with a state, and showContent writes its phone back into the field only when it
 * differs from the formatted mask value. The mask is created in onViewCreated and released in
 * onDestroyView. Code that runs outside that span must therefore allow phoneMask to be null.
 */
package ru.brabetix.app.presentation.registrationphone;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.registration.RegistrationPhoneStateBase;
import app.text2.NoMatchPairCheck;
import app.util.KeyboardUtils;
import app.util.PhoneFormatter;
import app.weldevik.WeldeVikPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import maskformat.MaskDescriptor;
import masks.PassportMasks;
import maskwatcher.MaskWatcher;
import maskwatcher.MaskedWatcher;

import registration.RegistrationPhoneScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

/**
 * Second registration step: the phone the SMS code goes to. The personal data of the first step
 * come in the screen params. An error dialog carries the error code as its request code, so the
 * presenter decides what its button does.
 */
public final class RegistrationPhoneFragment extends BaseFragment<RegistrationPhoneStateBase, WeldeVikPresenter> implements DialogListener {
    @BindView(R.id.button)
    MaterialButton button;
    @BindView(R.id.phone)
    AppCompatEditText phone;
    @BindView(R.id.progress_bar)
    ViewGroup progressBar;
    /**
     * Lives from onViewCreated to onDestroyView; it is null before the first view exists, which
     * showContent checks.
     */
    private MaskWatcher phoneMask;

    /**
     * The params are stored under the "SCREEN_PARAMS" key, where the screen module reads them.
     */
    public static Fragment newInstance(RegistrationPhoneScreen.RegistrationParams params) {
        Fragment fragment = new RegistrationPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showError(RegistrationPhoneStateBase state) {
        // Any error ends the loading, so the overlay is hidden before the dialog is shown.
        setViewVisible(progressBar, false);
        // At most one dialog with this tag is open, so repeated error states do not stack dialogs;
        // a later error while one is shown is dropped.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newInstance(state.getError().getLocalizedMessage(requireContext()), getString(R.string.ok));
            dialog.setTargetFragment(this, state.getError().getCode());
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void showContent(RegistrationPhoneStateBase state) {
        // Content means the error is over, so a dialog still open from an earlier error state is
        // closed.
        dismissDialog("NOTIFICATION_DIALOG_TAG");
        // The field is rewritten only when the state differs from what the mask shows, so typing
        // keeps its cursor.
        if (phoneMask != null && !state.getPhone().equals(PhoneFormatter.getPhoneForDisplay(phoneMask.getValue()))) {
            // Example: the state holds a different number after a restore, so the field takes it;
            // while typing, the two strings match and nothing is rewritten.
            phone.setText(state.getPhone());
        }
        button.setEnabled(state.getButtonEnabled());
        setViewVisible(progressBar, false);
    }

    @Override
    protected void showProgress(RegistrationPhoneStateBase state) {
        // Only the overlay changes here; the field and button keep their last values until content
        // or error hides it again.
        setViewVisible(progressBar, true);
    }

    @OnClick(R.id.button)
    void buttonClick() {
        // The keyboard is closed before the request, so it does not cover the progress overlay or
        // the dialog that follows.
        KeyboardUtils.hideKeyboard(phone);
        viewModel.requestWeldeVik();
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which, int requestCode) {
        // Which button was pressed is ignored; only the request code, the error code set in
        // showError, reaches the view model.
        viewModel.onActivityResult(requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_phone;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_registration);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mask comes from PassportMasks.PHONE with its placeholder hidden, and it formats the
        // field as the user types.
        MaskDescriptor descriptor = MaskDescriptor.of(PassportMasks.PHONE);
        descriptor.setPlaceholderVisible(false);
        phoneMask = new MaskedWatcher(descriptor);
        phoneMask.attachTo(phone);
        // The callback both keeps the cursor past the prefix and pushes the new value into the
        // view model.
        phoneMask.setNoMatchCheck(new NoMatchPairCheck() {
            @Override
            public void onNoMatch(@NonNull MaskWatcher maskWatcher, @Nullable String value) {
                // keep the cursor behind the fixed prefix of the mask
                if (phoneMask.toString().length() == 4 || phone.getSelectionStart() < 4) {
                    // Example: the user taps at index 2 inside the prefix, so the cursor moves to
                    // 4; text that is only the prefix also puts the cursor at 4.
                    phone.setSelection(4);
                }
                // The value goes through the same getPhoneForDisplay that showContent compares
                // with, so the state that comes back matches and the field is left alone.
                viewModel.setMessage(PhoneFormatter.getPhoneForDisplay(maskWatcher.getValue()));
            }
        });
        // Focus and keyboard open at once, so the user can type without tapping the field.
        phone.requestFocus();
        KeyboardUtils.showKeyboard(phone);
    }

    @Override
    public void onDestroyView() {
        // release detaches the mask from the field before the view goes, and the null check covers
        // the case where onViewCreated never set it.
        if (phoneMask != null) {
            phoneMask.release();
        }
        KeyboardUtils.hideKeyboard(phone);
        super.onDestroyView();
    }

    @Override
    protected Class<WeldeVikPresenter> getViewModelClass() {
        return WeldeVikPresenter.class;
    }
}
