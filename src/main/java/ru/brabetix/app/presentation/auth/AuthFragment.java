/*
 * Runs the phone-and-code login screen. A mask formats the phone field and a watcher forwards the
 * code field, and both report each edit to AuthPresenter. The presenter answers with AuthState,
 * which the base fragment renders through showContent, showProgress or showError. showContent
 * writes the state back into the fields, so it detaches the code watcher around its own setText.
 * The mask and watcher are set up in onViewCreated and torn down in onDestroyView.
 */
package ru.brabetix.app.presentation.auth;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.auth.AuthPresenter;

import app.auth.state.AuthState;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import maskmodel.MaskDescriptor;

import maskslots.PassportMasks;

import maskwatcher.MaskWatcher;
import maskwatcher.MaskedWatcher;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.text2.NoMatchPairCheck;

import app.util.KeyboardUtils;
import app.util.PhoneFormatter;
import app.util.SimpleTextWatcher;

public final class AuthFragment extends BaseFragment<AuthState, AuthPresenter> implements DialogListener {

    @BindView(R.id.auth) MaterialButton auth;
    @BindView(R.id.code) AppCompatEditText password;
    @BindView(R.id.phone) AppCompatEditText phone;
    @BindView(R.id.progress_bar) ViewGroup progressBar;

    /**
     * Null until onViewCreated, so showContent and onDestroyView check it before use.
     */
    private MaskWatcher phoneMask;

    /**
     * Fires on every change to the code field, including a programmatic setText. That is why
     * showContent detaches it before writing the field.
     */
    private final TextWatcher passwordWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            viewModel.showMessage(String.valueOf(s));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth;
    }

    public static Fragment newInstance() {
        return new AuthFragment();
    }

    @Override
    protected void showError(@NonNull AuthState state) {
        KeyboardUtils.hideKeyboard(phone);
        setViewVisible(progressBar, false);

        // Error code 4004 gets the invalid-code message. Every other code gets a generic
        // notification dialog with request code 102. The keyboard and progress are hidden first in
        // both cases.
        if (state.getError().getCode() == 4004) {
            showInvalidCodeDialog();
        } else {
            showErrorDialog(state);
        }
    }

    private void showInvalidCodeDialog() {
        // Skipped while a notification dialog is already showing, which matches the check in
        // showErrorDialog.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            KeyboardUtils.showInvalidCodeMessage(this);
        }
    }

    private void showErrorDialog(@NonNull AuthState state) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newInstance(state.getError().getLocalizedMessage(requireContext()), getString(R.string.ok));
            dialog.setTargetFragment(this, 102);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void showContent(@NonNull AuthState state) {
        // Focus jumps to the code field only when the phone has exactly 10 characters and the code
        // is still shorter than 4. For example, a phone of length 10 with a code of length 2 moves
        // focus, while a phone of length 9 or a code of length 4 leaves focus alone.
        if (state.phone().length() == 10 && state.code().length() < 4) {
            password.requestFocus();
        }
        dismissDialog("NOTIFICATION_DIALOG_TAG");

        // The phone field is rewritten only when the state's phone differs from what the mask
        // currently displays. This keeps the user's own typing from being overwritten by the same
        // value.
        if (phoneMask != null && !state.phone().equals(PhoneFormatter.getPhoneForDisplay(phoneMask.getValue()))) {
            phone.setText(state.phone());
        }

        auth.setEnabled(state.isButtonEnabled());
        // The remove, set and add sequence keeps the watcher from reporting the presenter's own
        // value back to it as a new edit, which would otherwise loop.
        if (!String.valueOf(password.getText()).contentEquals(state.code())) {
            removePasswordWatcher();
            password.setText(state.code());
            addPasswordWatcher();
        }
        // Progress is hidden at the end, so any content render ends a loading phase.
        setViewVisible(progressBar, false);
    }

    @Override
    protected void showProgress(@NonNull AuthState state) {
        setViewVisible(progressBar, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mask is installed on the phone field before its listener is set. Focus and the
        // keyboard go to the phone field before the code watcher is attached.
        MaskDescriptor maskDescriptor = MaskDescriptor.create(PassportMasks.PHONE);
        maskDescriptor.setPlaceholdersAllowed(false);
        phoneMask = new MaskedWatcher(maskDescriptor);
        phoneMask.install(phone);
        phoneMask.setValueListener(new NoMatchPairCheck() {
            @Override
            public void onMaskChanged(MaskWatcher mask, String notCompleteDesc) {
                CharSequence phoneStr = PhoneFormatter.getPhoneForDisplay(mask.getValue());
                // keep the cursor behind the fixed prefix of the mask
                if (phoneMask.toString().length() == 4 || phone.getSelectionStart() < 4) {
                    phone.setSelection(4);
                }
                viewModel.showText(phoneStr);
            }
        });

        phone.requestFocus();
        KeyboardUtils.showKeyboard(phone);

        addPasswordWatcher();
    }

    @Override
    public void onDestroyView() {
        // The null checks let cleanup run even if onViewCreated did not finish setting things up.
        // The watcher is removed before super.onDestroyView.
        if (phoneMask != null) {
            phoneMask.uninstall();
        }
        KeyboardUtils.hideKeyboard(phone);
        removePasswordWatcher();
        super.onDestroyView();
    }

    private void addPasswordWatcher() {
        if (password != null) {
            password.addTextChangedListener(passwordWatcher);
        }
    }
    private void removePasswordWatcher() {
        if (password != null) {
            password.removeTextChangedListener(passwordWatcher);
        }
    }

    @Override
    protected void setupToolbar() {
        setupToolbarWithIcon(toolbar, R.drawable.ic_close);
    }

    @OnClick(R.id.auth)
    void authClicked() {
        KeyboardUtils.hideKeyboard(phone);
        viewModel.submit();
    }

    @OnClick(R.id.forgot_code)
    void forgotClicked() {
        viewModel.openInfo();
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected Class<AuthPresenter> getViewModelClass() {
        return AuthPresenter.class;
    }

    /**
     * Whatever the request code, the presenter is returned to idle after the click. Request code
     * 103 also opens support first.
     */
    @Override
    public void onDialogClick(DialogInterface dialog, int which, int requestCode) {
        if (requestCode == 103) {
            KeyboardUtils.openSupport(requireContext());
        }
        viewModel.showIdle();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_auth);
    }
}
