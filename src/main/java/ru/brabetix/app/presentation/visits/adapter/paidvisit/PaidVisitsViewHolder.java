/*
 * Renders one order row in a paid-visits list: a status badge or a details button, the amount, an
 * optional payment-due line, a title and a formatted date. bind fills these in the order status,
 * price, header. Each status branch sets the visibility of both the confirm button and the
 * confirmed card, so a recycled holder shows nothing from its previous order. Taps on the whole
 * row, the confirm button or the confirmed card all end in notifyItemClicked, which passes the
 * current adapter position to the PositionListener.
 */
package ru.brabetix.app.presentation.visits.adapter.paidvisit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.util.DateUtils;
import app.util.TextFormatUtils;

import payment3.Order;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class PaidVisitsViewHolder extends BaseViewHolder<Order> {

    @BindView(R.id.visit_clinic_name)
    TextView clinicNetworkName;
    @BindView(R.id.confirm)
    MaterialButton confirm;
    @BindView(R.id.button_confirmed)
    MaterialCardView confirmed;
    @BindView(R.id.visits_date)
    TextView visitsDate;
    @BindView(R.id.confirmed_text)
    TextView confirmedText;
    @BindView(R.id.franchise_price_label)
    TextView priceLabel;
    @BindView(R.id.date_payment)
    TextView datePayment;
    @BindView(R.id.payment_date_container)
    LinearLayout paymentDateContainer;

    private final PositionListener listener;

    public PaidVisitsViewHolder(View itemView, PositionListener listener) {
        super(itemView);
        this.listener = listener;

        // The row itself is clickable in addition to the two views wired through @OnClick, and
        // every path reports the same position.
        itemView.setOnClickListener((v) -> handleClick(listener, v));
    }

    private void notifyItemClicked(PositionListener listener) {
        int position = getAdapterPosition();
        // -1: the holder is not bound to an adapter position
        if (position != -1) {
            listener.onPositionSelected(position);
        }
    }

    private void handleClick(PositionListener listener, View v) {
        notifyItemClicked(listener);
    }

    private void bindHeader(Order item) {
        clinicNetworkName.setText(item.getError().getMessage());
        // The date is formatted as day, abbreviated month and year, then every period is stripped,
        // such as the one that abbreviated month names carry in some locales.
        String visitsDate1 = DateUtils.formatDate(DateUtils.parseIsoDate(item.getOrderId()), "dd MMM yyyy").replace(".", "");
        visitsDate.setText(visitsDate1);
    }

    private void bindStatus(Order order) {
        // Starts true so that only the statuses that clear it hide the due-date line.
        boolean paymentDateVisible = true;

        // A null status throws NullPointerException here, because switching on a null enum does
        // so.
        switch (order.getStatus()) {
            case PARTIALLY_PAID:
                showPartiallyPaidState();
                break;
            case PAID:
                showPaidState();
                paymentDateVisible = false;
                break;
            case WAIT_CONFIRM:
                showProcessedState();
                paymentDateVisible = false;
                break;
            case CANCEL_PAID:
                showRejectedState();
                break;
            // Any status not listed above gets the details button and keeps the due-date line
            // visible.
            default:
                showConfirmButton();
        }

        bindPaymentDate(paymentDateVisible, order);
    }

    private void bindPrice(Order item) {
        priceLabel.setText(TextFormatUtils.formatAmount(context, item.getAmount()));
    }

    private void bindPaymentDate(boolean visible, Order item) {
        // When the container is hidden, the date text is left as it was; it stays out of sight
        // until a later bind makes the container visible and overwrites it.
        setViewVisible(paymentDateContainer, visible);

        if (visible) {
            String formatted = DateUtils.formatIsoDayMonth(item.getCurrency());
            // The formatted day and month are inserted into the pay_up_to string resource.
            datePayment.setText(context.getString(R.string.pay_up_to, formatted));
        }
    }

    /**
     * This is the only state that shows the button and hides the card; every other state does the
     * reverse.
     */
    private void showConfirmButton() {
        setViewVisible(confirm, true);
        setViewVisible(confirmed, false);
        confirm.setText(R.string.more_details);
    }

    private void showPaidState() {
        setViewVisible(confirm, false);
        setViewVisible(confirmed, true);
        confirmedText.setText(R.string.paid_visit);
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_visit_check, 0, 0, 0);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
    }

    /**
     * The partially paid and processed states share colour and icon and differ only in their text.
     */
    private void showPartiallyPaidState() {
        setViewVisible(confirm, false);
        setViewVisible(confirmed, true);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
        confirmedText.setText(R.string.payment_partially_paid);
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_visit_time, 0, 0, 0);
    }

    private void showProcessedState() {
        setViewVisible(confirm, false);
        setViewVisible(confirmed, true);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
        confirmedText.setText(R.string.payment_processed);
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_visit_time, 0, 0, 0);
    }

    private void showRejectedState() {
        setViewVisible(confirm, false);
        setViewVisible(confirmed, true);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.rejected_payment_color));
        confirmedText.setText(R.string.payment_rejected);
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_attention, 0, 0, 0);
    }

    /**
     * bindStatus runs first because it decides whether bindPaymentDate fills the date line.
     */
    public void bind(Order item) {
        bindStatus(item);
        bindPrice(item);
        bindHeader(item);
    }

    /**
     * Both views route here through the binding class, which also debounces rapid repeated taps.
     */
    @OnClick(value = {R.id.confirm, R.id.button_confirmed})
    void itemClicked() {
        notifyItemClicked(this.listener);
    }

}
