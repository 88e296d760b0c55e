/*
 * Drives the clinic visit screen from VisitState updates produced by a VisitPaymentPresenter.
 * showProgress, showContent and showError switch the progress overlay and the drawer. showContent
 * also fills the visit list and runs renderVisit, which turns state flags into confirm,
 * congratulation and payment-result dialogs, or into activities for card tokenization and 3-D
 * Secure confirmation. Dialogs share one tag and carry a request code as their target;
 * onDialogClick maps that code back to a presenter call, and onActivityResult does the same for
 * the two started activities.
 */
package ru.brabetix.app.presentation.visit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import app.util.KeyboardUtils;
import app.util.ObjectUtils;
import app.util.YandexCheckoutUtils;

import payment.VisitPaymentPresenter;

import visitadapter.VisitAdapter;
import visitadapter.VisitItemDecoration;

import java.math.BigDecimal;
import java.util.List;

import paymentmethod.PaymentMethod;

import visit.VisitScreen;

import app.visit2.VisitState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.ColorScheme;
import ru.yandex.money.android.sdk.TokenizationResult;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class VisitFragment extends BaseFragment<VisitState, VisitPaymentPresenter> implements DialogListener {
    /**
     * One tag covers every dialog here. Each show method except showCongratulationDialog checks
     * for it first, so those dialogs never stack.
     */
    private static final String NOTIFICATION_DIALOG_TAG = "NOTIFICATION_DIALOG_TAG";
    /**
     * Arguments key under which newInstance stores the visit parameters.
     */
    private static final String SCREEN_PARAMS = "SCREEN_PARAMS";

    /**
     * Request codes 102 and 103 return in onActivityResult, and the dialog codes return in
     * onDialogClick as the dialog's target request code.
     */
    private static final int REQUEST_ACTIVATE_TOKEN_PAYMENT = 102;
    private static final int REQUEST_3DS_SELFCHECK = 103;
    private static final int REQUEST_LOADING_ERROR_DIALOG = 108;
    private static final int REQUEST_SHOW_INVOICE_DIALOG = 109;
    private static final int REQUEST_SHOW_CASH_DIALOG = 110;
    private static final int REQUEST_SHOW_CONFIRM_DIALOG = 111;
    private static final int REQUEST_DECLINE_CONFIRM_DIALOG = 112;
    private static final int REQUEST_SHOW_ORDER_ERROR_DIALOG = 117;
    private static final int REQUEST_VISITS_LOAD_ERROR_DIALOG = 118;
    private static final int REQUEST_CONGRATULATE_ANSWER = 120;
    private static final int REQUEST_PAYMENT_ANSWER_ACCEPTED = 121;
    private static final int REQUEST_PAYMENT_ANSWER_MESSAGE = 122;

    /**
     * These error codes are compared with state.getError().getCode() in showError to choose which
     * request code the error dialog carries.
     */
    private static final int ERROR_CODE_SUBMIT_DOCUMENT_ERROR = 113;
    private static final int ERROR_CODE_UNACCEPTABLE_PAYMENT = 9989;
    private static final int ERROR_CODE_SERVER_ERROR = 9990;
    private static final int ERROR_CODE_ORDER_CREATE_ERROR = 9991;
    private static final int ERROR_CODE_CASH_PAYMENT_ERROR = 9995;
    private static final int ERROR_CODE_CARD_PAYMENT_ERROR = 9996;

    @BindView(R.id.visit_container)
    LinearLayout visitContainer;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    @BindView(R.id.visit_recycler)
    RecyclerView visit;

    /**
     * Pixel sizes filled in by the binding class and passed to VisitItemDecoration in
     * onViewCreated.
     */
    @BindDimen(R.dimen.executed_service_margin)
    int baseMargin;

    @BindDimen(R.dimen.visit_item_margin)
    int topBottomMargin;

    /**
     * Null until onViewCreated runs, which is why showContent checks it.
     */
    private VisitAdapter adapter;

    private void renderVisit(VisitState state) {
        // A null sum falls back to zero and null strings fall back to empty, so the checks below
        // never see null. For example, a state that needs payment but has a null sum yields 0, and
        // no payment starts.
        final BigDecimal amount = ObjectUtils.firstNonNull(state.getPaymentSum(), BigDecimal.ZERO);
        final String rejectMessage = ObjectUtils.firstNonNull(state.getYandexPayDoc().getErrorMessage(), "");
        final String url3ds = ObjectUtils.firstNonNull(state.getYandexPayDoc().getConfirmationUrl(), "");

        // Each flag is checked on its own, so one state can trigger several of these steps in a
        // single pass, in this order.
        if (state.isRequiredDialog()) {
            showConfirmDialog(REQUEST_SHOW_CONFIRM_DIALOG);
        }

        if (state.isNeedCongratulate()) {
            showCongratulationDialog();
        }

        // Only a positive amount starts tokenization: a sum of 0 or below is skipped even when
        // isNeedPayment is set.
        if (state.isNeedPayment() && amount.compareTo(BigDecimal.ZERO) > 0) {
            startPayment(amount, state.getName(), state.getPaymentMethods());
        }

        // A non-empty confirmation URL is required, because it goes straight into the 3-D Secure
        // intent.
        if (state.isNeedSecureScreen() && !TextUtils.isEmpty(url3ds)) {
            start3dsCheck(url3ds);
        }

        if (state.isNeedSuccessPaymentDialog()) {
            showPaymentAcceptedDialog();
        }

        // The rejection dialog appears only when there is a message to show; an empty message
        // suppresses it.
        if (state.isNeedErrorPaymentDialog() && !TextUtils.isEmpty(rejectMessage)) {
            showPaymentRejectedDialog(rejectMessage);
        }
    }

    @Override
    protected Class<VisitPaymentPresenter> getViewModelClass() {
        return VisitPaymentPresenter.class;
    }

    /**
     * Called from onDestroyView before super, so a dialog targeting this fragment does not stay on
     * screen after the view is gone.
     */
    private void dismissNotificationDialog() {
        final DialogFragment dialog = findDialog(NOTIFICATION_DIALOG_TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Only hides the keyboard for the container; onActivityResult schedules it 300 ms after a
     * cancelled 3-D Secure check.
     */
    private void animateVisitContainer() {
        KeyboardUtils.hideKeyboard(visitContainer);
    }

    /**
     * onResume posts this through the handler rather than calling it inline.
     */
    private void refreshVisits() {
        viewModel.refreshCards();
    }

    /**
     * Parcels the visit parameters into the arguments bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static Fragment newInstance(VisitScreen.VisitParams visitParams) {
        final Bundle args = new Bundle();
        args.putParcelable(SCREEN_PARAMS, visitParams);
        final Fragment fragment = new VisitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog is shown only if no tagged dialog exists. Its click returns targetId to
     * onDialogClick, which for REQUEST_SHOW_CONFIRM_DIALOG calls sendInvoice(true, true).
     */
    private void showConfirmDialog(int targetId) {
        if (findDialog(NOTIFICATION_DIALOG_TAG) == null) {
            NotificationDialog dialog =
                    NotificationDialog.newConfirmDialog(
                            getString(R.string.accept_service_not_confirmed),
                            getString(R.string.yes),
                            getString(R.string.cancel)
                    );
            dialog.setTargetFragment(this, targetId);
            showNotificationDialog(dialog);
        }
    }


    /**
     * Unlike the other show methods, this one does not look for an existing dialog first. Its
     * click returns REQUEST_CONGRATULATE_ANSWER, which clears the presenter's loading state.
     */
    private void showCongratulationDialog() {
        NotificationDialog dialog =
                NotificationDialog.newInfoDialog(
                        getString(R.string.visit_confirm_congratulate),
                        getString(R.string.ok)
                );
        dialog.setTargetFragment(this, REQUEST_CONGRATULATE_ANSWER);
        showNotificationDialog(dialog);
    }

    /**
     * Launches the checkout tokenization screen for the amount, title and allowed payment methods.
     * Its result arrives in onActivityResult under REQUEST_ACTIVATE_TOKEN_PAYMENT.
     */
    private void startPayment(
            BigDecimal amount,
            String title,
            List<PaymentMethod> paymentMethods
    ) {
        startActivityForResult(
                YandexCheckoutUtils.createTokenizeIntent(
                        amount,
                        getString(R.string.pay_visit),
                        title,
                        requireContext(),
                        paymentMethods,
                        false
                ),
                REQUEST_ACTIVATE_TOKEN_PAYMENT
        );
        // The presenter is moved to its idle state right after launch, before any result returns.
        viewModel.showIdleState();
    }

    /**
     * Its OK returns REQUEST_PAYMENT_ANSWER_ACCEPTED, which leads to resetAndRefresh.
     */
    private void showPaymentAcceptedDialog() {
        if (findDialog(NOTIFICATION_DIALOG_TAG) == null) {
            NotificationDialog dialog =
                    NotificationDialog.newResultDialog(
                            getString(R.string.payment_processed),
                            getString(R.string.payment_accepted),
                            getString(R.string.ok)
                    );
            dialog.setTargetFragment(this, REQUEST_PAYMENT_ANSWER_ACCEPTED);
            showNotificationDialog(dialog);
        }
    }

    /**
     * Used for ERROR_CODE_UNACCEPTABLE_PAYMENT. It shares REQUEST_PAYMENT_ANSWER_MESSAGE with the
     * rejection dialog, so both end in clearCardAndRefresh.
     */
    private void showMessageDialog(String message) {
        if (findDialog(NOTIFICATION_DIALOG_TAG) == null) {
            NotificationDialog dialog =
                    NotificationDialog.newInfoDialog(
                            message,
                            getString(R.string.ok)
                    );
            dialog.setTargetFragment(this, REQUEST_PAYMENT_ANSWER_MESSAGE);
            showNotificationDialog(dialog);
        }
    }

    private void showPaymentRejectedDialog(String message) {
        if (findDialog(NOTIFICATION_DIALOG_TAG) == null) {
            NotificationDialog dialog =
                    NotificationDialog.newResultDialog(
                            getString(R.string.payment_rejected_point),
                            message,
                            getString(R.string.ok)
                    );
            dialog.setTargetFragment(this, REQUEST_PAYMENT_ANSWER_MESSAGE);
            showNotificationDialog(dialog);
        }
    }

    /**
     * Opens the SDK's 3-D Secure screen for the given URL, tinted with the app's primary color.
     * The outcome is handled in onActivityResult under REQUEST_3DS_SELFCHECK.
     */
    private void start3dsCheck(@NonNull String messageUrl) {
        startActivityForResult(
                Checkout.create3dsIntent(
                        requireContext(),
                        messageUrl,
                        new ColorScheme(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                ),
                REQUEST_3DS_SELFCHECK
        );
        // The presenter's invoice flag is cleared as soon as the screen is launched.
        viewModel.clearInvoiceFlag();
    }

    @Override
    protected void showError(VisitState state) {
        // Undoes the loading UI from showProgress before any dialog appears.
        setViewVisible(progressBar, false);
        setDrawerEnabled(true);
        // This code gets a plain info dialog and skips the refresh choice below.
        if (state.getError().getCode() == ERROR_CODE_UNACCEPTABLE_PAYMENT) {
            showMessageDialog(state.getError().getMessage());
            return;
        }
        // If a tagged dialog is already open, this error shows no dialog.
        if (findDialog(NOTIFICATION_DIALOG_TAG) == null) {
            NotificationDialog dialog =
                    NotificationDialog.newConfirmDialog(
                            state.getError().getMessage(),
                            getString(R.string.refresh),
                            getString(R.string.cancel)
                    );
            // The nested conditions map the error code to a request code.
            // ERROR_CODE_CARD_PAYMENT_ERROR leads to refreshInvoice(true), and
            // ERROR_CODE_CASH_PAYMENT_ERROR to refreshInvoice(false).
            // ERROR_CODE_ORDER_CREATE_ERROR leads to loadCheckoutData. SUBMIT_DOCUMENT or SERVER
            // errors, and any other code, lead to refreshState. For example, code 9995 picks
            // REQUEST_SHOW_CASH_DIALOG, and the click then calls refreshInvoice(false).
            dialog.setTargetFragment(
                    this,
                    state.getError().getCode() == ERROR_CODE_CARD_PAYMENT_ERROR ?
                            REQUEST_SHOW_INVOICE_DIALOG :
                            state.getError().getCode() == ERROR_CODE_CASH_PAYMENT_ERROR ?
                                    REQUEST_SHOW_CASH_DIALOG :
                                    state.getError().getCode() == ERROR_CODE_ORDER_CREATE_ERROR ?
                                            REQUEST_SHOW_ORDER_ERROR_DIALOG :
                                            state.getError().getCode() == ERROR_CODE_SUBMIT_DOCUMENT_ERROR ||
                                                    state.getError().getCode() == ERROR_CODE_SERVER_ERROR ?
                                                    REQUEST_VISITS_LOAD_ERROR_DIALOG :
                                                    REQUEST_LOADING_ERROR_DIALOG
            );
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void showContent(VisitState state) {
        setDrawerEnabled(true);
        setViewVisible(progressBar, false);
        // A state can arrive before onViewCreated has created the adapter; in that case the list
        // update is skipped but renderVisit still runs.
        if (adapter != null) {
            adapter.setItems(state.getVisitItems());
        }
        renderVisit(state);
    }

    @Override
    protected void showProgress(VisitState state) {
        // Drawer and progress are restored by both showContent and showError.
        setDrawerEnabled(false);
        setViewVisible(progressBar, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visit;
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int resultCode, int requestCode) {
        // Only requestCode selects the action; resultCode is not read, and a code with no case
        // does nothing.
        switch (requestCode) {
            case REQUEST_VISITS_LOAD_ERROR_DIALOG:
            case REQUEST_LOADING_ERROR_DIALOG:
                viewModel.refreshState();
                break;
            case REQUEST_SHOW_INVOICE_DIALOG:
                viewModel.refreshInvoice(true);
                break;
            case REQUEST_SHOW_CASH_DIALOG:
                viewModel.refreshInvoice(false);
                break;
            case REQUEST_SHOW_ORDER_ERROR_DIALOG:
                viewModel.loadCheckoutData();
                break;
            case REQUEST_CONGRATULATE_ANSWER:
                viewModel.clearLoadingState();
                break;
            case REQUEST_SHOW_CONFIRM_DIALOG:
                viewModel.sendInvoice(true, true);
                break;
            case REQUEST_DECLINE_CONFIRM_DIALOG:
                viewModel.sendInvoice(false, true);
                break;
            case REQUEST_PAYMENT_ANSWER_ACCEPTED:
                viewModel.resetAndRefresh();
                break;
            case REQUEST_PAYMENT_ANSWER_MESSAGE:
                viewModel.clearCardAndRefresh();
                break;
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_clinic_visit);
    }

    @Override
    public void onDialogCancel(DialogInterface dialogInterface, int requestCode, int resultCode) {
        // Cancelling any dialog clears the presenter's selection, whatever its request code.
        viewModel.clearSelection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the 3-D Secure screen, RESULT_OK calls loadWithToken(true). RESULT_CANCELED hides
        // the keyboard after 300 ms and then calls loadWithToken(false). RESULT_FIRST_USER with
        // data also calls loadWithToken(false), and any other result does nothing.
        switch (requestCode) {
            case REQUEST_3DS_SELFCHECK:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadWithToken(true);
                    break;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // There is no break here, so this branch continues to loadWithToken(false)
                    // below.
                    handler.postDelayed(this::animateVisitContainer, 300);
                } else if (resultCode != Activity.RESULT_FIRST_USER || data == null) {
                    break;
                }

                viewModel.loadWithToken(false);
                break;
            case REQUEST_ACTIVATE_TOKEN_PAYMENT:
                // The tokenization result is parsed only for RESULT_OK with intent data;
                // cancellation or missing data sends nothing to the presenter.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    TokenizationResult result = Checkout.createTokenizationResult(data);
                    viewModel.submitTokenization(result);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        dismissNotificationDialog();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting defers the refresh until onResume has returned.
        handler.post(this::refreshVisits);
        KeyboardUtils.hideKeyboard(visitContainer);
    }

    @Override
    public void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager llm = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        // Rows return to the shared recycled pool when the RecyclerView detaches from the window.
        llm.setRecycleChildrenOnDetach(true);
        visit.setLayoutManager(llm);
        // The presenter is passed to the adapter, which hands it the item actions.
        adapter = new VisitAdapter(viewModel);

        visit.setAdapter(adapter);
        // Item spacing comes from the two bound dimensions: baseMargin and topBottomMargin.
        visit.addItemDecoration(new VisitItemDecoration(baseMargin, topBottomMargin));
    }
}
