/*
 * Renders the row for the default station, the only position where SubwayStation.isDefault holds,
 * using ResetViewHolder. That holder reports clicks by position to the shared
 * TabSelectionListener, just as the station rows do.
 */
package metro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.brabetix.R;

import app.subway2.SubwayStation;

import app.tabs.TabSelectionListener;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class ResetAdapterDelegate extends AdapterDelegate<List<MetroItem>> {

    private final TabSelectionListener listener;

    public ResetAdapterDelegate(TabSelectionListener listener) {
        this.listener = listener;
    }

    // Handles only the default station.
    @Override
    protected boolean isForViewType(List<MetroItem> items, int position) {
        return SubwayStation.isDefault(items.get(position).getSubwayStation());
    }

    // Binds the item to its holder.
    @Override
    protected void onBindViewHolder(List<MetroItem> items, int position, RecyclerView.ViewHolder h, List<Object> payloads) {
        ((ResetViewHolder)h).bind(items.get(position));
    }

    // Creates the holder.
    @Override
    protected ResetViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The inflated row is not attached here; RecyclerView adds it, while parent supplies the
        // layout params.
        return new ResetViewHolder(inflater.inflate(R.layout.item_filter_reset, parent, false), listener);
    }
}
