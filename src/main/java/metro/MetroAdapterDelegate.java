/*
 * Renders station rows in the metro filter list. Its isForViewType is the exact negation of
 * ResetAdapterDelegate's test, so each position goes to exactly one of the two delegates. Click
 * handling lives in FilterMetroViewHolder, which receives the TabSelectionListener.
 */
package metro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.filter.adapter.metro.FilterMetroViewHolder;

import app.subway2.SubwayStation;

import app.tabs.TabSelectionListener;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class MetroAdapterDelegate extends AdapterDelegate<List<MetroItem>> {

    private final TabSelectionListener listener;

    public MetroAdapterDelegate(TabSelectionListener listener) {
        this.listener = listener;
    }

    // Creates the holder.
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so that the list's layout params apply.
        return new FilterMetroViewHolder(inflater.inflate(R.layout.item_filter_metro, parent, false), listener);
    }

    // Handles every station except the default one.
    @Override
    protected boolean isForViewType(List<MetroItem> items, int position) {
        return !SubwayStation.isDefault(items.get(position).getSubwayStation());
    }

    // Binds the item to its holder.
    @Override
    protected void onBindViewHolder(List<MetroItem> items, int position, RecyclerView.ViewHolder h, List<Object> payloads) {
        ((FilterMetroViewHolder)h).bind(items.get(position));
    }
}
