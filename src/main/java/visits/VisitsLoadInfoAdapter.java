/*
 * Adapter delegate that claims VisitsLoadInfo entries in a VisitItem list, inflates
 * item_load_info_visit for them and hands each item to VisitsLoadInfoViewHolder. The
 * PositionListener given at construction goes to every view holder it creates.
 */
package visits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import visit.VisitItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.visits.adapter.date.VisitsLoadInfoViewHolder;

/**
 * Delegate that renders VisitsLoadInfo items in a mixed VisitItem list.
 */
public final class VisitsLoadInfoAdapter
        extends AbsListItemAdapterDelegate<VisitsLoadInfo, VisitItem, VisitsLoadInfoViewHolder> {

    private final PositionListener listener;

    public VisitsLoadInfoAdapter(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(VisitItem item, List<VisitItem> items, int
            position) {
        // Chosen by type alone; the list and position are not consulted.
        return item instanceof VisitsLoadInfo;
    }

    @Override
    protected void onBindViewHolder(VisitsLoadInfo item, VisitsLoadInfoViewHolder viewHolder, List<Object> payloads) {
        // Payloads are ignored, so every update rebinds the whole item.
        viewHolder.bind(item);
    }

    @Override
    protected VisitsLoadInfoViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the view itself; parent is still
        // passed so the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_info_visit, parent, false);
        return new VisitsLoadInfoViewHolder(view, listener);
    }
}
