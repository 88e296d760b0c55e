/*
 * Row holder that shows a specialization's name and makes the whole row clickable only when the
 * item allows it. A click reports the holder's adapter position to the PositionListener. The row's
 * original background is saved once so that it can be removed for non-clickable items and restored
 * when a reused holder binds a clickable one.
 */
package ru.brabetix.app.presentation.specialization.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import teldazo.MedicalFunction;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public class MedSpecWithOutFirstCharViewHolder extends BaseViewHolder<MedicalFunction> {

    @BindView(R.id.medical_function_name)
    TextView name;

    /**
     * Read in the constructor, before any bind can set the background to null; reading it later
     * from a reused, non-clickable row would yield null.
     */
    private final Drawable defaultBackground;

    private final PositionListener itemClickListener;

    public MedSpecWithOutFirstCharViewHolder(View itemView, PositionListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        defaultBackground = itemView.getBackground();
    }

    private void onItemClicked(View view) {
        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the holder is not bound to a valid adapter
        // item, for example during a pending update, and such clicks are dropped.
        if (position != RecyclerView.NO_POSITION) {
            itemClickListener.onPositionSelected(position);
        }
    }

    /**
     * Both branches set the listener and the background, because a recycled holder may still carry
     * the state of a previously bound item.
     */
    private void bindClickable(boolean isClickable) {
        if (isClickable) {
            itemView.setOnClickListener(this::onItemClicked);
        } else {
            itemView.setOnClickListener(null);
        }
        // Non-clickable rows lose their background entirely, including any pressed-state feedback
        // it provides.
        itemView.setBackground(isClickable ? defaultBackground : null);
    }

    public void bind(MedicalFunction item) {
        name.setText(item.getName());
        bindClickable(item.isClickable());
    }
}
