/*
 * Renders one visit-date row. bindVisit formats the ISO visit date, sets the clinic name and hides
 * the check button, then applyStatus picks one of five looks for the shared status card from the
 * payment state. Every status path hides the tick-off prompt and shows the card, changing only its
 * colour, text and leading icon. Only the paid path can reveal the check button again, and only
 * when a check URL exists. A tap on the show-check view reports the holder's adapter position to
 * the PositionListener given at construction. VisitDateViewHolder_ViewBinding fills the view
 * fields.
 */
package ru.brabetix.app.presentation.visit.adapter.date;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;

import app.util.DateUtils;

import app.visit.VisitDateBase;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class VisitDateViewHolder extends BaseViewHolder<VisitDateBase> {

    @BindView(R.id.executed_service_date)
    TextView dateOfVisit;

    @BindView(R.id.clinic_network_name)
    TextView name;

    @BindView(R.id.tick_off_visit)
    TextView confirmYouVisit;

    @BindView(R.id.button_confirmed)
    MaterialCardView confirmed;

    @BindView(R.id.confirmed_text)
    TextView confirmedText;

    @BindView(R.id.button_show_check)
    FrameLayout paymentCheck;


    /**
     * Receives the adapter position of show-check taps; it is called without a null check.
     */
    private final PositionListener clickListener;

    public VisitDateViewHolder(View itemView, PositionListener listener) {
        super(itemView);
        this.clickListener = listener;
    }


    @OnClick(R.id.show_check)
    void buttonClicked() {
        notifyItemClicked(clickListener);
    }


    public void bindVisit(VisitDateBase visit) {
        // The date is parsed from ISO form and formatted as "dd MMM yyyy". Any periods in the
        // month abbreviation are then stripped before the text fills the date_visit template.
        String date = DateUtils.format2(DateUtils.parseIsoDate(visit.getDate()), "dd MMM yyyy").replace(".", "");
        dateOfVisit.setText(context.getString(R.string.date_visit, date));
        name.setText(visit.getName());
        // Holders are recycled, so the check button is reset to hidden on every bind. Only
        // showPaidVisit can turn it back on, so a row that last showed a paid visit does not keep
        // its button.
        setViewVisible(paymentCheck, false);
        applyStatus(visit);
    }

    private void applyStatus(VisitDateBase visit) {
        // Switching on an enum throws NullPointerException if getPaymentState returns null.
        switch (visit.getPaymentState()) {
            case PAID:
                showPaidVisit(visit);
                break;
            case CANCEL_PAID:
                showPaymentDeclined(visit.getPaymentErrorMessage());
                break;
            case WAIT_CONFIRM:
                showPaymentProcessed();
                break;
            case PARTIALLY_PAID:
                showPartiallyPaid();
                break;
            // Any state not listed above, present or future, gets the plain confirmed look.
            default:
                showConfirmedVisit();
                break;
        }
    }

    /**
     * getAdapterPosition returns -1 while the holder is detached or its item is pending removal.
     * Such taps are dropped rather than reported with a bad index.
     */
    private void notifyItemClicked(PositionListener listener) {
        int position = getAdapterPosition();
        if (position != -1) {
            listener.onPositionSelected(position);
        }
    }

    /**
     * Uses the same colour and check icon as the paid look; only the text differs.
     */
    private void showConfirmedVisit() {
        setViewVisible(confirmYouVisit, false);
        setViewVisible(confirmed, true);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
        confirmedText.setText(R.string.confirmed_visit);
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_visit_check, 0, 0, 0);
    }

    private void showPaidVisit(VisitDateBase visitDateBase) {
        setViewVisible(confirmed, true);
        setViewVisible(confirmYouVisit, false);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
        confirmedText.setText(R.string.paid_visit);
        // TextUtils.isEmpty treats null as empty, so a missing or blank check URL keeps the button
        // hidden.
        setViewVisible(paymentCheck, !TextUtils.isEmpty(visitDateBase.getCheckUrl()));
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_visit_check, 0, 0, 0);
    }

    private void showPartiallyPaid() {
        setViewVisible(confirmed, true);
        setViewVisible(confirmYouVisit, false);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
        confirmedText.setText(R.string.payment_partially_paid);
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_visit_time, 0, 0, 0);
    }

    private void showPaymentProcessed() {
        setViewVisible(confirmed, true);
        setViewVisible(confirmYouVisit, false);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
        confirmedText.setText(R.string.payment_processed);
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_visit_time, 0, 0, 0);
    }

    private void showPaymentDeclined(String errorMessage) {
        // The error message is appended directly to the payment_declined text, with no separator
        // added. A null or empty message falls back to the payment_rejected text alone.
        if (!TextUtils.isEmpty(errorMessage)) {
            confirmedText.setText(context.getString(R.string.payment_declined).concat(errorMessage));
        } else {
            confirmedText.setText(R.string.payment_rejected);
        }
        setViewVisible(confirmed, true);
        setViewVisible(confirmYouVisit, false);
        confirmed.setCardBackgroundColor(ContextCompat.getColor(context, R.color.rejected_payment_color));
        confirmedText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_attention, 0, 0, 0);
    }
}
