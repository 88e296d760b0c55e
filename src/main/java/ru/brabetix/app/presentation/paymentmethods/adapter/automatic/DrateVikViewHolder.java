/*
 * Shows one DrateVik row in a RecyclerView. bind mirrors the item's included flag into both the
 * switch's checked state and the visibility of the primary-card label. A click on the switch
 * reports the row's adapter position to the PositionListener given in the constructor. The
 * switch's new state is not written back to the item here.
 */
package ru.brabetix.app.presentation.paymentmethods.adapter.automatic;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dratevik.DrateVik;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class DrateVikViewHolder extends BaseViewHolder<DrateVik> {
    @BindView(R.id.select_primary_card)
    TextView selectPrimaryCard;
    @BindView(R.id.automaitc_write_off_switch)
    Switch switchAutomatic;

    private final PositionListener listener;

    public DrateVikViewHolder(View view,
                                       PositionListener listener) {
        super(view);

        this.listener = listener;
    }

    public void bind(DrateVik item) {
        selectPrimaryCard.setVisibility(item.getIncluded() ? View.VISIBLE : View.GONE);
        switchAutomatic.setChecked(item.getIncluded());
    }

    @OnClick(R.id.automaitc_write_off_switch)
    void checked() {
        // getAdapterPosition gives NO_POSITION while the row is being removed or before layout has
        // placed it, so such clicks are dropped instead of passing -1 to the listener.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }
}
