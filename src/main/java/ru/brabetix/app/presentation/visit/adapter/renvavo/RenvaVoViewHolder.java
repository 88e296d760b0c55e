/*
 * Shows one service row whose status uses four image views rather than swapping a single drawable.
 * bindService makes one of them visible, by editability and confirmed flag, and makes the card
 * clickable only when the item is editable. A tap on the item reports the adapter position to the
 * constructor's listener.
 */
package ru.brabetix.app.presentation.visit.adapter.renvavo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;

import renvavo.RenvaVoItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class RenvaVoViewHolder extends BaseViewHolder<RenvaVoItem> {

    @BindView(R.id.active)
    ImageView active;

    @BindView(R.id.inactive)
    ImageView inActive;

    @BindView(R.id.active_disabled)
    ImageView activeDisabled;

    @BindView(R.id.inactive_disabled)
    ImageView inactiveDisabled;

    @BindView(R.id.executes_service_description)
    TextView description;

    @BindView(R.id.executes_service)
    MaterialCardView container;


    public RenvaVoViewHolder(View itemView, PositionListener listener) {
        super(itemView);
        itemView.setOnClickListener(v -> notifyItemClicked(listener, v));
    }

    private void notifyItemClicked(PositionListener listener, View view) {
        int position = getAdapterPosition();
        // -1 is the no-position value, returned while the holder is detached, so such taps are
        // ignored.
        if (position != -1) {
            listener.onPositionSelected(position);
        }
    }

    public void bindService(RenvaVoItem item) {
        final boolean isEditable = item.isEditable();
        final boolean isActive = item.renvaVo().isConfirm();
        description.setText(item.renvaVo().getName());
        this.container.setClickable(isEditable);
        // Exactly one of the four conditions holds for any editable and confirmed pair. For
        // example, an editable item that is not confirmed shows only inActive.
        setViewVisible(active, isEditable && isActive);
        setViewVisible(inActive, isEditable && !isActive);
        setViewVisible(activeDisabled, !isEditable && isActive);
        setViewVisible(inactiveDisabled, !isEditable && !isActive);
    }
}
