/*
 * Shows the visits list and drives the payment flow from each VisitsState that
 * VisitsPaymentPresenter emits. showProgress, showContent or showError switches the visible views,
 * and showContent also runs handleViewState, which may launch tokenization, a 3DS screen or a
 * notification dialog. Screen results return through onActivityResult under request codes 102 and
 * 103. Dialog buttons return through onDialogAction, keyed by the code set with setTargetFragment.
 * Every dialog uses one tag, so only one notification shows at a time and later requests are
 * dropped while it is open.
 */
package ru.brabetix.app.presentation.visits;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import app.paging.EndlessScrollListener;
import app.paging.ScrollOnInsertObserver;
import app.util.CollectionUtils;
import app.util.KeyboardUtils;
import app.util.YandexCheckoutUtils;
import app.visits2.VisitsScreen;

import java.math.BigDecimal;
import java.util.List;

import paymentmethod.PaymentMethod;

import presentation.items.EdgeDividerDecoration;
import presentation.items.ItemAdapter;

import ps.VisitsPaymentPresenter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.ColorScheme;
import ru.yandex.money.android.sdk.TokenizationResult;

import visits2.VisitsState;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class VisitsFragment extends BaseFragment<VisitsState, VisitsPaymentPresenter> implements DialogListener {

    @BindDrawable(R.drawable.divider)
    Drawable divider;
    @BindDimen(R.dimen.base_margin)
    int margin;
    @BindView(R.id.visits_recycler)
    RecyclerView visits;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.empty_view)
    ViewGroup emptyView;
    @BindView(R.id.visits_container)
    ViewGroup visitsContainer;

    private ItemAdapter adapter;

    /**
     * Stores the params under "SCREEN_PARAMS"; they must be Parcelable to go into the Bundle.
     */
    public static Fragment newInstance(VisitsScreen.VisitsScreenParams params) {
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", params);
        VisitsFragment fragment = new VisitsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The checks are independent, so one state can trigger several actions in this order. Payment
     * starts only with a positive total and a non-null pay document: a total of 0 skips it even
     * when payment is flagged. The 3DS branch needs a non-empty confirmation URL and the error
     * branch a non-empty error message.
     */
    private void handleViewState(VisitsState viewState) {
        if (viewState.isNeedPayment() && (viewState.getTotalSum().compareTo(BigDecimal.ZERO) > 0)
                && viewState.getPayDoc() != null) {
            startPayment(viewState.getTotalSum(), viewState.getPaymentMethods());
        }

        if (viewState.isNeedSecureScreen() && viewState.getYandexPayDoc() != null
                && !TextUtils.isEmpty(viewState.getYandexPayDoc().getConfirmationUrl())) {
            start3dsCheckout(viewState.getYandexPayDoc().getConfirmationUrl());
        }

        if (viewState.isNeedSuccessPaymentDialog()) {
            showPaidDialog();
        }

        if (viewState.isNeedErrorPaymentDialog() && viewState.getYandexPayDoc() != null
                && !TextUtils.isEmpty(viewState.getYandexPayDoc().getErrorMessage())) {
            showRejectedDialog(viewState.getYandexPayDoc().getErrorMessage());
        }

        if (viewState.isVisitWrongDialog()) {
            showWrongPolicyDialog();
        }
    }

    /**
     * Called from onDestroyView so no notification outlives the view. A dialog created with
     * request code 119 also clears the presenter's error, the same call its action would make.
     */
    private void dismissNotification() {
        DialogFragment dialog = findDialog("NOTIFICATION_DIALOG_TAG");
        if (dialog == null) {
            return;
        }
        if (dialog.getTargetRequestCode() == 119) {
            viewModel.clearError();
        }
        dialog.dismissAllowingStateLoss();
    }

    private void setupRecyclerView() {
        // setRecycleChildrenOnDetach returns the rows to the recycled pool when the list is
        // detached from the window.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        manager.setRecycleChildrenOnDetach(true);
        // The scroll listener's callback is onVisitClicked, which passes the int it receives to
        // viewModel.onStepSelected.
        final EndlessScrollListener scrollListener = new EndlessScrollListener(manager, this::onVisitClicked);

        visits.setLayoutManager(manager);
        // A null animator turns off item animations, so setItems redraws rows without animating
        // them.
        visits.setItemAnimator(null);

        adapter = new ItemAdapter(viewModel);
        adapter.registerAdapterDataObserver(new ScrollOnInsertObserver(visits));
        visits.setAdapter(adapter);

        visits.addItemDecoration(new EdgeDividerDecoration(divider, margin));
        visits.addOnScrollListener(scrollListener);
    }

    private void onVisitClicked(int adapterPosition) {
        viewModel.onStepSelected(adapterPosition);
    }

    private void refreshContainer() {
        KeyboardUtils.hideKeyboard(visitsContainer);
    }

    // == Payment
    private void onResumeCallback() {
        viewModel.checkPaymentStatus();
    }

    /**
     * Launched under request code 102, and onActivityResult hands a successful result to
     * onTokenization. clearPending is called right after launch; if the payment flag stayed set,
     * the next showContent would start checkout again.
     */
    private void startPayment(final BigDecimal total, final List<PaymentMethod> paymentMethods) {
        final Intent intent = YandexCheckoutUtils.createTokenizeIntent(total, getString(R.string.pay_visits),
                getString(R.string.all_visits), requireContext(), paymentMethods, false);
        startActivityForResult(intent, 102);
        viewModel.clearPending();
    }

    /**
     * The details text is the error message from the pay document, passed in as visitsIds.
     */
    private void showRejectedDialog(String visitsIds) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            final NotificationDialog dialog = NotificationDialog.createWithDetails(getString(R.string.payment_rejected_point), visitsIds, getString(R.string.ok));
            // 122 routes the OK action to clearDialogs.
            dialog.setTargetFragment(this, 122);
            showNotificationDialog(dialog);
        }
    }

    private void showPaidDialog() {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            final NotificationDialog dialog = NotificationDialog.createWithDetails(getString(R.string.payment_processed),
                    getString(R.string.payment_accepted),
                    getString(R.string.ok));
            // 121 routes the OK action to resetAndReload.
            dialog.setTargetFragment(this, 121);
            showNotificationDialog(dialog);
        }
    }

    private void showWrongPolicyDialog() {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            final NotificationDialog dialog = NotificationDialog.createSimple(getString(R.string.visit_wrong_policy), getString(R.string.ok));
            // 123 routes the OK action to hideWrongPolicyDialog.
            dialog.setTargetFragment(this, 123);
            showNotificationDialog(dialog);
        }
    }

    /**
     * Shares request code 122 with showRejectedDialog, so both dialogs lead to clearDialogs.
     */
    private void showErrorDialog(String message) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            final NotificationDialog dialog = NotificationDialog.createSimple(message, getString(R.string.ok));
            dialog.setTargetFragment(this, 122);
            showNotificationDialog(dialog);
        }
    }

    private void start3dsCheckout(String url) {
        final Intent intent = Checkout.create3dsIntent(requireContext(), url,
                new ColorScheme(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
        startActivityForResult(intent, 103);
        // Like startPayment, the status is cleared right after launch so the same state does not
        // reopen the 3DS screen; the result returns under 103.
        viewModel.clearPaymentStatus();
    }

    // == Base methods
    @Override
    protected void showError(VisitsState viewState) {
        // Hides the list, the empty view and the progress overlay, so only a dialog remains; the
        // drawer is re-enabled after showProgress disabled it.
        setDrawerEnabled(true);
        setViewVisible(visits, false);
        setViewVisible(emptyView, false);
        setViewVisible(progressBar, false);
        // Error code 9989 gets a single-button dialog. Any other code gets a refresh/cancel dialog
        // whose refresh action depends on the code: 9999 reloads checkout, 9991 pays for visits
        // and 113 restarts checkout. Any other code sets no target fragment.
        if (viewState.getError().getCode() == 9989) {
            showErrorDialog(viewState.getError().getMessage());
        } else {
            if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
                final NotificationDialog dialog = NotificationDialog.createWithCancel(viewState.getError().getMessage(),
                        getString(R.string.refresh), getString(R.string.cancel));
                if (viewState.getError().getCode() == 9999) {
                    dialog.setTargetFragment(this, 108);
                } else if (viewState.getError().getCode() == 9991) {
                    dialog.setTargetFragment(this, 117);
                } else if (viewState.getError().getCode() == 113) {
                    dialog.setTargetFragment(this, 118);
                }
                showNotificationDialog(dialog);
            }
        }
    }

    @Override
    protected void showContent(VisitsState viewState) {
        // A null or empty item list shows the empty view in place of the list. The progress
        // overlay stays up only when forcedProgress is set, so content and progress can show
        // together.
        final boolean isVisitsEmpty = CollectionUtils.isNullOrEmpty(viewState.getVisitsItems());
        setViewVisible(visits, !isVisitsEmpty);
        setViewVisible(emptyView, isVisitsEmpty);
        setViewVisible(progressBar, viewState.isForcedProgress());
        setDrawerEnabled(true);
        // adapter exists only after onViewCreated has run setupRecyclerView; a state that arrives
        // earlier updates visibility but not the list.
        if (adapter != null) {
            adapter.setItems(viewState.getVisitsItems());
        }
        handleViewState(viewState);
    }

    @Override
    protected void showProgress(VisitsState viewState) {
        // The drawer is disabled while loading; showContent and showError turn it back on.
        setDrawerEnabled(false);
        setViewVisible(visits, false);
        setViewVisible(emptyView, false);
        setViewVisible(progressBar, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visits;
    }

    @Override
    protected Class<VisitsPaymentPresenter> getViewModelClass() {
        return VisitsPaymentPresenter.class;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_my_visits);
    }

    /**
     * Maps the request code the dialog was created with to a presenter call, and ignores any code
     * not listed. 108, 117 and 118 come from showError, 121 from showPaidDialog, 122 from the
     * rejected and error dialogs, and 123 from the wrong-policy dialog.
     */
    @Override
    public void onDialogAction(DialogInterface dialog, int which, int actionCode) {
        switch (actionCode) {
            case 108:
                viewModel.reloadCheckout(1, true);
                break;
            case 121:
                viewModel.resetAndReload();
                break;
            case 122:
                viewModel.clearDialogs();
                break;
            case 123:
                viewModel.hideWrongPolicyDialog();
                break;
            case 119:
                viewModel.clearError();
                break;
            case 117:
                viewModel.payForVisits();
                break;
            case 118:
                viewModel.restartCheckout();
                break;
        }
    }

    @Override
    public void onDialogCancel(DialogInterface dialog, int which, int actionCode) {
        // Any cancel, whatever its request code, clears the error.
        viewModel.clearError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the 3DS screen and 102 the tokenization screen; any other request code is handled
        // only by super.
        switch (requestCode) {
            case 103:
                // For 103: RESULT_OK reloads with true. RESULT_CANCELED schedules refreshContainer
                // 300 ms later and then reloads with false. Result code 1 with non-null data
                // reloads with false. Anything else, including 1 without data, returns without
                // reloading.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadCheckoutItems(true);
                } else {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        // refresh the container shortly after the 3DS screen is closed
                        handler.postDelayed(this::refreshContainer, 300);
                    } else if (resultCode != 1 || data == null) {
                        return;
                    }

                    viewModel.loadCheckoutItems(false);
                }
                break;
            case 102:
                // A non-OK result or missing data is dropped, so cancelling tokenization leaves
                // the state untouched.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final TokenizationResult result = Checkout.createTokenizationResult(data);
                    viewModel.onTokenization(result);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        dismissNotification();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.hideKeyboard(visitsContainer);
        // restartCheckout runs on every resume, including the return from the checkout and 3DS
        // screens.
        viewModel.restartCheckout();
        // Posting to handler defers checkPaymentStatus until after onResume has returned, so it
        // runs after restartCheckout was issued.
        handler.post(this::onResumeCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }
}
