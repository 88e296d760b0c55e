/*
 * Adapter delegate that claims every position of a GarroRia list, inflates one item layout per
 * view holder, and binds each holder to the item at its position, passing the click listener into
 * each holder.
 */
package app.garroria.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.domain.garroria.GarroRia;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.garroria.adapter.garroria.GarroRiaViewHolder;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class GarroRiaAdapter extends AdapterDelegate<List<GarroRia>> {

    /**
     * Read only when a holder is created, so replacing it affects only holders created afterwards.
     */
    public PositionListener clickListener;

    public GarroRiaAdapter(PositionListener positionListener) {
        this.clickListener = positionListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new GarroRiaViewHolder(inflater.inflate(R.layout.item_all_medical_help, parent, false), clickListener);
    }

    @Override
    protected boolean isForViewType(List<GarroRia> items, int position) {
        return true;
    }

    /**
     * Payloads are ignored, so every bind redraws the whole item through bind.
     */
    @Override
    protected void onBindViewHolder(List<GarroRia> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((GarroRiaViewHolder) holder).bind(items.get(position));
    }

}
