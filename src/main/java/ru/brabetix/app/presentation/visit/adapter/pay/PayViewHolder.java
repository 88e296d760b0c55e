/*
 * Binds one PayItem to a row showing the franchise percent, the sum, the payment term and a pay
 * button, and reports taps on that button as adapter positions. bind fills the texts and then
 * calls applyState, which restyles the button by the item's SelectionState. The view fields are
 * filled by PayViewHolder_ViewBinding, and a tap goes through it to itemClicked, then
 * selectCurrentItem, then the PositionListener passed to the constructor.
 */
package ru.brabetix.app.presentation.visit.adapter.pay;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import app.util.DateUtils;
import app.util.TextFormatUtils;

import java.text.NumberFormat;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class PayViewHolder extends BaseViewHolder<PayItem> {

    private final PositionListener listener;

    @BindView(R.id.franchise_percent)
    TextView franchisePercent;
    @BindView(R.id.sum_to_pay)
    TextView sumToPay;
    @BindView(R.id.confirmed_text)
    TextView dateToPay;
    @BindView(R.id.pay_all)
    MaterialButton payAll;


    public PayViewHolder(View itemView, PositionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Only ALL_SELECTED shows an amount on the button; the other two states replace its text with
     * a fixed string and a different tint.
     */
    private void applyState(PayItem viewState) {
        switch (viewState.getConfirmType()) {
            case ALL_SELECTED:
                showAllSelected(viewState);
                break;
            case PARTIALLY_SELECTED:
                showPartiallySelected();
                break;
            case NOTHING_SELECTED:
                showNoneSelected();
                break;
        }
    }

    /**
     * Passes this item's adapter position to the listener
     */
    private void selectCurrentItem(PositionListener listener) {
        // NO_POSITION is returned while the holder has no current adapter position, such as just
        // after its item was removed; skipping it keeps -1 from reaching the listener.
        int pos = getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
           listener.onPositionSelected(pos);
        }
    }

    private void showPartiallySelected() {
        payAll.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.yellow_rating)));
        payAll.setText(R.string.check_unchecked_service);
    }

    private void showNoneSelected() {
        payAll.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.not_confirm_color)));
        payAll.setText(R.string.do_not_visit);
    }

    private void showAllSelected(PayItem viewState) {
        // Allows at most two fraction digits in the default locale, so a price of 1500.456 shows
        // as 1,500.46 under English grouping, while 1500 shows with no decimals.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);

        payAll.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_button_color)));
        payAll.setText(context.getString(R.string.to_pay, nf.format(viewState.getPrice())));
    }

    public void bind(PayItem item) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);

        // Uses the same two-digit limit, so 12.5 prints as "12.5" and 7 as "7".
        String percent = nf.format(item.getFranchisePercent());
        franchisePercent.setText(context.getString(R.string.franchise_percent, percent));
        sumToPay.setText(TextFormatUtils.formatAmount(context, item.getPrice()));

        // An empty payment date, as set by PayItem.defaultBuilder, shows the undefined-term text
        // instead of being passed to the date formatter.
        if (!item.getPaymentDate().isEmpty()) {
            dateToPay.setText(context.getString(R.string.payment_term_before,
                    DateUtils.formatIsoLong(item.getPaymentDate())));
        } else {
            dateToPay.setText(R.string.payment_term_before_undefined);
        }

        applyState(item);
    }

    @OnClick(R.id.pay_all)
    void itemClicked() {
        selectCurrentItem(listener);
    }
}
