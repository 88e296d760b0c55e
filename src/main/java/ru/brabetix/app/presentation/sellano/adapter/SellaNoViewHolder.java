/*
 * Binds a ReceptionRecord into a list row with a formatted timestamp, an optional number caption
 * and a status badge. Row clicks are reported to a PositionListener as adapter positions. The
 * click listener is installed once in the constructor, and the position is read at click time
 * rather than stored at bind time.
 */
package ru.brabetix.app.presentation.sellano.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.guarantee.ReceptionRecord;

import butterknife.BindView;

import app.util.DateUtils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class SellaNoViewHolder extends BaseViewHolder<ReceptionRecord> {
    @BindView(R.id.v_date) TextView vDate;
    @BindView(R.id.v_number) TextView vNumber;
    @BindView(R.id.v_status) View vStatus;
    @BindView(R.id.v_status_text) TextView vStatusText;
    @BindView(R.id.v_status_icon) ImageView vStatusIcon;

    public SellaNoViewHolder(View itemView, final PositionListener clickListener) {
        super(itemView);
        // Set once per holder; because the position is looked up on each click, it stays correct
        // after items move or are inserted.
        itemView.setOnClickListener((v) -> onItemViewClick(clickListener, v));
    }

    private void notifyItemClick(PositionListener clickListener) {
        int position = getAdapterPosition();
        // NO_POSITION, which RecyclerView uses while a row is being removed or the adapter is
        // updating, makes the click be dropped instead of reporting an invalid position.
        if (position == RecyclerView.NO_POSITION) return;
        clickListener.onPositionSelected(position);
    }

    private void onItemViewClick(PositionListener clickListener, View v) {
        notifyItemClick(clickListener);
    }

    public void bind(ReceptionRecord item) {
        // The value from getPatientId is what formatTimestamp turns into the shown date text.
        vDate.setText(DateUtils.formatTimestamp(item.getPatientId()));

        // The number is hidden when getSourceId is null, and its text is set to null so a
        // recycled row keeps no old caption.
        boolean showNumber = item.getSourceId() != null;
        BaseViewHolder.setViewVisible(vNumber, showNumber);

        // For example, with a non-null getSourceId and a getClinicId of 42, the caption is the
        // list item title resource filled with "42".
        String caption = showNumber
            ? context.getString(R.string.guarantee_letters_list_item_title, String.valueOf(item.getClinicId()))
            : null;
        vNumber.setText(caption);

        // Each of the three listed statuses sets background, text and icon together, so the badge
        // parts always match one status.
        switch (item.getStatus()) {
            case REVIEWED:
                vStatus.setBackgroundResource(R.drawable.bg_guarantee_letters_list_item_status_reviewed);
                vStatusText.setText(R.string.guarantee_letters_list_item_status_reviewed);
                vStatusIcon.setImageResource(R.drawable.ic_icon_visit_check);
                break;
            case IN_PROCESSING:
                vStatus.setBackgroundResource(R.drawable.bg_guarantee_letters_list_item_status_in_processing);
                vStatusText.setText(R.string.guarantee_letters_list_item_status_in_processing);
                vStatusIcon.setImageResource(R.drawable.ic_visit_time);
                break;
            case DECLINED:
                vStatus.setBackgroundResource(R.drawable.bg_guarantee_letters_list_item_status_declined);
                vStatusText.setText(R.string.guarantee_letters_list_item_status_declined);
                vStatusIcon.setImageResource(R.drawable.ic_icon_attention);
                break;
        }
    }
}
