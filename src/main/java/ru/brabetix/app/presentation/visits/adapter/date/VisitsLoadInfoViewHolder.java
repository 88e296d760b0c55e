/*
 * Displays a summary row for a visits list: a pay-all button labelled with the formatted total,
 * and a card showing whether the data is synced. VisitsLoadInfoViewHolder_ViewBinding fills the
 * view fields before bind runs. A press on the pay-all button reaches itemClicked, which forwards
 * the holder's current adapter position to the PositionListener given at construction.
 */
package ru.brabetix.app.presentation.visits.adapter.date;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.util.TextFormatUtils;

import java.math.BigDecimal;

import visits.VisitsLoadInfo;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class VisitsLoadInfoViewHolder extends BaseViewHolder<VisitsLoadInfo> {

    @BindView(R.id.pay_all)
    MaterialButton payAll;
    @BindView(R.id.visits_status)
    MaterialCardView visitsStatus;
    @BindView(R.id.visits_status_content)
    AppCompatTextView visitsStatusContent;

    /**
     * Receives the adapter position when the pay-all button is pressed; only the position is
     * passed, not the item.
     */
    private final PositionListener listener;

    public VisitsLoadInfoViewHolder(View itemView, PositionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * The position is read at click time rather than at bind time, because rows can move after
     * binding. A holder that is being removed or is not yet laid out reports -1, and the click is
     * then dropped.
     */
    private void notifyItemClicked(PositionListener listener) {
        int position = getAdapterPosition();
        // -1: the holder is not bound to an adapter position
        if (position != -1) {
            listener.onPositionSelected(position);
        }
    }

    public void bind(VisitsLoadInfo item) {

        setViewVisible(payAll, item.getPayAllIsVisible());
        payAll.setText(context.getString(
                R.string.pay_all_visits,
                TextFormatUtils.formatAmount(context, item.getTotalSum())));
        // compareTo is used because BigDecimal.equals also compares scale. A total of 0.00 gives
        // compareTo 0 and disables the button, 0.01 enables it, and any negative total also
        // disables it.
        payAll.setEnabled(item.getTotalSum().compareTo(BigDecimal.ZERO) > 0);

        // Both branches set colour, text and icon, so a recycled holder never keeps the previous
        // item's sync state.
        if (!item.getSyncStatus().isActive()) {
            visitsStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            visitsStatusContent.setText(context.getString(R.string.status_not_cynced));
            visitsStatusContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_visit_time, 0, 0, 0);
        } else {
            visitsStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_blue));
            visitsStatusContent.setText(context.getString(R.string.status_cynced));
            visitsStatusContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_visit_check, 0, 0, 0);
        }
    }

    @OnClick(R.id.pay_all)
    void itemClicked() {
        notifyItemClicked(this.listener);
    }

}
