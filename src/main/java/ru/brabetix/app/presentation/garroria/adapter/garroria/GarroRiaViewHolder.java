/*
 * Renders one GarroRia entry as a text label with a filter icon chosen from the entry code. A
 * click on the surrounding item view is forwarded to the PositionListener as the adapter position.
 * Unlike the holder in the garralia package, it uses getFilterIcon and shows the name without a
 * line break.
 */
package ru.brabetix.app.presentation.garroria.adapter.garroria;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.domain.garroria.GarroRia;

import app.garroria.GarroRiaType;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class GarroRiaViewHolder extends BaseViewHolder<GarroRia> {

    private final PositionListener listener;

    @BindView(R.id.all_medical_help_name)
    TextView title;

    @BindView(R.id.all_medical_help)
    ImageView imageView;

    public GarroRiaViewHolder(@NonNull View itemView, PositionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void bind(GarroRia garroRia) {
        title.setText(garroRia.name());
        imageView.setImageResource(GarroRiaType.getFilterIcon(garroRia.code()));
    }

    @OnClick(R.id.all_medical_help_item)
    void onItemClick() {
        int position = getAdapterPosition();
        // A holder without a current adapter position, NO_POSITION, ignores the click rather than
        // passing -1 on.
        if(position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }
}
