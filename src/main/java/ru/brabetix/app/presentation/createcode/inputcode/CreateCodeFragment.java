/*
 * Screen for entering a new PIN code and then confirming it. Keypad digits and backspace, the skip
 * link, the skip dialog buttons and back presses are forwarded to PinCodeInputPresenter. States
 * arrive through renderState, showContent and showError. The indicator fills one dot per entered
 * character. On error it plays an animation, during which the keypad is disabled, and when the
 * animation ends the presenter is reset to idle. A skip confirmation dialog is shown when the
 * state asks for it, and it reports back through the DialogListener callbacks.
 */
package ru.brabetix.app.presentation.createcode.inputcode;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.createcode.CreateCodeScreen;

import app.createcode2.CreateCodeState;
import app.createcode2.CreateCodeStep;

import dialogs.DialogListener;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.indicator.IndicatorView;
import ru.brabetix.app.presentation.core.view.pinpad.PinPadView;

public final class CreateCodeFragment extends BaseFragment<CreateCodeState, PinCodeInputPresenter> implements
        keypad.KeypadListener,
        ru.brabetix.app.presentation.core.view.indicator.IndicatorListener,
        DialogListener {

    /**
     * Request code given to SkipDialog through setTargetFragment; it comes back in the dialog
     * callbacks, which ignore it here.
     */
    private static final int REQUEST_DIALOG_SKIP = 0x68;
    /**
     * The same tag is used to show the dialog and to look it up, so rendering a state again does
     * not add a second dialog.
     */
    private static final String TAG_SKIP_DIALOG = "SKIP_DIALOG_TAG";

    @BindView(R.id.input_code_indicator)
    IndicatorView indicatorView;
    @BindView(R.id.pin_pad)
    PinPadView pinPadView;
    @BindView(R.id.enter_pin_code)
    TextView enterPinCode;
    @BindView(R.id.incorrect_pin_code)
    TextView incorrectPinCode;
    @BindView(R.id.skip)
    TextView skip;

    public static Fragment newInstance(CreateCodeScreen.CreateCodeParams params) {
        Fragment fragment = new CreateCodeFragment();
        Bundle args = new Bundle();
        // The params are stored in the arguments under "SCREEN_PARAMS", so they survive recreation
        // of the fragment; whatever reads them must use the same key.
        args.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<PinCodeInputPresenter> getViewModelClass() {
        return PinCodeInputPresenter.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on each view creation, so the START step is reported again when the view is
        // recreated.
        viewModel.trackStep(CreateCodeStep.START);

        incorrectPinCode.setText(R.string.incorrect_double_pin_code);

        pinPadView.setFingerPrintVisible(false);
        // The fragment receives digit and backspace clicks from the pad and animation callbacks
        // from the indicator.
        pinPadView.setListener(this);
        indicatorView.setListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_code;
    }

    @Override
    protected void showError(CreateCodeState state) {
        // The error animation starts before the dots are cleared. The indicator's onAnimationStart
        // and onAnimationEnd callbacks below lock the keypad and then release it.
        indicatorView.playErrorAnimation();
        indicatorView.clear();
        incorrectPinCode.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showContent(CreateCodeState state) {
        setDrawerEnabled(true);

        // One dot per entered character: a code of "12" fills two dots.
        indicatorView.setFilledCount(state.getCode().length());
        incorrectPinCode.setVisibility(View.INVISIBLE);

        // The tag lookup keeps a second copy from being shown when the same state is rendered
        // again, for example when the view is rebuilt with the dialog still open.
        if (state.isShowSkipDialog())
            if (findDialog(TAG_SKIP_DIALOG) == null)
                showSkipDialog();
    }

    @Override
    protected void renderState(CreateCodeState state) {
        super.renderState(state);

        // The skip link is hidden in confirm mode or when isConnected is true, and the close
        // button below uses the same condition in reverse, so exactly one of the two is visible.
        skip.setVisibility(state.isConfirm() || state.isConnected() ?
                View.INVISIBLE :
                View.VISIBLE);

        enterPinCode.setText(state.isConfirm() ?
                R.string.reenter_pin_code :
                R.string.concoct_pin_code);

        setCloseButtonVisible(state.isConfirm() || state.isConnected());
    }

    /* clicks */

    @OnClick(R.id.skip)
    void skipClick() {
        // The skip link calls onCancel, not onSkip; onSkip is reached only from the dialog's
        // positive button.
        viewModel.onCancel();
    }

    @Override
    public void onDigitClick(String digit) {
        viewModel.onDigit(digit);
    }

    @Override
    public void onBackspaceClick() {
        viewModel.onBackspace();
    }

    private void proceedAfterSkip() {
        viewModel.onSkip();
    }

    private void showSkipDialog() {
        SkipDialog skipDialog = SkipDialog.newInstance();
        skipDialog.setTargetFragment(this, REQUEST_DIALOG_SKIP);
        showDialogWithTag(skipDialog, TAG_SKIP_DIALOG);
    }

    @Override
    public void onDialogPositive(DialogInterface dialog, int which, int requestCode) {
        // SkipDialog calls this before dismissing itself, so posting to handler makes onSkip run
        // after the dismiss rather than inside the click.
        handler.post(this::proceedAfterSkip);
    }

    @Override
    public void onDialogNegative(DialogInterface dialog, int which, int requestCode) {
        // Declining the skip calls onLoadingDone on the presenter; which and requestCode are not
        // used.
        viewModel.onLoadingDone();
    }

    /* indicator */

    @Override
    public void onAnimationStart() {
        // Keys stay disabled from the start to the end of the indicator animation. At the end they
        // are re-enabled and the presenter returns to idle.
        pinPadView.setKeysEnabled(false);
    }

    @Override
    public void onAnimationEnd() {
        pinPadView.setKeysEnabled(true);
        viewModel.resetToIdle();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // toggleSoftInput flips the keyboard's current state rather than only showing it, and this
        // runs each time the screen becomes visible.
        if (visible) {
            ((InputMethodManager) requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_pin_code_create);
    }

    @Override
    public void handleBack() {
        // Back presses go to onBackRequested on the presenter instead of being handled in the
        // fragment.
        viewModel.onBackRequested();
    }
}
