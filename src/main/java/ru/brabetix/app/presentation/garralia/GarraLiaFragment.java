/*
 * Runs the main screen for a signed-in user: the policy card, a banner carousel, medical help
 * types, clinics, recent actions and a card of unpaid payments that can be paid through the
 * checkout SDK. The presenter pushes a MainState into showContent, showProgress or showError, and
 * those methods fill the adapters and views. User actions are forwarded to the presenter. Payment
 * selection is kept in shared fields (payments, expanded, selectionMode, selectedIndices,
 * selectedAmount) that every selection method edits before calling updateSelection. Paying runs as
 * a chain: selectSales, then a state with a payment request, then onPaymentReady, then the
 * checkout screen (code 102), an optional 3DS screen (code 103) and finally a result dialog.
 */
package ru.brabetix.app.presentation.garralia;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.util.ObjectUtils;
import app.util.YandexCheckoutUtils;
import app.util.CollectionUtils;
import app.util.KeyboardUtils;
import app.util.UserStatus;
import app.util.DateUtils;

import io.MainPresenter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import paymentmethod.PaymentMethod;

import app.analytics3.MainState;

import app.error.LoadStatus;

import app.callbacks.ReviewResultCallback;
import app.domain.bonus.PaymentRecord;
import app.domain.garroria.GarroRia;
import app.lastactions.EdgeSpacingDecoration;
import app.lastactions.LastActionsAdapter;
import app.banner3.Banner;
import app.garroria.ResultCallback;
import banner.BannerAdapter;
import banner.SpacingItemDecoration;
import clinic2.ClinicItem;
import clinic2.ClinicItemListener;
import clinicsadapter.ClinicsAdapter;
import actions.LastAction;
import actions.LastActionsListener;
import garroria.ItemSpacingDecoration;
import garroria.GarroRiaAdapter;
import program.Program;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewIndicatorInfinite;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewSetup;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.ColorScheme;
import ru.yandex.money.android.sdk.TokenizationResult;

import dialogs.DialogListener;
import dialogs.NotificationDialog;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Fragment that serves as the callback target for its adapters, dialogs and the banner layout
 * observer, so clicks and results from those parts come back here and are passed on to the
 * presenter.
 */
public final class GarraLiaFragment
        extends BaseFragment<MainState, MainPresenter>
        implements ReviewResultCallback, ResultCallback, ViewTreeObserver.OnGlobalLayoutListener, ClinicItemListener, LastActionsListener, DialogListener {
    @BindView(R.id.actions)
    TextView actionsLabel;
    @BindView(R.id.all_clinic)
    TextView allClinic;
    @BindView(R.id.all_types)
    TextView allGarroRia;
    @BindView(R.id.app_bar_frame)
    ViewGroup appBarFrame;
    @BindView(R.id.app_bar_layout)
    ViewGroup appBarLayout;
    @BindView(R.id.banner_layout)
    ViewGroup bannerLayout;
    @BindView(R.id.banner_placeholder)
    CardView bannerPlaceholder;
    @BindView(R.id.banners)
    RecyclerView banners;
    @BindDimen(R.dimen.base_margin)
    int baseMargin;
    @BindView(R.id.circle_indicator)
    RecyclerViewIndicatorInfinite circleIndicator;
    @BindDimen(R.dimen.circle_indicator_height)
    int circleIndicatorHeight;
    @BindView(R.id.failed_load_card_clinic)
    MaterialCardView clinicFailedData;
    @BindDimen(R.dimen.main_screen_clinic_card_min_width)
    int clinicMinWidth;
    @BindView(R.id.clinics)
    RecyclerView clinics;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.failed_load_card_help)
    MaterialCardView failedLoad;
    @BindView(R.id.header_arrow)
    AppCompatImageButton headerExpandButton;
    @BindBool(R.bool.isTablet)
    boolean isTablet;
    @BindView(R.id.last_actions)
    RecyclerView lastActions;
    @BindView(R.id.failed_load_card_last_actions)
    MaterialCardView lastActionsFailedData;
    @BindView(R.id.med_program)
    TextView medProgram;
    @BindView(R.id.medical_helps)
    RecyclerView medicalHelps;
    @BindView(R.id.no_policy_container)
    LinearLayout noPolicy;
    @BindView(R.id.pay_button)
    MaterialButton payButton;
    @BindView(R.id.payment_amount)
    TextView paymentAmount;
    @BindView(R.id.payments_list)
    LinearLayout paymentsListContainer;
    @BindView(R.id.period_date)
    TextView periodDate;
    @BindView(R.id.policy_content)
    RelativeLayout policyContent;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.serial_number_policy)
    TextView serialNumberPolicy;
    @BindView(R.id.summary_amount)
    TextView summaryAmount;
    @BindView(R.id.summary_check)
    CheckBox summaryCheckBox;
    @BindDimen(R.dimen.tablet_clinic_general_width)
    int tabletClinicWidth;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    /**
     * Snaps the banner carousel one page at a time. onGlobalLayout also uses it to find the banner
     * nearest the centre.
     */
    private final SnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Unpaid payments in the order of the latest state. Every index in selectedIndices and every
     * checkbox tag refers to a position in this list.
     */
    private final List<PaymentRecord> payments = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    private LinearLayoutManager bannerLayoutManager;
    private GarroRiaAdapter garroRiaAdapter;
    private ClinicsAdapter clinicAdapter;
    private LastActionsAdapter lastActionAdapter;
    /**
     * True while the payments list is open. Checkboxes exist only while it is true, because
     * rebuildPaymentsList inflates rows only when the list is expanded.
     */
    private boolean expanded = false;
    /**
     * Amount shown on the pay button and in paymentAmount. In SUMMARY mode it is the sum of all
     * payments. In INDIVIDUAL mode it is the sum of the rows whose checkboxes are checked.
     */
    private BigDecimal selectedAmount = BigDecimal.ZERO;
    /**
     * Cleared only through disableStartupAuth. While it is true, every authorised showContent asks
     * for location permissions again.
     */
    private boolean startupAuthPending = true;
    /**
     * SUMMARY means the whole debt is selected. INDIVIDUAL means only the rows in selectedIndices
     * are selected. An empty selection is never kept in INDIVIDUAL mode, because updateSelection
     * switches it back to SUMMARY.
     */
    private SelectionMode selectionMode = SelectionMode.SUMMARY;
    /**
     * Positions into payments. A HashSet has no order, so the ids built from it in onPayClick come
     * out in no set order.
     */
    private final Set<Integer> selectedIndices = new HashSet<>();
    /**
     * Set and cleared around programmatic checkbox changes in updateSelection and
     * setCheckedSilently.
     */
    private final UpdateGuard updateGuard = new UpdateGuard();

    /**
     * Resolves the theme's selectableItemBackground attribute to its drawable resource and uses it
     * as the foreground, so a tapped payment row shows the platform touch ripple above its
     * content.
     */
    private void applyRippleForeground(final View view) {
        final TypedValue typedValue = new TypedValue();
        requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        view.setForeground(
                AppCompatResources.getDrawable(requireContext(), typedValue.resourceId)
        );
    }

    /**
     * Uses US grouping and the default fraction rules, which allow up to three digits with no
     * trailing zeros, then appends the rouble sign. For example, 1234.50 becomes "1,234.5 ₽".
     */
    private String formatAmount(final BigDecimal value) {
        return NumberFormat
                .getInstance(Locale.US)
                .format(value)
                + " ₽";
    }

    /**
     * The button is enabled only for a positive amount. Zero or a negative value disables it and
     * falls back to the plain pay label.
     */
    private void updatePayButton() {
        if (selectedAmount.compareTo(BigDecimal.ZERO) > 0) {
            payButton.setEnabled(true);
            final String formattedAmount = formatAmount(selectedAmount);
            payButton.setText(getString(R.string.pay_with_amount, formattedAmount));
        } else {
            payButton.setEnabled(false);
            payButton.setText(getString(R.string.pay));
        }
    }

    /**
     * Locks the guard, sets the box, then unlocks it. Because it unlocks, a call made inside
     * updateSelection also clears the flag that updateSelection set.
     */
    private void setCheckedSilently(
            final CheckBox checkBox,
            final boolean checked
    ) {
        updateGuard.lock();
        checkBox.setChecked(checked);
        updateGuard.unlock();
    }

    /**
     * Adds up every payment amount, starting from zero. An empty list gives 0, which disables the
     * pay button.
     */
    private BigDecimal sumPayments() {
        BigDecimal sum = BigDecimal.ZERO;
        for (PaymentRecord p : payments) {
            sum = sum.add(p.amount);
        }
        return sum;
    }

    private void bindClickListeners() {
        headerExpandButton.setOnClickListener(this::onExpandClick);

        summaryCheckBox.setOnClickListener(this::onSummaryCheckClick);
        // The summary box reacts only to user clicks. Clearing the change listener means the
        // setChecked calls made by updateSelection do not start the selection logic again.
        summaryCheckBox.setOnCheckedChangeListener(null);

        payButton.setOnClickListener(this::onPayClick);
    }

    /**
     * Shows the current selection next to the full debt. In SUMMARY mode both show the same
     * figure.
     */
    private void updateAmounts() {
        paymentAmount.setText(formatAmount(selectedAmount));
        summaryAmount.setText(formatAmount(sumPayments()));
    }

    /**
     * Brings the checkboxes and selectedAmount into line with selectionMode and selectedIndices,
     * then refreshes the button and totals. Every selection change ends here.
     */
    private void updateSelection() {
        updateGuard.lock();
        try {
            // Whole-debt mode checks only the summary box and selects the sum of every payment.
            // For example, amounts 100 and 250 give 350.
            if (selectionMode == SelectionMode.SUMMARY) {
                setCheckedSilently(summaryCheckBox, true);
                for (MaterialCheckBox cb : getPaymentCheckBoxes()) {
                    setCheckedSilently(cb, false);
                }
                selectedAmount = sumPayments();
            } else {
                setCheckedSilently(summaryCheckBox, false);
                selectedAmount = BigDecimal.ZERO;
                for (MaterialCheckBox cb : getPaymentCheckBoxes()) {
                    // The tag is the row's position set in rebuildPaymentsList. A box without a
                    // tag is shown unchecked and adds nothing to the amount.
                    final Integer index = (Integer) cb.getTag();
                    final boolean checked = index != null && selectedIndices.contains(index);
                    setCheckedSilently(cb, checked);
                    if (checked) {
                        selectedAmount = selectedAmount.add(payments.get(index).amount);
                    }
                }
                // When nothing is selected, the method falls back to whole-debt mode and runs
                // again. The nested call refreshes the totals, and the return skips a second
                // refresh, while the finally block still unlocks the guard.
                if (selectedIndices.isEmpty()) {
                    selectionMode = SelectionMode.SUMMARY;
                    updateSelection();
                    return;
                }
            }
        } finally {
            updateGuard.unlock();
        }
        // Runs only after a pass that did not recurse, so the button and labels use the final
        // selectedAmount.
        refreshTotals();
    }

    @Override
    public void onLastActionClick(final LastAction action) {
        viewModel.openDocument(action);
    }

    /**
     * Asks the presenter to clear its cache. Any reload that follows comes back through the state
     * methods.
     */
    void retryLoad() {
        viewModel.clearCache();
    }

    /**
     * Selection state of the unpaid payments card. See selectionMode for the rules.
     */
    private enum SelectionMode {
        SUMMARY,
        INDIVIDUAL
    }

    @Override
    protected void setupToolbar() {
        configureToolbar(toolbar, true, "", false, null, true);
    }

    @Override
    public void onClinicItem(final ClinicItem item) {
        viewModel.onClinicClicked(item);
    }

    @OnClick(R.id.agreement_button)
    void agreementCLick() {
        viewModel.onAgreementClicked();
    }

    @OnClick(R.id.all_clinic)
    void allClinicClicked() {
        viewModel.onClinicsClicked();
    }

    @OnClick(R.id.all_types)
    void allMedicalHelpsClicked() {
        viewModel.onHelpsClicked();
    }

    /**
     * Jumps the carousel to a multiple of the banner count near the middle of the adapter, so
     * onScrolled's position % count maps it to the first banner. For example, 1000 items and 3
     * banners give 1000 / 3 / 2 * 3 = 498, and 498 % 3 = 0.
     */
    private void centerBannersAt(final int initialPosition) {
        final int centerPosition = (bannerAdapter.getItemCount() / initialPosition / 2) * initialPosition;
        banners.scrollToPosition(centerPosition);
    }

    private void clearPaymentsList() {
        paymentsListContainer.removeAllViews();
    }

    /**
     * Inflates one payment row without attaching it, because rebuildPaymentsList adds it. The row
     * shows the amount and the title/note text and toggles its checkbox when tapped.
     */
    private View createPaymentItemView(
            final LayoutInflater inflater,
            final PaymentRecord payment
    ) {
        final View view = inflater.inflate(
                R.layout.item_payment,
                paymentsListContainer,
                false
        );
        final TextView amountText = view.findViewById(R.id.payment_amount);
        final TextView detailsText = view.findViewById(R.id.policy_details);
        final MaterialCheckBox selectCheckBox = view.findViewById(R.id.select_payment);
        amountText.setText(formatAmount(payment.amount));
        detailsText.setText(
                getString(
                        R.string.policy_details,
                        payment.title,
                        payment.note
                )
        );
        // A foreground ripple works together with the row's own background. The row is also made
        // clickable and focusable so the touch and focus states show.
        applyRippleForeground(view);
        view.setClickable(true);
        view.setFocusable(true);
        // rebuildPaymentsList later replaces this listener with another one that toggles the same
        // checkbox.
        view.setOnClickListener(v -> onPaymentItemClick(selectCheckBox, v)
        );
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_logged;
    }

    /**
     * Collects the checkboxes of the inflated rows in container order. Rows without the checkbox
     * id are skipped, and the list is empty while the payments card is collapsed.
     */
    private List<MaterialCheckBox> getPaymentCheckBoxes() {
        final List<MaterialCheckBox> list = new ArrayList<>();
        for (int i = 0; i < paymentsListContainer.getChildCount(); i++) {
            final View item = paymentsListContainer.getChildAt(i);
            final MaterialCheckBox checkBox = item.findViewById(R.id.select_payment);
            if (checkBox != null) {
                list.add(checkBox);
            }
        }
        return list;
    }

    /**
     * Reacts to one state in three independent steps, so several can fire for the same state. A
     * confirmation URL opens the 3DS screen, the success flag shows the accepted dialog, and an
     * error message shows the rejected dialog.
     */
    private void handleCheckoutResults(final MainState mainState) {
        if (mainState.isNeedSecureScreen() && mainState.getYandexPayDoc() != null
                && !TextUtils.isEmpty(mainState.getYandexPayDoc().getConfirmationUrl())) {
            start3dsCheckout(mainState.getYandexPayDoc().getConfirmationUrl());
        }
        if (mainState.isNeedSuccessPaymentDialog()) {
            showPaymentAcceptedDialog();
        }
        if (mainState.isNeedErrorPaymentDialog() && mainState.getYandexPayDoc() != null
                && !TextUtils.isEmpty(mainState.getYandexPayDoc().getErrorMessage())) {
            showPaymentRejectedDialog(mainState.getYandexPayDoc().getErrorMessage());
        }
    }

    /**
     * A null sum counts as zero and null methods as an empty list. Checkout starts only when a
     * payment is needed and requested, the sum is positive, and no load is in progress.
     */
    private void handlePaymentStart(final MainState mainState) {
        final BigDecimal amountToPay = ObjectUtils.firstNonNull(mainState.getPaymentSum(), BigDecimal.ZERO);
        final List<PaymentMethod> paymentMethods = ObjectUtils.firstNonNull(mainState.getPaymentMethods(), Collections.emptyList());
        if (mainState.isNeedPayment() && mainState.isPaymentRequested()
                && amountToPay.compareTo(BigDecimal.ZERO) > 0
                && mainState.getStatus() != LoadStatus.PROGRESS) {
            // Posted so checkout starts after the current state has been applied to the views.
            handler.post(() -> {
                onPaymentReady(amountToPay, paymentMethods);
            });
        }
    }

    @Override
    public void onDialogClick(
            final DialogInterface dialog,
            final int which,
            final int tag
    ) {
        // Tag 107 comes from the location rationale dialog. Confirming it asks for the permissions
        // directly, and it then matches no case in the switch below.
        if (tag == 107) {
            LocationPermissions.requestPermissionsDirectly(this);
        }
        // 121 comes from the payment accepted dialog and 122 from both payment error dialogs. 117
        // asks the presenter for order info.
        switch (tag) {
            case 121:
                viewModel.resetSelection();
                break;
            case 117:
                viewModel.loadOrderInfo();
                break;
            case 122:
                viewModel.clearPaymentError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(
            @NonNull
            final GarroRia garroRia
    ) {
        viewModel.onHelpClicked(garroRia);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_general_auth);
    }

    /**
     * After this, showContent no longer requests location permissions.
     */
    void disableStartupAuth() {
        startupAuthPending = false;
    }

    private void launchPaymentCheckout(
            final BigDecimal amountToPay,
            final List<PaymentMethod> paymentMethods
    ) {
        final Intent intent = YandexCheckoutUtils
                .createTokenizeIntent(
                        amountToPay,
                        getString(R.string.pay_visit),
                        getString(R.string.all_visits),
                        requireContext(),
                        paymentMethods,
                        false
                );
        // If no activity can handle the intent, nothing starts and clearAgreementFlag is still
        // called by the caller.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivityForResult(intent, 102);
        }
    }

    private void onCheckoutCancelled() {
        KeyboardUtils.hideKeyboard(paymentsListContainer);
    }

    /**
     * Turns the selection into payment ids for the presenter. A non-positive amount or an empty id
     * list sends nothing.
     */
    private void onPayClick(final View v) {
        if (selectedAmount.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        final List<Long> ids = new ArrayList<>();
        // Whole-debt mode pays every payment. For example, three records give all three ids.
        if (selectionMode == SelectionMode.SUMMARY) {
            for (PaymentRecord p : payments) {
                ids.add(p.id);
            }
        } else {
            for (Integer index : selectedIndices) {
                ids.add(payments.get(index).id);
            }
        }
        // This guards INDIVIDUAL mode with no selected indices, which updateSelection normally
        // turns back into SUMMARY.
        if (ids.isEmpty()) {
            return;
        }
        viewModel.selectSales(ids);
    }

    @Override
    public void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);

        // 102 is the tokenisation screen started in launchPaymentCheckout, and 103 is the 3DS
        // screen started in start3dsCheckout.
        switch (requestCode) {
            case 102:
                // Only a successful result that carries data produces a token. Any other result
                // clears the presenter's errors.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final TokenizationResult result = Checkout.createTokenizationResult(data);
                    viewModel.onTokenResult(result);
                } else {
                    // The delay lets the checkout screen finish closing before the keyboard is
                    // hidden.
                    viewModel.clearErrors();
                    handler.postDelayed(this::onCheckoutCancelled, 300);
                }
                break;
            case 103:
                // A successful 3DS check reloads offers with true.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadOffers(true);
                } else {
                    // Cancelling hides the keyboard after a delay and reloads offers with false.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        handler.postDelayed(this::on3dsCancelled, 300);
                    } else if (resultCode != 1 || data == null) {
                        return;
                    }
                    viewModel.loadOffers(false);
                }
                break;
            default:
                break;
        }
    }

    private void on3dsCancelled() {
        KeyboardUtils.hideKeyboard(paymentsListContainer);
    }

    private void onExpandClick(final View v) {
        togglePaymentsList();
    }

    private void onPaymentCheckClick(final MaterialCheckBox checkBox, final View v) {
        togglePaymentSelection(checkBox);
    }

    private void onPaymentItemClick(final MaterialCheckBox checkBox, final View v) {
        togglePaymentSelection(checkBox);
    }

    /**
     * Receives the posted payment request from handlePaymentStart and makes the requested sum the
     * selected amount.
     */
    private void onPaymentReady(final BigDecimal amountToPay, final List<PaymentMethod> paymentMethods) {
        try {
            // The chosen amount is shown before the checkout screen opens.
            // viewModel.clearAgreementFlag runs only after the launch call returns normally.
            selectedAmount = amountToPay;
            refreshTotals();
            launchPaymentCheckout(amountToPay, paymentMethods);
            viewModel.clearAgreementFlag();
        } catch (Exception ignored) {

        }
    }

    private void onPaymentRowClick(final MaterialCheckBox checkBox, final View v) {
        togglePaymentSelection(checkBox);
    }

    private void onSummaryCheckClick(final View v) {
        resetToSummary();
    }

    /**
     * Runs after the first layout of the carousel. It smooth-scrolls by the remaining offset so
     * the banner nearest the centre snaps into place.
     */
    @Override
    public void onGlobalLayout() {
        // Returns null when no banner is laid out yet, and then nothing is scrolled.
        final View centerView = snapHelper.findSnapView(bannerLayoutManager);
        if (centerView != null) {
            final int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(bannerLayoutManager, centerView);
            if (snapDistance != null
                    && (snapDistance[0] != 0 || snapDistance[1] != 0)) {
                banners.smoothScrollBy(snapDistance[0], snapDistance[1]);
            }
        }
        // Removing the listener here makes the snap happen only once for each listener added in
        // setupBanners.
        removeLayoutListener();
    }

    /**
     * Sets up the views once the fragment's views are bound. The bound fields and the resolved
     * dimensions are only usable from this point on.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actualPaymentsCard = view.findViewById(R.id.actual_payments_card_include);
        final Context context = requireContext();
        // Adds the status bar height to the app bar frame's top padding so its content starts
        // below the status bar.
        appBarFrame.setPadding(
                appBarFrame.getPaddingLeft(),
                appBarFrame.getPaddingTop() + KeyboardUtils.getStatusBarHeight(requireContext()),
                appBarFrame.getPaddingRight(),
                appBarFrame.getPaddingBottom());
        setupBanners(context);
        setupMedicalHelps();
        setupClinics(context);
        setupLastActions();
        // Bound after the lists are set up. These listeners target views in the included payments
        // card.
        bindClickListeners();
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            final @NonNull String[] permissions,
            final @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Reloads product fees and checks the fill status on every return to the screen, not only the
     * first time.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadProductFees();
        viewModel.checkFillStatus();
    }

    @OnClick(R.id.policy_card)
    void policyCardClick() {
        viewModel.showPaymentSetup();
    }

    @OnClick(R.id.policy_button)
    void policyClick() {
        viewModel.openPersonalDataPage();
    }

    /**
     * Keeps the pay button and both amount labels on the same selectedAmount. It should be called
     * after every change to it.
     */
    private void refreshTotals() {
        updatePayButton();
        updateAmounts();
    }

    /**
     * Also called from onDestroyView, so the observer does not keep calling a fragment whose views
     * are gone. The null check covers a call when banners is not set.
     */
    private void removeLayoutListener() {
        if (banners != null) {
            banners.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Clears the rows and rebuilds them from payments only while expanded. A collapsed card
     * therefore has no rows and no checkboxes.
     */
    private void rebuildPaymentsList() {
        clearPaymentsList();
        if (!expanded) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());

        for (int i = 0; i < payments.size(); i++) {
            View itemView = createPaymentItemView(inflater, payments.get(i));
            paymentsListContainer.addView(itemView);

            MaterialCheckBox checkBox = itemView.findViewById(R.id.select_payment);
            // The tag links the checkbox to its position in payments. updateSelection and
            // togglePaymentSelection read it back.
            checkBox.setTag(i);

            checkBox.setOnClickListener(v -> onPaymentCheckClick(checkBox, v));

            // Tapping anywhere on the row toggles the same selection as tapping the box.
            itemView.setOnClickListener(v -> onPaymentRowClick(checkBox, v));
        }
    }

    /**
     * Asks for location permissions only until disableStartupAuth clears the flag.
     */
    private void requestStartupAuth() {
        if (startupAuthPending) {
            LocationPermissions.requestLocationPermissions(this);
        }
    }

    /**
     * A tap on the summary box while collapsed only opens the list, and togglePaymentsList then
     * selects every row. When the list is already open, the tap goes back to whole-debt mode.
     */
    private void resetToSummary() {
        if (!expanded) {
            togglePaymentsList();
            return;
        }
        selectionMode = SelectionMode.SUMMARY;
        selectedIndices.clear();
        updateSelection();
    }

    public static Fragment newInstance() {
        return new GarraLiaFragment();
    }

    @Override
    public void onResult2(
            final Banner banner
    ) {
        viewModel.onSaleTapped(banner);
    }

    /**
     * Opens the SDK's 3DS confirmation screen in the app's primary colour. The result comes back
     * in onActivityResult under code 103.
     */
    private void start3dsCheckout(final String redirectUrl) {
        final Intent intent = Checkout.create3dsIntent(
                requireContext(),
                redirectUrl,
                new ColorScheme(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        );
        // Request code 103 is matched in onActivityResult. clearOfferState runs once the
        // screen has been launched.
        startActivityForResult(intent, 103);
        viewModel.clearOfferState();
    }

    private void setAppBarVisible(final boolean visible) {
        setViewVisible(appBarLayout, visible);
    }

    private void setupMedicalHelps() {
        garroRiaAdapter = new GarroRiaAdapter(this);
        RecyclerViewSetup.setupHorizontalList(medicalHelps, garroRiaAdapter);
        medicalHelps.addItemDecoration(new ItemSpacingDecoration(baseMargin / 2));
    }

    /**
     * Fills the policy card. An empty policy leaves the card unchanged.
     */
    private void bindPolicy(
            final MainState viewState
    ) {
        final Policy policy = viewState.getPolicy();
        if (policy.isEmpty()) {
            return;
        }
        serialNumberPolicy.setText(policy.getSerialNumber());
        // Both dates are parsed as ISO dates and shown as dd.MM.yy. An empty string is shown as an
        // empty date instead of being parsed.
        final String validDateFrom = !policy.getName().isEmpty() ? DateUtils.format(DateUtils.parseIsoDate(policy.getName()), "dd.MM.yy") : "";
        final String validDateTo = !policy.getEndDate().isEmpty() ? DateUtils.format(DateUtils.parseIsoDate(policy.getEndDate()), "dd.MM.yy") : "";
        periodDate.setText(getString(R.string.policy_validity_period, validDateFrom, validDateTo));
        companyName.setText(policy.getInsurant().getCompany().getDescription());
        final String medProgram = policy.getMedProgram();
        // When a program name is shown, the date gets extra top padding. Otherwise it gets a
        // smaller top gap and extra bottom space. For example, with baseMargin 16 the top padding
        // is 32 with a program, and 8 on a tablet or 4 on a phone without one, with a bottom
        // padding of 32.
        if (medProgram != null) {
            this.medProgram.setText(medProgram);
            setViewVisible(this.medProgram, true);
            periodDate.setPadding(0, baseMargin * 2, 0, 0);
        } else {
            setViewVisible(this.medProgram, false);
            final int padTop = isTablet ? baseMargin / 2 : baseMargin / 4;
            periodDate.setPadding(0, padTop, 0, baseMargin * 2);
        }
    }

    @Nullable
    private View actualPaymentsCard;

    /**
     * Builds the banner carousel: a horizontal list, a pager snap, a circle indicator and a scroll
     * listener that reports the visible banner.
     */
    private void setupBanners(final Context context) {
        if (!isTablet) {
            final int displayWidth = KeyboardUtils.getScreenWidth(context);
            // On phones the carousel is full width with a 4:3 banner plus the indicator. For
            // example, a width of 1080 gives 810 plus circleIndicatorHeight.
            final int displayHeight = (int) (displayWidth * 0.75f) + circleIndicatorHeight;
            bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(displayWidth, displayHeight));
        }
        bannerLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        bannerLayoutManager.setRecycleChildrenOnDetach(true);
        banners.setLayoutManager(bannerLayoutManager);
        bannerAdapter = new BannerAdapter(this);
        banners.setAdapter(bannerAdapter);
        banners.addItemDecoration(new SpacingItemDecoration(baseMargin));
        snapHelper.attachToRecyclerView(banners);
        circleIndicator.setRecyclerView(banners);
        // The null checks cover scroll events that arrive before setup is complete or after
        // teardown.
        banners.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(
                    @NonNull final RecyclerView recyclerView,
                    final int dx,
                    final int dy
            ) {
                if (bannerLayoutManager == null
                        || circleIndicator == null
                        || bannerAdapter == null) {
                    return;
                }
                // Acts only when a banner is fully visible. It returns -1 while the carousel sits
                // between two banners.
                final int position = bannerLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position >= 0) {
                    final List<Banner> banners = bannerAdapter.getItems();
                    final int count = banners.size();
                    // The adapter can hold more positions than there are banners, so the position
                    // is reduced modulo the count. For example, position 498 with 3 banners is
                    // banner 0.
                    final int currentPosition = position % count;
                    circleIndicator.setCount(count);
                    circleIndicator.setCurrentPosition(currentPosition);
                    viewModel.onSaleClicked(banners.get(currentPosition));
                }
            }
        });
        // Registered once here and removed in onGlobalLayout or onDestroyView.
        banners.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Sizes each clinic card by overriding checkLayoutParams, which sets the width on every child
     * it checks.
     */
    private void setupClinics(Context context) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Tablets use a fixed width and phones use three quarters of the list width, never
                // below the minimum. For example, a width of 1000 gives 750 unless clinicMinWidth
                // is larger.
                final int width = Math.max(isTablet ? tabletClinicWidth : (int) (getWidth() * 0.75f), clinicMinWidth);
                lp.width = width;
                return true;
            }
        };
        clinics.setLayoutManager(layoutManager);
        layoutManager.setRecycleChildrenOnDetach(true);
        clinicAdapter = new ClinicsAdapter(this);
        clinics.setAdapter(clinicAdapter);
        clinics.addItemDecoration(new EdgeSpacingDecoration(baseMargin));
    }

    private void setupLastActions() {
        lastActionAdapter = new LastActionsAdapter(this);
        RecyclerViewSetup.setupHorizontalList(lastActions, lastActionAdapter);
        lastActions.addItemDecoration(new EdgeSpacingDecoration(baseMargin));
    }

    /**
     * Switches between the loaded sections and the no-policy and failed-load cards. Every call in
     * this file passes true.
     */
    private void showContent(final boolean show) {
        // The app bar frame uses the opposite visibility of show and stays in the layout as
        // INVISIBLE when hidden.
        appBarFrame.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        setAppBarVisible(show);
        setViewVisible(policyContent, show);
        setViewVisible(allClinic, show);
        setViewVisible(allGarroRia, show);
        setViewVisible(noPolicy, !show);
        setViewVisible(medicalHelps, show);
        setViewVisible(failedLoad, !show);
        setViewVisible(clinics, show);
        setViewVisible(clinicFailedData, !show);
        setViewVisible(lastActions, show);
        setViewVisible(lastActionsFailedData, !show);
    }

    /**
     * The tag check keeps only one rationale dialog on screen. Target code 107 makes onDialogClick
     * request the permissions when the dialog is confirmed.
     */
    void showLocationRationale() {
        if (findDialog("LOCATION_PERMISSION_DIALOG_TAG") == null) {
            final NotificationDialog dialog = NotificationDialog.createSimple(getString(R.string.location_rationale), getString(R.string.ok));
            dialog.setTargetFragment(this, 107);
            showDialogWithTag(dialog, "LOCATION_PERMISSION_DIALOG_TAG");
        }
    }

    private void setLastActions(
            final List<LastAction> lastActions
    ) {
        lastActionAdapter.setItems(lastActions);
    }

    /**
     * Turns the arrow to 180° when open and back to 0° when closed, matching the rotation that
     * updatePayments sets directly.
     */
    private void animateHeaderArrow() {
        headerExpandButton
                .animate()
                .rotation(expanded ? 180f : 0f)
                .setDuration(150)
                .start();
    }

    /**
     * Opening the list in whole-debt mode turns it into an individual selection of every row, so
     * the same total stays selected. For example, three payments give {0,1,2}. Closing it returns
     * to whole-debt mode. With no payments the selection is empty and updateSelection falls back
     * to SUMMARY.
     */
    private void togglePaymentsList() {
        expanded = !expanded;
        animateHeaderArrow();
        paymentsListContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (expanded) {
            rebuildPaymentsList();
            // An existing individual selection is kept when the list is opened again.
            if (selectionMode == SelectionMode.SUMMARY) {
                selectionMode = SelectionMode.INDIVIDUAL;
                selectedIndices.clear();

                for (int i = 0; i < payments.size(); i++) {
                    selectedIndices.add(i);
                }
            }
        } else {
            // Closing the list drops the rows and any individual choice.
            clearPaymentsList();
            selectionMode = SelectionMode.SUMMARY;
            selectedIndices.clear();
        }
        updateSelection();
    }

    @OnClick(R.id.specialization_button)
    void specializationClicked() {
        viewModel.onSpecializationClicked();
    }

    /**
     * Flips one row in or out of the selection. Leaving whole-debt mode starts a fresh selection
     * that holds only the tapped row, not every row.
     */
    private void togglePaymentSelection(final MaterialCheckBox checkBox) {
        final Integer index = (Integer) checkBox.getTag();
        if (index == null) {
            return;
        }
        // For example, in SUMMARY tapping row 2 gives INDIVIDUAL with {2}.
        if (selectionMode == SelectionMode.SUMMARY) {
            selectionMode = SelectionMode.INDIVIDUAL;
            selectedIndices.clear();
        }
        if (selectedIndices.contains(index)) {
            selectedIndices.remove(index);
            // Deselecting the last row goes back to whole-debt mode, and updateSelection then
            // checks the summary box and selects every amount.
            if (selectedIndices.isEmpty()) {
                selectionMode = SelectionMode.SUMMARY;
                selectedIndices.clear();
            }
        } else {
            selectedIndices.add(index);
        }
        updateSelection();
    }

    /**
     * Removes the layout listener before the views are released.
     */
    @Override
    public void onDestroyView() {
        removeLayoutListener();
        super.onDestroyView();
    }

    @OnClick(R.id.telemedicine)
    void telemedicineClick() {
        viewModel.onTelemedicineClicked();
    }

    @OnClick(R.id.update_button)
    void updateClicked() {
        viewModel.confirmSelection();
    }

    @OnClick(R.id.update_button_clinic)
    void updateClinicClicked() {
        viewModel.confirmSelection();
    }

    @OnClick(R.id.update_button_help)
    void updateHelpClicked() {
        viewModel.confirmSelection();
    }

    @OnClick(R.id.update_button_last_actions)
    void updateLastActions() {
        viewModel.confirmSelection();
    }

    @OnClick(R.id.toolbar)
    void userAvatarClick() {
        viewModel.openIntro();
    }

    @OnClick(R.id.what_is_telemed)
    void whatIsTelemedClick() {
        viewModel.openWhatTelemedicine();
    }

    /**
     * The shared dialog tag keeps only one payment dialog at a time. Target code 121 makes
     * confirming it reset the presenter's selection.
     */
    private void showPaymentAcceptedDialog() {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            final NotificationDialog dialog =
                    NotificationDialog.createWithDetails(getString(R.string.payment_processed), getString(R.string.payment_accepted), getString(R.string.ok));
            dialog.setTargetFragment(this, 121);
            showNotificationDialog(dialog);
        }
    }

    /**
     * Uses target code 122, so confirming the dialog clears the presenter's payment error.
     */
    private void showPaymentErrorDialog(final String message) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            final NotificationDialog dialog =
                    NotificationDialog.createSimple(message, getString(R.string.ok));
            dialog.setTargetFragment(this, 122);
            showNotificationDialog(dialog);
        }
    }

    private void showPaymentRejectedDialog(String message) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            final NotificationDialog dialog =
                    NotificationDialog.createWithDetails(getString(R.string.payment_rejected_point), message, getString(R.string.ok));
            dialog.setTargetFragment(this, 122);
            showNotificationDialog(dialog);
        }
    }

    @Override
    protected Class<MainPresenter> getViewModelClass() {
        return MainPresenter.class;
    }

    /**
     * Fills the carousel, or shows the placeholder when there are no banners, and keeps the
     * indicator count in step.
     */
    private void updateBanners(
            final List<Banner> banners
    ) {
        final int initialPosition = banners.size();
        if (!CollectionUtils.isNullOrEmpty(banners)) {
            bannerAdapter.setItems(banners);
            // The carousel is re-centred only while it is still at position 0, so a user who has
            // already scrolled stays where they are. The call is posted so it runs after the
            // adapter update.
            if (bannerLayoutManager.findFirstVisibleItemPosition() == 0) {
                handler.post(() -> centerBannersAt(initialPosition));
            }
            bannerPlaceholder.setVisibility(View.INVISIBLE);
            this.banners.setVisibility(View.VISIBLE);
            circleIndicator.setVisibility(View.VISIBLE);
        } else {
            bannerPlaceholder.setVisibility(View.VISIBLE);
            this.banners.setVisibility(View.INVISIBLE);
            circleIndicator.setVisibility(View.INVISIBLE);
        }
        // An empty list hides the indicator and sets its count to zero.
        circleIndicator.setCountAndRefresh(banners.size());
    }

    private void updateClinics(
            final List<ClinicItem> items
    ) {
        clinicAdapter.setItems(items);
    }

    private void updateMedicalHelps(
            final List<GarroRia> medicalHelps
    ) {
        garroRiaAdapter.setItems(medicalHelps);
    }

    /**
     * Replaces the payments but keeps an individual selection by matching ids. For example, old
     * ids [10,20,30] with {1} selected and new ids [20,40] give {0}. Indices are read against the
     * old list before it is cleared.
     */
    private void updatePayments(
            final List<PaymentRecord> items
    ) {
        // Selected payments that are missing from the new list are dropped. If none remain,
        // updateSelection falls back to SUMMARY.
        final Set<Long> selectedIds = new HashSet<>();
        for (Integer index : selectedIndices) {
            selectedIds.add(payments.get(index).id);
        }
        payments.clear();
        payments.addAll(items);
        selectedIndices.clear();
        for (int i = 0; i < payments.size(); i++) {
            if (selectedIds.contains(payments.get(i).id)) {
                selectedIndices.add(i);
            }
        }
        // The arrow rotation is set without animation here, because the list is being restored
        // rather than toggled.
        if (expanded) {
            rebuildPaymentsList();
            paymentsListContainer.setVisibility(View.VISIBLE);
            headerExpandButton.setRotation(180f);
        } else {
            paymentsListContainer.setVisibility(View.GONE);
            headerExpandButton.setRotation(0f);
        }
        updateSelection();
        refreshTotals();
    }

    /**
     * Hides progress, shows the loaded layout and re-enables the drawer. Only error code 9989 also
     * shows its message in a dialog.
     */
    @Override
    protected void showError(
            final MainState mainState
    ) {
        setViewVisible(progressBar, false);
        showContent(true);
        setDrawerEnabled(true);
        // The dialog uses target code 122, so confirming it clears the payment error.
        if (mainState.getError().getCode() == 9989) {
            showPaymentErrorDialog(mainState.getError().getMessage());
        }
    }

    /**
     * Applies a loaded state to every section, then runs the payment start and checkout result
     * handlers, and finally shows progress while the status is still PROGRESS.
     */
    @Override
    protected void showContent(final MainState mainState) {
        // AUTH may request location permissions. Any status other than AUTH or NON_AUTH makes the
        // presenter load the auth state.
        if (mainState.getUserStatus() == UserStatus.AUTH) {
            requestStartupAuth();
        } else if (mainState.getUserStatus() != UserStatus.NON_AUTH) {
            viewModel.loadAuthState();
        }
        setDrawerEnabled(true);
        setToolbarTitle(mainState.getToolbarTitle());
        showContent(true);
        bindPolicy(mainState);
        updateBanners(mainState.getBanners());
        updateMedicalHelps(mainState.getPolicy().getMedicalHelps());
        updateClinics(mainState.getClinics());
        setLastActions(mainState.getLastActions());
        // Hidden first and shown again only when the check below passes.
        actualPaymentsCard.setVisibility(View.GONE);

        updatePayments(mainState.getUnpaidPayments());

        // The payments card appears only when the unpaid list is not empty, the total is positive
        // and no load is in progress.
        if (!ObjectUtils.firstNonNull(mainState.getUnpaidPayments(), Collections.emptyList()).isEmpty() && mainState.getTotalUnpaidSum().compareTo(BigDecimal.ZERO) > 0
                && mainState.getStatus() != LoadStatus.PROGRESS) {
            actualPaymentsCard.setVisibility(View.VISIBLE);
        }

        // Payment handling comes after the payments have been applied, so onPaymentReady
        // overwrites selectedAmount after updatePayments has set it.
        handlePaymentStart(mainState);
        handleCheckoutResults(mainState);

        actionsLabel.setText(
                mainState.getPolicy().getProgram().getSize() != Program.Size.S ? R.string.actions : R.string.actions_cafe
        );

        userAvatar.setImageResource(mainState.getPolicy().getInsurant().getCompany().getAvatar().getIconDrawable());

        showContent(true);
        // The content stays visible, and a PROGRESS status only adds the progress overlay on top.
        setViewVisible(progressBar, mainState.getStatus() == LoadStatus.PROGRESS);
    }

    /**
     * Keeps the content visible under the progress overlay and disables the drawer until
     * showContent or showError enables it again.
     */
    @Override
    protected void showProgress(final MainState mainState) {
        setDrawerEnabled(false);
        showContent(true);
        setViewVisible(progressBar, true);
    }

    /**
     * Holds one flag that lock sets and unlock clears. It has no nesting count, so one unlock
     * clears it however many times lock was called.
     */
    private static class UpdateGuard {
        private boolean locked = false;

        public void unlock() {
            locked = false;
        }

        public void lock() {
            locked = true;
        }
    }
}
