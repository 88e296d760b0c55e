/*
 * Shows a masked passport field and an email field and keeps them in step with PassportState from
 * a ProfileEditEmailViewModel. Typing flows to the view model: the email goes on every change, and
 * the unmasked passport text goes when the mask reports no match. Each new state flows back
 * through showContent, which rewrites a field only when it differs from the state. The mask
 * watcher is created in onViewCreated and released in onDestroyView. Errors appear as a single
 * notification dialog, and confirming it clears the error.
 */
package ru.brabetix.app.presentation.passport;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import app.util.KeyboardUtils;
import app.util.SimpleTextWatcher;

import profileemail.ProfileEditEmailViewModel;

import masks.PassportMasks;

import watchers.MaskWatcher;
import watchers.MaskedWatcher;

import app.text2.NoMatchPairCheck;

import maskformat.MaskDescriptor;

import passport.PassportState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class PassportFragment extends BaseFragment<PassportState, ProfileEditEmailViewModel> implements DialogListener {
    /**
     * Null before onViewCreated, hence the null checks in showContent and onDestroyView.
     */
    private MaskWatcher maskWatcher;

    @BindView(R.id.passport_data)
    AppCompatEditText passport;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.email)
    AppCompatEditText email;
    @BindView(R.id.button)
    MaterialButton button;

    public static Fragment newInstance() {
        return new PassportFragment();
    }

    private void showErrorDialog(String message) {
        // Nothing new is shown while a dialog is found under this tag, so repeated error states
        // raise only one dialog.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newInstance(getString(R.string.did_not_work), message, getString(R.string.ok));
            // The dialog reports back to this fragment; onDialogConfirmed clears the error without
            // looking at the request code.
            dialog.setTargetFragment(this, 104);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void showError(PassportState state) {
        setViewVisible(progressBar, false);
        showErrorDialog(state.getError().getMessage());
    }

    @Override
    protected void showContent(PassportState state) {
        // When the passport text reaches 11 characters and no email is set yet, focus moves on to
        // the email field.
        if (state.passportNumber().length() == 11 && state.email().isEmpty()) {
            email.requestFocus();
        }
        if (maskWatcher != null) {
            String prevStatePassport = state.passportNumber().toString();
            String currentPassport = maskWatcher.getMask().getUnmaskedText();
            // Rewriting only on a mismatch keeps the field from being reset, and the watcher from
            // firing again, by its own text coming back in the state.
            if (!prevStatePassport.equals(currentPassport)) {
                passport.setText(prevStatePassport);
            }
        }
        setViewVisible(progressBar, false);
        Editable n = email.getText();
        // getText may return null, which is read here as empty.
        String emailText = n == null ? "" : n.toString();
        // The same guard for email: setText fires the text watcher, which would send the text back
        // to updateEmail. The cursor is then moved to the end.
        if (!state.email().equals(emailText)) {
            email.setText(state.email());
            email.setSelection(email.length());
        }
        button.setEnabled(state.buttonEnabled());
    }

    @Override
    protected void showProgress(PassportState state) {
        setViewVisible(progressBar, true);
    }

    @Override
    protected void setupToolbar() {
        setupToolbarWithIcon(toolbar, R.drawable.ic_close);
    }

    @OnClick(R.id.button)
    void buttonClicked() {
        KeyboardUtils.hideKeyboard(passport);
        viewModel.submitEmail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_passport;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    public void onDialogConfirmed(DialogInterface dialog, int id, int requestCode) {
        viewModel.clearError();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.enter_data);
    }

    @Override
    public void onDestroyView() {
        // The watcher is released and the keyboard hidden before the base class tears the view
        // down.
        if (maskWatcher != null) {
            maskWatcher.release();
        }
        KeyboardUtils.hideKeyboard(passport);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaskDescriptor passportDesc = MaskDescriptor.of(PassportMasks.PASSPORT_MASK);
        passportDesc.setAllowPartial(false);
        maskWatcher = new MaskedWatcher(passportDesc);
        maskWatcher.attachTo(passport);
        // On a no-match the view model receives the mask's current unmasked text, not the
        // partialText passed in.
        maskWatcher.setNoMatchCheck(new NoMatchPairCheck() {
            @Override
            public void onNoMatch(MaskWatcher maskWatcher, String partialText) {
                final String unmaskedText = maskWatcher.getMask().getUnmaskedText();
                viewModel.setMessage(unmaskedText);
            }
        });
        email.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String emailText = editable.toString();
                viewModel.updateEmail(emailText);
            }
        });
        passport.requestFocus();
        KeyboardUtils.showKeyboard(passport);
    }

    @Override
    protected Class<ProfileEditEmailViewModel> getViewModelClass() {
        return ProfileEditEmailViewModel.class;
    }
}
