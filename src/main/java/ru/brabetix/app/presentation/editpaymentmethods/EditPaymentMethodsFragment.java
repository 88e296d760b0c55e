/*
 * Shows payment cards in a vertical list with a progress overlay, rendering
 * EditPaymentMethodsState from PaymentCardsPresenter through the base fragment's progress, content
 * and error callbacks. A state that requires a dialog raises a delete confirmation, and two error
 * codes raise an error dialog. Both dialogs answer through DialogListener, and their request codes
 * route a positive answer to the matching presenter call.
 */
package ru.brabetix.app.presentation.editpaymentmethods;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paymentmethods.EditPaymentMethodsState;
import app.payment3.PaymentCardsPresenter;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import gartemex.EditPaymentMethodsAdapter;

import listdecoration.DividerDecoration;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class EditPaymentMethodsFragment extends BaseFragment<EditPaymentMethodsState, PaymentCardsPresenter>
        implements DialogListener {

    @BindView(R.id.edit_payment_recycler)
    RecyclerView recyclerView;
    @BindDimen(R.dimen.payment_card_divider_margin)
    int margin;
    @BindDrawable(R.drawable.divider)
    Drawable divider;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    private EditPaymentMethodsAdapter adapter;


    /**
     * Runs from onViewCreated, after the list, divider and margin have been bound; the adapter is
     * handed the view model so rows can report selections back to it.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false);

        // Returns children to the recycled view pool when the list is detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, changes pushed through setItems appear without change animations.
        recyclerView.setItemAnimator(null);

        adapter = new EditPaymentMethodsAdapter(viewModel);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerDecoration(divider, margin, true));
    }

    /**
     * The tag check stops repeated content states from stacking copies of the dialog. Request code
     * 104 links the positive answer to loadCards in onDialogPositive.
     */
    private void showDeleteDialog() {
        final String tag = "NOTIFICATION_DIALOG_TAG";
        if (findDialog(tag) == null) {
            NotificationDialog dialog = NotificationDialog.create(getString(R.string.really_to_delete),
                    getString(R.string.ok),
                    getString(R.string.cancel));
            dialog.setTargetFragment(this, 104);
            showNotificationDialog(dialog);
        }
    }

    /**
     * Request code 123 links the OK answer to markAsFailed in onDialogPositive.
     */
    private void showErrorDialog(String message) {
        final String tag = "NOTIFICATION_DIALOG_TAG";
        if (findDialog(tag) == null) {
            final String title = getString(R.string.did_not_work);
            final String positive = getString(R.string.ok);
            NotificationDialog dialog = NotificationDialog.createWithDetails(
                    title,
                    message,
                    positive);
            dialog.setTargetFragment(this, 123);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected void showError(EditPaymentMethodsState state) {
        setViewVisible(progressBar, false);
        String message;

        switch (state.getError().getCode()) {
            case 9997:
                message = state.getError().getLocalizedMessage(requireContext());
                break;
            case 9992:
                message = getString(R.string.delete_card_error);
                break;
            default:
                return;
        }

        showErrorDialog(message);
    }

    @Override
    protected void showContent(EditPaymentMethodsState state) {
        if (state.isRequiredDialog()) {
            showDeleteDialog();
        }

        setViewVisible(progressBar, false);

        if (adapter != null) {
            adapter.setItems(state.getItems());
        }
    }

    @Override
    protected void showProgress(EditPaymentMethodsState state) {
        setViewVisible(progressBar, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edti_payment_methos;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.edti_payment_methods);
    }

    @Override
    protected Class<PaymentCardsPresenter> getViewModelClass() {
        return PaymentCardsPresenter.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycler();
    }

    public static Fragment newInstance() {
        return new EditPaymentMethodsFragment();
    }

    @Override
    public void onDialogPositive(DialogInterface dialog, int which, int requestCode) {
        switch (requestCode) {
            case 123:
                viewModel.markAsFailed();
                break;
            case 104:
                viewModel.loadCards();
                break;
        }
    }

    @Override
    public void onDialogNegative(DialogInterface dialog, int which, int requestCode) {
        viewModel.resetSelection();
    }
}
