/*
 * Draws one bonus row in the phone list, showing the bonus name and the icon of its category. A
 * tap is reported as the holder's adapter position through the PositionListener given at
 * construction, not as the Bonus itself.
 */
package ru.brabetix.app.presentation.bonuses.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ru.brabetix.R;
import data.bonus.Bonus;
import data.bonus.BonusType;

import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class BonusViewHolder extends BaseViewHolder<Bonus> {

    @BindView(R.id.bonus_image)
    ImageView imageView;
    @BindView(R.id.bonus_title)
    TextView title;

    private final PositionListener itemClickListener;

    public BonusViewHolder(final View itemView, final PositionListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    public void bind(final Bonus data) {
        BonusType type = data.getBonusType();
        title.setText(data.getName());
        // The icon resource is supplied by the category's icon() method, so a bonus type with a
        // null category would throw here.
        imageView.setImageResource(type.getCategory().icon());
    }

    @OnClick(R.id.bonus_item)
    void itemClick() {
        // NO_POSITION is returned while the item is removed or awaiting layout. Skipping that case
        // avoids reporting an index that no longer matches the data.
        int pos = getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            itemClickListener.onPositionSelected(pos);
        }
    }
}
