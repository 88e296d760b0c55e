/*
 * Renders a card-binding and 3-D Secure flow from the JalviMexState that its
 * PaymentInformingPresenter publishes. The base class hands each state to showContent,
 * showProgress or showError. showContent reads the state's flags and can start the Checkout
 * tokenization activity, start the 3-D Secure activity, or show an error dialog. Activity results
 * come back through onActivityResult and go to the presenter as onTokenized or onThreeDsFinished.
 * The error dialog targets this fragment with request 122, so its positive button reaches
 * onDialogPositive.
 */
package ru.brabetix.app.presentation.jalvimex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import app.util.KeyboardUtils;
import app.util.ObjectUtils;
import app.util.YandexCheckoutUtils;

import java.math.BigDecimal;
import java.util.Collections;

import informing.PaymentInformingPresenter;

import informingscreen.JalviMexScreen;

import app.paymentstate.JalviMexState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.ColorScheme;
import ru.yandex.money.android.sdk.TokenizationResult;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class JalviMexFragment extends BaseFragment<JalviMexState, PaymentInformingPresenter> implements DialogListener {
    @BindView(R.id.button)
    MaterialButton button;

    @BindView(R.id.onboarding_container)
    RelativeLayout container;
    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.payment_online)
    TextView paymentOnline;

    /**
     * The params go into the arguments bundle under "SCREEN_PARAMS", so they stay with the
     * fragment when the system recreates it.
     */
    public static Fragment newInstance(JalviMexScreen.JalviMexParams params) {
        Fragment fragment = new JalviMexFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The bound container view is the anchor used to hide the keyboard.
     */
    private void hideKeyboard() {
        KeyboardUtils.hide(container);
    }

    @OnClick(R.id.button)
    void buttonClicked() {
        // The click only notifies the presenter. This fragment starts checkout activities only
        // from showContent, when a later state asks for them.
        viewModel.onPayClicked();
    }

    @Override
    protected void showError(JalviMexState state) {
        // Progress is hidden before the code check, so it also disappears when the error code
        // leads to no dialog.
        setViewVisible(progressBar, false);
        String errorMessage = "";
        // Only two codes show a dialog: 9997 uses the error's own localized message and 9992 uses
        // the fixed binding_error string. For any other code the method returns after hiding the
        // progress bar, and nothing is shown.
        if (state.getError().getCode() == 9997) {
            errorMessage = state.getError().getLocalizedMessage(requireContext());
        } else if (state.getError().getCode() == 9992) {
            errorMessage = getString(R.string.binding_error);
        }
        else {
            return;
        }
        showErrorDialog(errorMessage);
    }

    @Override
    protected void showProgress(JalviMexState state) {
        setViewVisible(progressBar, true);
    }

    @Override
    protected void showContent(JalviMexState state) {
        setToolbarTitle("");
        setActionBarIcon(R.drawable.ic_close);
        setViewVisible(progressBar, false);
        // firstNonNull with "" turns a missing error message or URL into an empty string. The
        // isEmpty checks below then skip that step instead of passing null on.
        String vPaymentErrorMessage = ObjectUtils.firstNonNull(state.getYandexPayDoc().getErrorMessage(), "");
        String vConfirmationUrl = ObjectUtils.firstNonNull(state.getYandexPayDoc().getConfirmationUrl(), "");
        // The three checks are independent, so one state can start tokenization, then 3-D Secure,
        // then the error dialog, in that order.
        if (state.isNeedPaymentMethod()) {
            startCardBinding();
        }
        // 3-D Secure starts only when the flag is set and a non-empty confirmation URL is present.
        // A set flag with no URL does nothing.
        if (state.isNeedSecureScreen() && !TextUtils.isEmpty(vConfirmationUrl)) {
            start3dsCheckout(vConfirmationUrl);
        }
        if (state.isNeedErrorPaymentDialog() && !TextUtils.isEmpty(vPaymentErrorMessage)) {
            showErrorDialog(vPaymentErrorMessage);
        }
    }

    @Override
    public void handleBack() {
        // The presenter hears about the back press before navigation leaves the screen.
        viewModel.onBackClicked();
        navigateBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_informing;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected Class<PaymentInformingPresenter> getViewModelClass() {
        return PaymentInformingPresenter.class;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.onboarding);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be an AppActivity. Any other host throws
        // ClassCastException here.
        AppActivity activity = (AppActivity) requireActivity();
        activity.setBlockerVisible(true);
    }

    // 102: card tokenization, 103: 3-D Secure confirmation
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            // A result is built only for RESULT_OK with non-null data. A cancelled or empty
            // tokenization is dropped without telling the presenter.
            if (resultCode == Activity.RESULT_OK && data != null) {
                TokenizationResult tokenizationResult = Checkout.createTokenizationResult(data);
                viewModel.onTokenized(tokenizationResult);
            }
        } else if (requestCode == 103) {
            // Only RESULT_OK reports success. RESULT_CANCELED just hides the keyboard 300 ms later
            // through the handler, and other result codes are ignored.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onThreeDsFinished(true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handler.postDelayed(this::hideKeyboard, 300);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the checkout activities, before
        // their results are reported again through the presenter.
        hideKeyboard();
        viewModel.onScreenResumed();
    }

    @Override
    public void onDialogPositive(DialogInterface dialogInterface, int which, int targetFragmentRequestCode) {
        // The request code is not checked. Any positive answer from a dialog targeting this
        // fragment confirms the error, and only the error dialog targets it here.
        viewModel.onErrorConfirmed();
    }

    private void showErrorDialog(String vPaymentErrorMessage) {
        // A dialog is created only when none is found under "NOTIFICATION_DIALOG_TAG", so an error
        // that arrives while one is showing is dropped rather than stacked.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog errorPaymentDialog = NotificationDialog.createWithDetails(
                    getString(R.string.did_not_work),
                    vPaymentErrorMessage,
                    getString(R.string.ok)
            );
            errorPaymentDialog.setTargetFragment(JalviMexFragment.this, 122);
            showNotificationDialog(errorPaymentDialog);
        }
    }


    private void startCardBinding() {
        // The tokenization intent uses an amount of BigDecimal.ONE and the card-binding texts. Its
        // result returns under request 102.
        Intent data = YandexCheckoutUtils.createTokenizeIntent(
                BigDecimal.ONE,
                getString(R.string.snap_card),
                getString(R.string.write_off_the_amount),
                requireContext(),
                Collections.emptyList(),
                true
        );
        startActivityForResult(data, 102);
    }

    private void start3dsCheckout(String vConfirmationUrl) {
        Intent checkoutIntent = Checkout.create3dsIntent(requireContext(), vConfirmationUrl, new ColorScheme(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
        startActivityForResult(checkoutIntent, 103);
        // The presenter is told only after the 3-D Secure activity has been started.
        viewModel.onThreeDsStarted();
    }

}
