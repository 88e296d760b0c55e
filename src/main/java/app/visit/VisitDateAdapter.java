/*
 * Plugs visit date rows into an adapter-delegate list of VisitItem: it claims every item that is a
 * VisitDateBase, creates a VisitDateViewHolder from the item_executed_service_date layout, and
 * hands each bound item to that holder. The PositionListener given to the constructor is shared by
 * every holder it creates.
 */
package app.visit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import visit.VisitItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.visit.adapter.date.VisitDateViewHolder;

public final class VisitDateAdapter extends AbsListItemAdapterDelegate<VisitDateBase, VisitItem, VisitDateViewHolder> {
    private final PositionListener listener;

    public VisitDateAdapter(final PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(final VisitItem item, final List<VisitItem> items, final int position) {
        return item instanceof VisitDateBase;
    }

    @Override
    protected void onBindViewHolder(final VisitDateBase item, final VisitDateViewHolder holder, final List<Object> payloads) {
        // Payloads are ignored, so even a partial change rebinds the whole item.
        holder.bindVisit(item);
    }

    @Override
    protected VisitDateViewHolder onCreateViewHolder(final ViewGroup group) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_executed_service_date, group, false);
        return new VisitDateViewHolder(view, this.listener);
    }
}
