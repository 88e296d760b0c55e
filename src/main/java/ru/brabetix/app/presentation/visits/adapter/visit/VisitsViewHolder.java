/*
 * Renders one order row in a visits list: a title, a date and a confirm button, with the confirmed
 * card always hidden. Row taps, confirm taps and card taps all reach notifyItemClicked, which
 * hands the holder's current adapter position to the PositionListener given at construction.
 */
package ru.brabetix.app.presentation.visits.adapter.visit;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.util.DateUtils;

import payment3.Order;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class VisitsViewHolder extends BaseViewHolder<Order> {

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

    private final PositionListener listener;

    public VisitsViewHolder(View itemView, PositionListener listener) {
        super(itemView);
        this.listener = listener;

        // The lambda captures the constructor argument, which is the same object stored in the
        // listener field.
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

    public void bind(Order item) {

        // These are reset on every bind, so a recycled holder always shows the button and never
        // the card.
        setViewVisible(confirm, true);
        setViewVisible(confirmed, false);

        // Both flags must be true for the confirmed text and check icon; if either is false, the
        // not-confirmed text and inactive icon are used.
        if (item.isRefundable() && item.isTest()) {
            confirmedText.setText(R.string.confirmed_visit);
            confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_visit_check, 0, 0, 0);
        } else {
            confirmedText.setText(R.string.not_confirmed_visit);
            confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_inactive_disabled, 0, 0, 0);
        }

        clinicNetworkName.setText(item.getError().getMessage());
        // The date is shown as day, abbreviated month and year, with every period removed.
        String visitsDate1 = DateUtils.formatDate(DateUtils.parseIsoDate(item.getOrderId()), "dd MMM yyyy").replace(".", "");
        visitsDate.setText(visitsDate1);
    }

    /**
     * Both views route here through the binding class; taps on the row route through handleClick
     * instead.
     */
    @OnClick(value = {R.id.confirm, R.id.button_confirmed})
    void itemClicked() {
        notifyItemClicked(this.listener);
    }

}
