/*
 * Only adapter delegate of the medical help filter list. It inflates the item layout into a
 * FilterGarroRiaViewHolder that reports taps to the given listener, then binds each position's
 * item to that holder.
 */
package app.filter.help;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.filter.adapter.garroria.FilterGarroRiaViewHolder;

import app.tabs.TabSelectionListener;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

/**
 * Renders every medical help row of the filter, the "none" entry included.
 */
public final class GarroRiaFilterDelegate extends AdapterDelegate<List<GarroRiaFilterItem>> {

    private final TabSelectionListener listener;

    public GarroRiaFilterDelegate(TabSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new FilterGarroRiaViewHolder(inflater.inflate(R.layout.item_filter_medical_help, parent, false), listener);
    }

    @Override
    protected boolean isForViewType(List<GarroRiaFilterItem> items, int position) {
        // Returns true without looking at the item, which is what makes this delegate handle every
        // row.
        return true;
    }

    /**
     * Payloads are ignored, so every change, partial or not, rebinds the whole item.
     */
    @Override
    protected void onBindViewHolder(List<GarroRiaFilterItem> items, int position, RecyclerView.ViewHolder h, List<Object> payloads) {
        ((FilterGarroRiaViewHolder) h).bind(items.get(position));
    }
}
