/*
 * PIN entry screen that renders InputCodeState from InputCodePresenter and passes pin pad,
 * indicator and dialog events back to it. The presenter holds the entered code and the error
 * state, which showError turns into an animation, a label and, after too many attempts, a confirm
 * dialog. When the state reports biometrics available and asks for the dialog, the fragment builds
 * a BiometricPrompt and counts failed matches itself. External setters rebuild the parcelled
 * screen params in the arguments and push the same copy to the presenter.
 */
package ru.brabetix.app.presentation.inputcode;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import app.error.ErrorInfo;

import app.inputcode.InputCodeScreen;

import inputcode2.InputCodeState;

import pinpad.PinPadListener;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.indicator.IndicatorListener;
import ru.brabetix.app.presentation.core.view.indicator.IndicatorView;
import ru.brabetix.app.presentation.core.view.pinpad.PinPadView;

import app.util.FingerprintUtils;
import app.util.KeyboardUtils;

import visit.VisitScreen;

public final class InputCodeFragment extends BaseFragment<InputCodeState, InputCodePresenter> implements PinPadListener, IndicatorListener, DialogListener {
    private static final String SCREEN_PARAMS_KEY = "SCREEN_PARAMS";
    /**
     * These codes go to dialogs as target-fragment codes and come back through
     * onPositiveClick/onNegativeClick; the presenter acts only on 106, which must match its own
     * RC_PIN_CODE_FAILURE.
     */
    private static final int RC_BIOMETRIC_FAILURE = 105;
    private static final int RC_PIN_CODE_FAILURE = 106;
    /**
     * This is the number of failed biometric matches allowed before the fragment cancels the
     * prompt; the presenter keeps a separate constant for PIN attempts.
     */
    private static final int MAX_TRY_COUNT = 3;

    @BindView(R.id.app_bar)
    AppBarLayout appBarFrame;
    @BindView(R.id.input_code_indicator)
    IndicatorView indicatorView;
    @BindView(R.id.pin_pad)
    PinPadView pinPad;
    @BindView(R.id.enter_pin_code)
    TextView enterPinCode;
    @BindView(R.id.incorrect_pin_code)
    TextView incorrectPinCode;
    @BindView(R.id.forgot_code)
    MaterialButton forgotCode;

    /**
     * Set by toggleBiometric(true) and cleared only by toggleBiometric(false); while it is
     * non-null, no second prompt is created.
     */
    private BiometricPrompt biometricPrompt;

    private int biometricFailCount = 0;

    /**
     * This runs from a posted task, so the prompt may already have been cancelled and nulled by
     * then; the null check skips authentication in that case.
     */
    private void authenticate(BiometricPrompt.PromptInfo info) {
        if (biometricPrompt != null) {
            biometricPrompt.authenticate(info);
        }
    }

    /**
     * The params go into the arguments bundle rather than a field, so they survive fragment
     * re-creation.
     */
    public static Fragment newInstance(InputCodeScreen.InputCodeParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SCREEN_PARAMS_KEY, params);
        Fragment fragment = new InputCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending biometric prompt and detaches the listeners added in onViewCreated
        // before calling super.
        toggleBiometric(false);
        pinPad.removeListener(this);
        indicatorView.removeListener(this);
        super.onDestroyView();
    }

    /**
     * With enable=true it builds the prompt once and posts its first authenticate. With
     * enable=false it cancels an existing prompt and clears the state's show-biometric flag; with
     * no prompt it does nothing.
     */
    private void toggleBiometric(boolean enable) {
        if (enable) {
            if (biometricPrompt != null) {
                // showContent can run on every state update while the flag is set; this return
                // keeps it to a single prompt.
                return;
            }
            FragmentActivity activity = requireActivity();
            final BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.biometric_title))
                    .setSubtitle(getString(R.string.biometric_subtitle))
                    .setNegativeButtonText(getString(R.string.biometric_cancel))
                    .build();
            biometricPrompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), biometricCallback);
            biometricFailCount = 0;
            handler.post(() -> authenticate(info));
        } else {
            if (biometricPrompt != null) {
                // Clearing showBiometricDialog here stops showContent from rebuilding the prompt
                // after a cancel, error or lockout.
                viewModel.clearErrorState();
                biometricPrompt.cancelAuthentication();
                biometricPrompt = null;
            }
        }
    }

    private final BiometricPrompt.AuthenticationCallback biometricCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Every error ends the prompt. A lockout shows a dialog with the system message, and
            // missing hardware or enrolment marks biometrics unavailable in the presenter; any
            // other code only closes the prompt.
            toggleBiometric(false);
            if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                showInfoDialog(errString.toString(), RC_BIOMETRIC_FAILURE);
            } else if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS || errorCode == BiometricPrompt.ERROR_HW_NOT_PRESENT) {
                viewModel.onBiometricError();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            biometricFailCount++;
            // The count restarts at 0 for each prompt. The third failed match cancels the prompt
            // and shows the try-count dialog; earlier failures leave it open.
            if (biometricFailCount == MAX_TRY_COUNT) {
                toggleBiometric(false);
                showInfoDialog(getString(R.string.biometric_try_count_error), RC_BIOMETRIC_FAILURE);
            }
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            viewModel.onBiometricSucceeded();
        }
    };

    @Override
    protected void showError(InputCodeState state) {
        ErrorInfo error = state.getError();
        indicatorView.clear();
        indicatorView.playErrorAnimation();
        incorrectPinCode.setVisibility(View.VISIBLE);
        // 9998 is reported once all PIN attempts are used up
        if (error.getCode() == 9998) {
            showConfirmDialog(getString(R.string.pin_code_try_count_error), RC_PIN_CODE_FAILURE);
        }
    }

    private void showInfoDialog(String errString, int code) {
        // Only one notification dialog is shown at a time: if one with this tag is already
        // showing, the new message is dropped.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newInfoInstance(errString, getString(R.string.ok));
            dialog.setTargetFragment(this, code);
            showNotificationDialog(dialog);
        }
    }

    private void showConfirmDialog(String errString, int code) {
        // Same single-dialog rule as showInfoDialog; through the presenter's onDialogResult, OK
        // leads to the forgot-code flow and Cancel clears the error.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newConfirmInstance(errString,
                    getString(R.string.ok),
                    getString(R.string.cancel)
            );
            dialog.setTargetFragment(this, code);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void showContent(InputCodeState state) {
        setDrawerEnabled(true);
        // The indicator dots follow the code length, so a state code of "12" fills 2 of them; the
        // label is hidden on every non-error render.
        indicatorView.setFilledCount(state.code().length());
        incorrectPinCode.setVisibility(View.INVISIBLE);
        // Unavailable biometrics hide the pad's button and cancel any prompt; available ones show
        // it and open a prompt only when the state asks for the dialog.
        if (!state.isBiometricAvailable()) {
            pinPad.setFingerPrintVisible(false);
            toggleBiometric(false);
        } else {
            pinPad.setFingerPrintVisible(true);
            if (state.isShowBiometricDialog()) {
                toggleBiometric(true);
            }
        }
    }

    /**
     * Replaces the parcelled params with a copy whose blocked policy id is accountId, writes it
     * back and gives it to the presenter so navigateNext uses it; does nothing without arguments.
     */
    public void setAccountId(long accountId) {
        Bundle args = getArguments();
        if (args != null) {
            //noinspection ConstantConditions
            InputCodeScreen.InputCodeParams params =
                    ((InputCodeScreen.InputCodeParams)args.getParcelable(SCREEN_PARAMS_KEY)).toBuilder()
                            .setBlockedPolicyId(accountId)
                            .build();
            args.putParcelable(SCREEN_PARAMS_KEY, params);
            setArguments(args);
            viewModel.updateParams(params);
        }
    }

    /**
     * Same rebuild as setAccountId, here setting the survey id from productId.
     */
    public void setProductId(long productId) {
        Bundle args = getArguments();
        if (args != null) {
            //noinspection ConstantConditions
            InputCodeScreen.InputCodeParams params =
                    ((InputCodeScreen.InputCodeParams)args.getParcelable(SCREEN_PARAMS_KEY)).toBuilder()
                            .setSurveyId(productId)
                            .build();
            args.putParcelable(SCREEN_PARAMS_KEY, params);
            setArguments(args);
            viewModel.updateParams(params);
        }
    }

    /**
     * Same rebuild, storing the flag as the params' switch-to-chat value, which navigateNext
     * checks when choosing the chat tab.
     */
    public void setBiometricEnabled(boolean biometricEnabled) {
        Bundle args = getArguments();
        if (args != null) {
            //noinspection ConstantConditions
            InputCodeScreen.InputCodeParams params =
                    ((InputCodeScreen.InputCodeParams)args.getParcelable(SCREEN_PARAMS_KEY)).toBuilder()
                            .setSwitchToChat(biometricEnabled)
                            .build();
            args.putParcelable(SCREEN_PARAMS_KEY, params);
            setArguments(args);
            viewModel.updateParams(params);
        }
    }

    /**
     * Same rebuild, setting the visit params; when they are non-empty, the presenter loads the
     * current policy before it navigates.
     */
    public void setSource(VisitScreen.VisitParams params) {
        Bundle args = getArguments();
        if (args != null) {
            //noinspection ConstantConditions
            InputCodeScreen.InputCodeParams inputCodeParams =
                    ((InputCodeScreen.InputCodeParams)args.getParcelable(SCREEN_PARAMS_KEY)).toBuilder()
                            .setVisitParams(params)
                            .build();
            args.putParcelable(SCREEN_PARAMS_KEY, inputCodeParams);
            setArguments(args);
            viewModel.updateParams(inputCodeParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_code;
    }

    @Override
    protected Class<InputCodePresenter> getViewModelClass() {
        return InputCodePresenter.class;
    }

    @Override
    protected void setupToolbar() {

    }

    @Override
    public void onDigitEntered(String digit) {
        viewModel.onDigitEntered(digit);
    }

    @Override
    public void onDigitDeleted() {
        viewModel.onDigitDeleted();
    }

    @Override
    public void onFingerprintClick() {
        pinPad.setFingerprintActive(true);
        viewModel.resetState();
    }

    @Override
    public void onFingerprintDisabled() {
        pinPad.setFingerprintActive(false);
    }

    @Override
    public void onRefreshFingerprint() {
        viewModel.refreshFingerprint();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_input_pin_code);
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    public void onPositiveClick(DialogInterface dialog, int which, int code) {
        viewModel.onDialogResult(code, true);
    }

    @Override
    public void onNegativeClick(DialogInterface dialog, int which, int code) {
        viewModel.onDialogResult(code, false);
    }

    @Override
    public void onVisibilityChanged(boolean stub) {
        super.onVisibilityChanged(stub);
        if (stub) {
            InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //noinspection ConstantConditions
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the status bar height to the app bar's top padding, so 8 px of padding plus a 24 px
        // bar gives 32 px.
        appBarFrame.setPadding(
                appBarFrame.getPaddingLeft(),
                appBarFrame.getPaddingTop() + KeyboardUtils.getStatusBarHeight(requireContext()),
                appBarFrame.getPaddingRight(),
                appBarFrame.getPaddingBottom()
        );
        enterPinCode.setText(R.string.enter_pin_code);
        incorrectPinCode.setText(R.string.incorrect_pin_code);
        forgotCode.setText(R.string.forgot_code);
        incorrectPinCode.setVisibility(View.VISIBLE);
        pinPad.addListener(this);
        indicatorView.addListener(this);
        // Sets the initial button visibility from the device check; showContent later overrides it
        // from the state's biometric flag.
        pinPad.setFingerPrintVisible(FingerprintUtils.isBiometricAvailable(requireContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the biometric setting on every resume, which can bring the prompt back because
        // the loaded flag also requests the dialog.
        viewModel.loadFingerprintState();
    }

    @OnClick(R.id.forgot_code)
    void forgotCodeClick() {
        viewModel.openForgotCode();
    }
}
