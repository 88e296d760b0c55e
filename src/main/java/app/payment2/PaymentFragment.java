/*
 * Drives a single payment flow on screen. onCreate submits the amount and description from the
 * arguments to the presenter. States delivered to showContent are turned by applyState into
 * actions, such as launching the checkout tokenization screen or the 3-D Secure screen, or showing
 * a success or error dialog. Results from those screens come back through onActivityResult and go
 * to the presenter as a token or a reload request, while dialog clicks map request codes to
 * presenter calls. Cancellation and flow errors go to the parent fragment or activity implementing
 * PaymentFlowListener, after which the fragment removes itself.
 */
package app.payment2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.math.BigDecimal;
import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.ColorScheme;
import ru.yandex.money.android.sdk.TokenizationResult;

import app.error.LoadStatus;

import app.util.ObjectUtils;
import app.util.YandexCheckoutUtils;

import paymentmethod.PaymentMethod;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public class PaymentFragment extends BaseFragment<BasePaymentState, PaymentPresenter> implements
        DialogListener, PaymentFlowListener {

    /**
     * Set in onAttach from the parent fragment or the activity and cleared in onDestroy; it may be
     * null, so every use checks it first.
     */
    private PaymentFlowListener listener;

    /**
     * Fallbacks are read before the status check, so later steps never see a null amount, message
     * or URL. Several actions can fire in one call when several flags are set.
     */
    private void applyState(BasePaymentState state) {
        final BigDecimal amount = ObjectUtils.firstNonNull(state.amount(), BigDecimal.ZERO);
        final String message = ObjectUtils.firstNonNull(state.yandexPayDoc().getErrorMessage(), "");
        final String confirmUrl = ObjectUtils.firstNonNull(state.yandexPayDoc().getConfirmationUrl(), "");

        // Any status other than IDLE leaves the screen untouched.
        if (state.getStatus() != LoadStatus.IDLE) {
            return;
        }

        if (state.needPayment()) {
            // A zero or missing amount skips checkout; for example, needPayment with amount 0
            // launches nothing.
            if (amount.compareTo(BigDecimal.ZERO) > 0) {
                startPaymentMethods(amount, state.paymentMethods());
            }
        }

        // The 3-D Secure screen needs a confirmation URL from the checkout document; an empty URL
        // skips the challenge even when the flag is set.
        if (state.needSecureScreen() && !TextUtils.isEmpty(confirmUrl)) {
            start3dsChallenge(confirmUrl);
        }

        if (state.needSuccessPaymentDialog()) {
            showSuccessDialog();
        }

        // The error dialog appears only when the checkout document carries a message.
        if (state.needErrorPaymentDialog() && !TextUtils.isEmpty(message)) {
            showErrorDialog(message);
        }
    }

    /**
     * RESULT_OK without data does nothing, and cancelling checkout ends the whole flow through
     * onFlowCancelled.
     */
    private void handleTokenizationResult(int resultCode, @Nullable Intent result) {
        if (resultCode == Activity.RESULT_OK && result != null) {
            TokenizationResult paymentResult = Checkout.createTokenizationResult(result);
            viewModel.submitToken(paymentResult);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            onFlowCancelled();
            dismiss();
        }
    }

    private void handle3dsResult(int resultCode, @Nullable Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.reloadPayments(true);
        } else if (resultCode == Activity.RESULT_CANCELED
                || (resultCode == 1 && result != null)) {
            // result code 1 is the checkout error result
            viewModel.reloadPayments(false);
        }
    }

    private void showProgress(boolean state) {
    }

    /**
     * Description and title come from the fragment arguments. An empty description and a fixed
     * default title are used when the arguments or keys are absent.
     */
    private void startPaymentMethods(BigDecimal amount, List<PaymentMethod> paymentMethods) {
        Intent intent = YandexCheckoutUtils.createTokenizeIntent(
                amount,
                getArguments() != null ? getArguments().getString("description", "") : "",
                getArguments() != null ? getArguments().getString("title", "Оплата") : "Оплата",
                requireContext(),
                paymentMethods,
                false);
        // 1001: tokenization screen
        startActivityForResult(intent, 1001);
        viewModel.hideOverlay();
    }

    private void start3dsChallenge(String confirmationUrl) {
        int colorScheme = ContextCompat.getColor(requireContext(), R.color.colorPrimary);
        Intent intent = Checkout.create3dsIntent(requireContext(), confirmationUrl, new ColorScheme(colorScheme));
        // 1002: 3-D Secure confirmation screen
        startActivityForResult(intent, 1002);
        viewModel.disableSubmit();
    }

    /**
     * Closes any notification dialog, then detaches this fragment. Both steps use the state-loss
     * variants and swallow IllegalStateException, so the call can run after the host has saved its
     * state.
     */
    private void dismiss() {
        DialogFragment friend = findDialog("NOTIFICATION_DIALOG_TAG");
        if (friend != null) {
            try {
                friend.dismissAllowingStateLoss();
            } catch (IllegalStateException ignored) {
            }
        }
        try {
            // requireActivity throws when the fragment is not attached, so the removal runs only
            // while it is added.
            if (isAdded()) {
                requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * A dialog already found under the shared tag suppresses a new one. Request code 122 routes
     * the positive click to hideSwitch.
     */
    private void showErrorDialog(String message) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            String title = getString(R.string.payment_rejected_point);
            NotificationDialog dialog = NotificationDialog.createWithDetails(title, message, getString(R.string.ok));
            dialog.setTargetFragment(this, 122);
            showNotificationDialog(dialog);
        }
    }

    /**
     * Plain message with no title; it uses request code 122, like the error dialog.
     */
    private void showMessageDialog(String message) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newInstance(message, getString(R.string.ok));
            dialog.setTargetFragment(this, 122);
            showNotificationDialog(dialog);
        }
    }

    /**
     * Request code 121 routes the OK click to hideError.
     */
    private void showSuccessDialog() {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            String title = getString(R.string.payment_processed);
            String message = getString(R.string.payment_accepted);
            NotificationDialog dialog = NotificationDialog.createWithDetails(title, message, getString(R.string.ok));
            dialog.setTargetFragment(this, 121);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected Class<PaymentPresenter> getViewModelClass() {
        return PaymentPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected String getScreenTitle() {
        return "PaymentFlow";
    }

    /**
     * The error code in the state picks the dialog style, and progress is turned off in either
     * case.
     */
    @Override
    protected void showError(BasePaymentState state) {
        if (state.getError() != null) {
            int code = state.getError().getCode();
            String message = state.getError().getMessage();
            // code 9989 is shown as a plain message without the rejection title
            if (code == 9989) {
                showMessageDialog(message);
            } else {
                showErrorDialog(message);
            }
        }
        showProgress(false);
    }

    @Override
    protected void showContent(BasePaymentState state) {
        applyState(state);
        showProgress(false);
    }

    /**
     * Progress shows when either the regular loading flag or the forced flag is set.
     */
    @Override
    protected void showProgress(BasePaymentState state) {
        showProgress(state.isLoading() || state.forcedProgress());
    }

    /**
     * Codes 121 and 122 come from the dialogs built in this class; unknown codes are ignored.
     */
    @Override
    public void onDialogPositiveClick(DialogInterface dialog, int which, int requestCode) {
        switch (requestCode) {
            case 122:
                viewModel.hideSwitch();
                break;
            // The fragment is removed before the listener receives the error, with a fixed error
            // text.
            case 118:
                dismiss();
                if (listener != null) {
                    listener.onFlowError("Неверная сумма оплаты");
                }
                break;
            case 117:
                viewModel.retryPayment();
                break;
            case 121:
                viewModel.hideError();
                break;
            default:
        }
    }

    /**
     * Forwards the error first, then removes the fragment.
     */
    @Override
    public void onFlowError(String paymentErrorWrongSum) {
        if (listener != null) {
            listener.onFlowError(paymentErrorWrongSum);
        }
        dismiss();
    }

    /**
     * Every negative click returns the presenter to idle, whatever its request code.
     */
    @Override
    public void onDialogNegativeClick(DialogInterface dialog, int which, int requestCode) {
        viewModel.setIdle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                handleTokenizationResult(resultCode, data);
                break;
            case 1002:
                handle3dsResult(resultCode, data);
                break;
            default:
        }
    }

    /**
     * The parent fragment takes precedence over the activity. If neither implements the interface,
     * the listener stays null and notifications are dropped.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof PaymentFlowListener) {
            listener = (PaymentFlowListener) getParentFragment();
        } else if (context instanceof PaymentFlowListener) {
            listener = (PaymentFlowListener) context;
        }
    }

    /**
     * A payment is submitted only when both the amount and the description arguments exist. The
     * cast throws ClassCastException if "amount" holds a type other than BigDecimal.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            BigDecimal amount = (BigDecimal) getArguments().getSerializable("amount");
            String description = getArguments().getString("description");
            if (amount != null && description != null) {
                viewModel.submitPayment(amount, description);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so that a destroyed fragment holds no reference to its parent or activity.
        listener = null;
    }

    /**
     * Notifies the listener before removing the fragment, in the same order as onFlowError.
     */
    @Override
    public void onFlowCancelled() {
        if (listener != null) {
            listener.onFlowCancelled();
        }
        dismiss();
    }
}
