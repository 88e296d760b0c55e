/*
 * Password recovery screen with a masked phone field, a button that starts a search, and a
 * progress overlay, all driven by SearchPresenter through the BaseFragment show callbacks.
 * onViewCreated attaches a MaskedWatcher to the phone field. Its no-match callback sends the
 * display form of the masked value to the view model through updateQuery. State comes back as
 * showContent, showProgress or showError. showContent writes the phone only when it differs from
 * what the mask holds, and an error opens either registration or a notification dialog.
 */
package ru.brabetix.app.presentation.recovery;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import app.text2.NoMatchPairCheck;

import maskformat.MaskDescriptor;

import masks.PassportMasks;

import maskwatcher.MaskWatcher;
import maskwatcher.MaskedWatcher;

import app.recovery.RecoveryScreen;

import app.recovery.state.RecoveryState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.search.SearchPresenter;

import app.util.KeyboardUtils;
import app.util.PhoneFormatter;

public final class RecoveryFragment extends BaseFragment<RecoveryState, SearchPresenter> implements DialogListener {
    @BindView(R.id.button)
    MaterialButton button;
    @BindView(R.id.recovery_phone)
    AppCompatEditText phone;
    @BindView(R.id.recovery_til)
    TextInputLayout phoneInputLayout;
    @BindView(R.id.progress_bar)
    ViewGroup progressBar;
    private MaskWatcher phoneMask;

    /**
     * Stores the screen params under the "SCREEN_PARAMS" key of the arguments bundle, which the
     * fragment keeps when it is re-created, unlike values passed to a constructor.
     */
    public static Fragment newInstance(RecoveryScreen.RecoveryScreenParams recoveryScreenParams) {
        Fragment recoveryFragment = new RecoveryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SCREEN_PARAMS", recoveryScreenParams);
        recoveryFragment.setArguments(bundle);
        return recoveryFragment;
    }

    /**
     * Does nothing while a dialog tagged NOTIFICATION_DIALOG_TAG already exists, so repeated error
     * states don't stack dialogs. Otherwise it shows the error's localized message with this
     * fragment as target under request code 102.
     */
    private void showErrorDialog(RecoveryState dataState) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog notificationDialog = NotificationDialog.newInstance(dataState.getError().getLocalizedMessage(requireContext()), getString(R.string.ok));
            notificationDialog.setTargetFragment(this, 102);
            showNotificationDialog(notificationDialog);
        }
    }

    /**
     * Opens registration rather than a dialog, but only while no notification dialog is present.
     */
    private void showNotRegisteredDialog() {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            KeyboardUtils.openRegistration(this);
        }
    }

    @Override
    protected void showError(RecoveryState dataState) {
        setViewVisible(progressBar, false);
        // Error code 4004 takes the registration path; every other code shows the error dialog.
        if (dataState.getError().getCode() == 4004) {
            showNotRegisteredDialog();
        } else {
            showErrorDialog(dataState);
        }
    }

    @Override
    protected void showContent(RecoveryState dataState) {
        // An open notification dialog is dismissed as soon as content arrives again.
        dismissDialog("NOTIFICATION_DIALOG_TAG");
        // The text is rewritten only when the mask exists and its display form differs from the
        // state phone. Writing the same value back would fire the field's text watcher again and
        // reset the cursor while the user types.
        if (phoneMask == null || dataState.getPhone().equals(PhoneFormatter.getPhoneForDisplay(phoneMask.getValue()))) {
            // the field already shows this phone
        } else {
            phone.setText(dataState.getPhone());
        }
        button.setEnabled(dataState.isButtonEnabled());
        setViewVisible(progressBar, false);
    }

    @Override
    protected void showProgress(RecoveryState dataState) {
        setViewVisible(progressBar, true);
    }

    @OnClick(R.id.button)
    void buttonClick() {
        viewModel.startSearch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recovery;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    public void onDialogButtonClick(DialogInterface dialog, int which, int requestCode) {
        // Request code 103 also opens the app settings. In every case the search is reset
        // afterwards.
        if (requestCode == 103) {
            KeyboardUtils.openAppSettings(requireContext());
        }
        viewModel.resetSearch();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_password_recovery);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onDestroyView() {
        // The null check covers a view torn down before onViewCreated assigned phoneMask.
        if (phoneMask != null) {
            phoneMask.release();
        }
        KeyboardUtils.hideKeyboard(phone);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        button.setText(R.string.get_sms_code);
        // The mask is built from PassportMasks.PHONE with its placeholder hidden, then attached as
        // the phone field's watcher.
        MaskDescriptor descriptor = MaskDescriptor.of(PassportMasks.PHONE);
        descriptor.setPlaceholderVisible(false);
        phoneMask = new MaskedWatcher(descriptor);
        phoneMask.attachTo(phone);

        phoneMask.setNoMatchCheck(new NoMatchPairCheck() {
            @Override
            public void onNoMatch(@NonNull MaskWatcher maskWatcher, @Nullable String value) {
                CharSequence validPhone = PhoneFormatter.getPhoneForDisplay(
                        maskWatcher.getValue());
                // Keeps the cursor from sitting before index 4. When the mask string is exactly 4
                // characters long, or the selection starts earlier, the cursor is moved to 4; for
                // example, a tap at index 1 puts it back at 4.
                if (phoneMask.toString().length() == 4 || phone.getSelectionStart() < 4) {
                    phone.setSelection(4);
                }
                viewModel.updateQuery(validPhone);
            }
        });
        // The field takes focus and the keyboard opens as soon as the view exists.
        phone.requestFocus();
        KeyboardUtils.showKeyboard(phone);
    }

    @Override
    protected Class<SearchPresenter> getViewModelClass() {
        return SearchPresenter.class;
    }
}
