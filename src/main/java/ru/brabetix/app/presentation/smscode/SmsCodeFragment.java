/*
 * Drives the screen where the user enters an SMS confirmation code for registration or password
 * recovery. Text typed into the code field goes through RxTextView to the presenter's
 * onCodeChanged. The presenter's state returns through renderState to showContent, showProgress or
 * showError, and each of these toggles the progress overlay, the resend button and the error
 * views. Error 4003 is marked on the code field, while any other error opens one notification
 * dialog whose OK button calls clearError. The toolbar title comes from the state's registration
 * flag and is cached in title for getScreenTitle.
 */
package ru.brabetix.app.presentation.smscode;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.confirmcode.ConfirmCodePresenter;

import app.util.KeyboardUtils;

import codeinput.CodeInputView;

import maskwatcher.MaskWatcher;
import maskwatcher.MaskedWatcher;

import mask.MaskDescriptor;

import maskslots.PassportMasks;

import logging.AppLogger;

import smscode3.SmsCodeScreen;

import smscode2.SmsCodeState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import com.jakewharton.rxbinding3.widget.RxTextView;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class SmsCodeFragment
        extends BaseFragment<SmsCodeState, ConfirmCodePresenter>
        implements DialogListener {
    /**
     * Kept in a field so onDestroyView can remove the same watcher that onViewCreated attached.
     */
    private MaskWatcher phoneMaskWatcher;

    @BindView(R.id.phone) TextView phone;
    @BindView(R.id.sms_code) CodeInputView smsCode;
    @BindView(R.id.counter) TextView counter;
    @BindView(R.id.send_again) TextView sendAgain;
    @BindView(R.id.error) TextView error;
    @BindView(R.id.progress_bar) ViewGroup progress;

    /**
     * Set in renderState; until the first state arrives getScreenTitle returns this empty string.
     */
    private String title = "";

    public static SmsCodeFragment newInstance(SmsCodeScreen.SmsCodeParams params) {
        SmsCodeFragment fragment = new SmsCodeFragment();
        Bundle args = new Bundle();
        // Stored in the arguments Bundle under "SCREEN_PARAMS", so the params survive when the
        // system recreates the fragment.
        args.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The throws clause fits the RxJava Consumer signature used by the subscription in
     * onViewCreated.
     */
    private void onCodeTextChanged(CharSequence text) throws Exception {
        viewModel.onCodeChanged(text);
    }

    @OnClick(R.id.send_again) void sendAgainClick() {
        viewModel.confirmCode();
    }

    /**
     * Exactly one of the two views is visible: while the send button is hidden the counter shows
     * the state's countdown text, and otherwise the counter is hidden and left unchanged.
     */
    private void updateResendState(SmsCodeState viewModel) {
        if (!viewModel.sendButtonVisible()) {
            setViewVisible(sendAgain, false);
            setViewVisible(counter, true);
            counter.setText(viewModel.counter());
        } else {
            setViewVisible(sendAgain, true);
            setViewVisible(counter, false);
        }
    }

    private void showErrorDialog(String errorMessage) {
        // The tag lookup keeps repeated error states from stacking a second dialog on one that is
        // already showing.
        Fragment notificationDialog = findDialog("NOTIFICATION_DIALOG_TAG");
        if (notificationDialog == null) {
            KeyboardUtils.hideKeyboard(phone);
            NotificationDialog dialog = NotificationDialog.newInstance(
                    errorMessage, getString(R.string.ok));

            // This fragment, which implements DialogListener, is set as the dialog's target with
            // request code 104.
            dialog.setTargetFragment(this, 104);
            showNotificationDialog(dialog);
        }
    }

    @Override protected void showError(SmsCodeState viewModel) {
        setViewVisible(progress, false);
        updateResendState(viewModel);

        // Error 4003 is shown inline under the code field, any other one in a dialog.
        if (viewModel.getError().getCode() == 4003) {
            smsCode.setError(true);
            // The field stays disabled until the next showContent, which re-enables it and clears
            // the error mark.
            smsCode.setEnabled(false);
            setViewVisible(error, true);
        } else {
            showErrorDialog(viewModel.getError().getLocalizedMessage(requireContext()));
        }
    }

    @Override protected void showContent(SmsCodeState viewModel) {
        smsCode.setEnabled(true);
        smsCode.setError(false);
        setViewVisible(progress, false);

        phone.setText(viewModel.phone());
        updateResendState(viewModel);

        Editable editable = smsCode.getText();
        // Text is replaced only when it differs, because setText would fire textChanges again and
        // push the same code back to the presenter. A null Editable skips the update.
        if (editable != null && !viewModel.code().equals(editable.toString())) {
            smsCode.setText(viewModel.code());
        }

        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when it appears.
        error.setVisibility(View.INVISIBLE);
        smsCode.focusInput();
        KeyboardUtils.showKeyboard(smsCode);
    }

    @Override protected void showProgress(SmsCodeState viewModel) {
        error.setVisibility(View.INVISIBLE);
        setViewVisible(progress, true);
    }

    @Override protected void renderState(SmsCodeState state) {
        super.renderState(state);
        // The title follows the state on every render, so switching the registration flag retitles
        // the toolbar.
        title = getString(state.registration()
                ? R.string.screen_registration
                : R.string.screen_password_recovery);
        setToolbarTitle(title);
    }

    @Override protected void setupToolbar() {
        configureToolbar(toolbar, true, getScreenTitle(), true, null, true);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_sms_code;
    }

    @Override protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    public void onPositiveClick(DialogInterface dialog, int which, int id) {
        // Pressing OK clears the error on the presenter, which can then emit a non-error state.
        viewModel.clearError();
    }

    @Override protected String getScreenTitle() {
        return title;
    }

    @Override public void onDestroyView() {
        // Pairs with attachTo in onViewCreated, so a recreated view does not keep a watcher from
        // the old one.
        phone.removeTextChangedListener(phoneMaskWatcher);
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MaskDescriptor maskDescriptor = MaskDescriptor.create(PassportMasks.PHONE_NUMBER);
        maskDescriptor.setHeadShown(false);
        phoneMaskWatcher = new MaskedWatcher(maskDescriptor);
        phoneMaskWatcher.attachTo(phone);

        smsCode.focusInput();
        // skipInitialValue drops the text that is current at subscription, so only real edits
        // reach the presenter. Errors are logged rather than thrown.
        addDisposable(RxTextView.textChanges(smsCode).skipInitialValue()
                .subscribe(this::onCodeTextChanged, AppLogger::logError));
    }

    @Override protected Class<ConfirmCodePresenter> getViewModelClass() {
        return ConfirmCodePresenter.class;
    }
}
