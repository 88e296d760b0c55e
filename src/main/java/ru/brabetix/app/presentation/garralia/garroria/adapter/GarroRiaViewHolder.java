/*
 * Displays one GarroRia entry in a list cell. bind sets a floating action button icon from the
 * entry code and a title from its name. A click on that button reports the holder's adapter
 * position to the PositionListener passed to the constructor. The item field must already be bound
 * when the constructor body runs, since it sets the button's scale type.
 */
package ru.brabetix.app.presentation.garralia.garroria.adapter;

import ru.brabetix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.domain.garroria.GarroRia;

import app.garroria.GarroRiaType;

import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class GarroRiaViewHolder extends BaseViewHolder<GarroRia> {

    private final PositionListener listener;

    @BindView(R.id.item)
    FloatingActionButton item;

    @BindView(R.id.title)
    TextView title;

    public GarroRiaViewHolder(@NonNull View itemView, PositionListener listener) {
        super(itemView);
        this.listener = listener;
        // CENTER draws the icon at its own size, unscaled, in the middle of the button.
        item.setScaleType(ImageView.ScaleType.CENTER);
    }

    public void bind(GarroRia garroRia) {
        item.setImageResource(GarroRiaType.getIcon(garroRia.code()));
        String name = garroRia.name();
        // Only the first dash counts: for "Ab-Cd" the index is 2, so a newline is inserted at 3
        // and the title shows "Ab-" above "Cd"; a name without a dash is shown unchanged.
        int dashIndex = name.indexOf("-");
        if (dashIndex != -1) {
            title.setText(new StringBuilder(name).insert(dashIndex + 1, "\n").toString());
        } else {
            title.setText(garroRia.name());
        }
    }

    @OnClick(R.id.item)
    void itemClick() {
        // NO_POSITION means the holder is no longer tied to an adapter row, for example while it
        // is being removed, so the click is dropped.
        int position = getAdapterPosition();
        if(position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }
}
