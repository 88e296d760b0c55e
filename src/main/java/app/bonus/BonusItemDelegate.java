/*
 * Adapter delegate that inflates item_bonus into a BonusViewHolder and binds the Bonus at each
 * position. The position listener is handed to every holder so that taps are reported by position.
 */
package app.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import data.bonus.Bonus;

import ru.brabetix.R;
import ru.brabetix.app.presentation.bonuses.adapter.phone.BonusViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class BonusItemDelegate extends AdapterDelegate<List<Bonus>> {

    private final PositionListener clickListener;

    public BonusItemDelegate(PositionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus, parent, false);
        return new BonusViewHolder(view, clickListener);
    }

    @Override
    protected boolean isForViewType(List<Bonus> items, int position) {
        // Claims every position, so this delegate handles all rows of the list.
        return true;
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole Bonus.
     */
    @Override
    protected void onBindViewHolder(List<Bonus> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((BonusViewHolder) holder).bind(items.get(position));
    }
}
