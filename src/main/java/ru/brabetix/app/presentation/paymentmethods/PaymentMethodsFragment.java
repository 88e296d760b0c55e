/*
 * Lists the user's payment cards and runs card adding, 3-D Secure confirmation and the related
 * dialogs from the PaymentMethodsState that AddPaymentPresenter publishes. showContent sets the
 * list, the empty or no-information panel, the edit menu item and the button texts. It then acts
 * on the state's flags to start the tokenization or 3-D Secure activity and to show an error or
 * binding-success dialog. Activity results go back to the presenter in onActivityResult. Dialog
 * answers are routed by request code (122 error, 124 binding success) in onDialogPositive and
 * onDialogNegative. editMenuItem is only set between onPrepareOptionsMenu and onDestroyView, so
 * menu updates outside that window are skipped.
 */
package ru.brabetix.app.presentation.paymentmethods;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import app.util.CollectionUtils;
import app.util.KeyboardUtils;
import app.util.ObjectUtils;
import app.util.YandexCheckoutUtils;

import java.math.BigDecimal;
import java.util.Collections;

import app.payment4.AddPaymentPresenter;

import listdecoration.DecoratedListAdapter;
import listdecoration.DividerDecoration;

import paymentmethods.PaymentMethodsScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.ColorScheme;
import ru.yandex.money.android.sdk.TokenizationResult;

import paymentmethods2.PaymentMethodsState;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class PaymentMethodsFragment extends BaseFragment<PaymentMethodsState, AddPaymentPresenter> implements DialogListener {
    @BindView(R.id.payments_methods_list)
    RecyclerView recyclerView;
    @BindDrawable(R.drawable.divider)
    Drawable divider;
    @BindDimen(R.dimen.payment_card_divider_margin)
    int margin;

    @BindView(R.id.bottom_button)
    MaterialButton button;
    @BindView(R.id.bottom_button_no_info)
    MaterialButton buttonNoInfo;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.payment_text_container)
    LinearLayout infoContainer;
    @BindView(R.id.payment_method_image)
    ImageView paymentInfoImage;
    @BindView(R.id.payment_online)
    TextView paymentInfoTitle;
    @BindView(R.id.payment_methods_container)
    RelativeLayout container;
    @BindView(R.id.info)
    TextView info;
    @BindBool(R.bool.isTablet)
    boolean isTablet;

    private MenuItem editMenuItem;

    private DecoratedListAdapter adapter;

    /**
     * The params are stored under "SCREEN_PARAMS" in the arguments, so they survive fragment
     * recreation.
     */
    public static Fragment newInstance(PaymentMethodsScreen.PaymentMethodsParams params) {
        Bundle vBundle = new Bundle();
        vBundle.putParcelable("SCREEN_PARAMS", params);
        Fragment vFragment = new PaymentMethodsFragment();
        vFragment.setArguments(vBundle);
        return vFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle vSavedInstanceState) {
        super.onViewCreated(view, vSavedInstanceState);
        // Without this the menu callbacks never run, and editMenuItem stays null.
        setHasOptionsMenu(true);
        // The adapter is created here. Until then adapter is null, and showContent skips setItems.
        setupRecyclerView();
        AppActivity activity = (AppActivity) requireActivity();
        activity.setBlockerVisible(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // onInfoToggled is called after the item is captured, so state produced by it can reach
        // the menu item.
        editMenuItem = menu.findItem(R.id.edit_payment);
        viewModel.onInfoToggled();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        // When the RecyclerView is detached from its window, the layout manager recycles its child
        // views into the pool.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DecoratedListAdapter(viewModel);
        recyclerView.setAdapter(adapter);
        // The divider and margin come from the bound drawable and dimension resources.
        recyclerView.addItemDecoration(new DividerDecoration(divider, margin, false));
    }

    private void hideKeyboard() {
        KeyboardUtils.hide(container);
    }

    private void startCardBinding() {
        // The presenter hears onDetailsOpened before the tokenization activity starts. onResume
        // sends it again when that activity returns.
        viewModel.onDetailsOpened();
        Intent data = YandexCheckoutUtils.createTokenizeIntent(
                BigDecimal.ONE,
                getString(R.string.snap_card),
                getString(R.string.write_off_the_amount),
                requireContext(),
                Collections.emptyList(),
                true
        );
        // The result comes back under request 102 and is handled in onActivityResult.
        startActivityForResult(data, 102);
    }

    private void start3dsCheckout(String vConfirmationUrl) {
        Intent checkoutIntent = Checkout.create3dsIntent(requireContext(), vConfirmationUrl, new ColorScheme(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
        startActivityForResult(checkoutIntent, 103);
        // onSelectNone is sent only after the 3-D Secure activity has been started.
        viewModel.onSelectNone();
    }

    @Override
    protected void showError(PaymentMethodsState state) {
        // Progress is hidden first, so unhandled codes still clear it.
        setViewVisible(progressBar, false);
        String errorMessage = "";
        // Three codes show a dialog: 9997 uses the error's localized message, 9992 uses
        // binding_error and 9988 uses profile_data_failed. Any other code returns with no dialog.
        if (state.getError().getCode() == 9997) {
            errorMessage = state.getError().getLocalizedMessage(requireContext());
        } else if (state.getError().getCode() == 9992) {
            errorMessage = getString(R.string.binding_error);
        } else if (state.getError().getCode() == 9988) {
            errorMessage = getString(R.string.profile_data_failed);
        } else {
            return;
        }
        showErrorDialog(errorMessage);
    }

    @Override
    protected void showProgress(PaymentMethodsState state) {
        setViewVisible(progressBar, true);
    }

    @Override
    protected void showContent(PaymentMethodsState state) {
        setViewVisible(progressBar, false);
        // The edit item is shown first, and updateCardState may hide it again for an empty list or
        // missing information.
        setEditMenuVisible(true);
        // The add_card text is reset on each render. updateCardState changes it to refresh when
        // there is no information.
        button.setText(R.string.add_card);
        // INVISIBLE keeps the list's layout space while it has nothing to show. For example, with
        // no items the list is invisible and the info container below becomes visible.
        recyclerView.setVisibility(CollectionUtils.isNotEmpty(state.getItems()) ? View.VISIBLE : View.INVISIBLE);
        // The info panel shows when information is missing or the list is empty, even if the other
        // condition is false.
        setViewVisible(infoContainer, state.isNoInformation()
                || CollectionUtils.isNullOrEmpty(state.getItems()));
        updateCardState(state);
        handleStatusMessages(state);
        // setItems is skipped when a state arrives before setupRecyclerView has created the
        // adapter.
        if (adapter != null) {
            adapter.setItems(state.getItems());
        }
        // An attached card shows the success dialog only when isDrateVikIncluded is false. When it
        // is true, the dialog is skipped and onAddDone is called directly, which is the same call
        // the dialog's negative button makes.
        if (state.isAttachedCardDialog() && !state.isDrateVikIncluded()) {
            showBindingSuccessDialog();
        } else if (state.isAttachedCardDialog() && state.isDrateVikIncluded()) {
            viewModel.onAddDone();
        }
        // When the state asks to confirm profile data, the fragment immediately answers with
        // onCancelClicked.
        if (state.isConfirmProfileData()) {
            viewModel.onCancelClicked();
        }
    }

    private void handleStatusMessages(PaymentMethodsState state) {
        String vPaymentErrorMessage = ObjectUtils.firstNonNull(state.getYandexPayDoc().getErrorMessage(), "");
        String vConfirmationUrl = ObjectUtils.firstNonNull(state.getYandexPayDoc().getConfirmationUrl(), "");
        // The order here is 3-D Secure, then the error dialog, then tokenization. It differs from
        // the informing screen, where tokenization comes first.
        if (state.isNeedSecureScreen() && !TextUtils.isEmpty(vConfirmationUrl)) {
            start3dsCheckout(vConfirmationUrl);
        }
        if (state.isErrorPaymentDialog() && !TextUtils.isEmpty(vPaymentErrorMessage)) {
            showErrorDialog(vPaymentErrorMessage);
        }
        if (state.isNeedPayment()) {
            startCardBinding();
        }
    }

    private void updateCardState(PaymentMethodsState state) {
        // On tablets the bottom button is shown by default and hidden again in the empty or
        // no-information cases, where buttonNoInfo carries the label. On phones, this method does
        // not change the button's visibility.
        if (isTablet) {
            setViewVisible(button, true);
        }
        // Both blocks can run for one state. With no items and isNoInformation true, the second
        // block overwrites the image and text with the refresh variant and leaves the title
        // visible.
        if (CollectionUtils.isNullOrEmpty(state.getItems())) {
            setEditMenuVisible(false);
            setViewVisible(paymentInfoTitle, false);
            paymentInfoImage.setImageResource(R.drawable.ic_icon_credit_card);
            info.setText(R.string.not_added_yet);
            if (isTablet) {
                setViewVisible(button, false);
                buttonNoInfo.setText(R.string.add_card);
            }
        }
        if (state.isNoInformation()) {
            setEditMenuVisible(false);
            setViewVisible(paymentInfoTitle, true);
            paymentInfoImage.setImageResource(R.drawable.ic_icon_no_info);
            info.setText(R.string.try_updating);
            // This replaces the add_card text that showContent set earlier, on phones as well as
            // tablets.
            button.setText(R.string.refresh);
            if (isTablet) {
                setViewVisible(button, false);
                buttonNoInfo.setText(R.string.refresh);
            }
        }
    }

    private void setEditMenuVisible(boolean isVisible) {
        // The item is null before the menu is prepared and after the view is destroyed, so calls
        // made then do nothing.
        if (editMenuItem != null) {
            editMenuItem.setVisible(isVisible);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.payment_methods_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The edit item is consumed here; other items go to the base class.
        if (i == R.id.edit_payment) {
            viewModel.onEditClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.bottom_button, R.id.bottom_button_no_info})
    void buttonClicked() {
        viewModel.onAddCardClicked();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_methods;
    }

    @Override
    protected Class<AddPaymentPresenter> getViewModelClass() {
        return AddPaymentPresenter.class;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.payment_methods);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the return from checkout activities, reports the details as
        // opened again and checks whether a card was added.
        viewModel.onDetailsOpened();
        viewModel.checkCardAdded();
        KeyboardUtils.hide(container);
    }

    // 102: card tokenization, 103: 3-D Secure confirmation
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                TokenizationResult tokenizationResult = Checkout.createTokenizationResult(data);
                viewModel.onTokenized(tokenizationResult);
            }
        } else if (requestCode == 103) {
            // RESULT_OK reports success, RESULT_CANCELED only hides the keyboard 300 ms later, and
            // any other result code is ignored.
            if (resultCode == Activity.RESULT_OK) {
                // Unlike the informing screen, a confirmed 3-D Secure step calls
                // onConfirmationFinished(true).
                viewModel.onConfirmationFinished(true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handler.postDelayed(this::hideKeyboard, 300);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The reference is dropped with the view, so setEditMenuVisible skips it until
        // onPrepareOptionsMenu captures it again.
        if (editMenuItem != null) {
            editMenuItem = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDialogPositive(DialogInterface dialogInterface, int which, int targetFragmentRequestCode) {
        // Request 122 comes from the error dialog and 124 from the binding-success dialog.
        // Positive answers with any other code are ignored.
        if (targetFragmentRequestCode == 122) {
            viewModel.onErrorDismissed();
        } else if (targetFragmentRequestCode == 124) {
            viewModel.onAddSuccess();
        }
    }

    @Override
    public void onDialogNegative(DialogInterface dialogInterface, int which, int targetFragmentRequestCode) {
        // Declining the binding-success dialog leads to onAddDone, the same call showContent makes
        // when it skips the dialog.
        if (targetFragmentRequestCode == 124) {
            viewModel.onAddDone();
        }
    }

    private void showBindingSuccessDialog() {
        // Both dialogs check the same tag, so the success dialog is not shown while an error
        // dialog is open, and the reverse also holds.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog bindingSuccessDialog = NotificationDialog.newInstance(
                    getString(R.string.binding_success),
                    getString(R.string.auto_payment),
                    getString(R.string.confirm_passport_data),
                    getString(R.string.later));
            // Request 124 lets onDialogPositive and onDialogNegative tell this dialog's answers
            // apart from the error dialog's.
            bindingSuccessDialog.setTargetFragment(PaymentMethodsFragment.this, 124);
            showNotificationDialog(bindingSuccessDialog);
        }
    }

    private void showErrorDialog(String vPaymentErrorMessage) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog errorPaymentDialog = NotificationDialog.createWithDetails(getString(R.string.did_not_work), vPaymentErrorMessage, getString(R.string.ok));
            // Request 122 routes the positive answer to onErrorDismissed.
            errorPaymentDialog.setTargetFragment(PaymentMethodsFragment.this, 122);
            showNotificationDialog(errorPaymentDialog);
        }
    }
}
