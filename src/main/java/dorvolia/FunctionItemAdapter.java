/*
 * Supplies one adapter delegate for a mixed list of ListItem values. It claims the positions that
 * hold a ListItem.FunctionItem and inflates item_medical_specialization rows for them. Each new
 * FunctionItemViewHolder gets the click listener passed to the constructor, so clicks can be
 * reported by position.
 */
package dorvolia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.function.list.ListItem;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.guaranteelettercreatefunctions.adapter.function.FunctionItemViewHolder;

public final class FunctionItemAdapter extends AbsListItemAdapterDelegate<ListItem.FunctionItem, ListItem, FunctionItemViewHolder> {

    private final PositionListener clickListener;

    public FunctionItemAdapter(PositionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        // Checks the element at position rather than the item argument, so only FunctionItem
        // entries are routed to this delegate.
        return items.get(position) instanceof ListItem.FunctionItem;
    }

    @Override
    protected void onBindViewHolder(ListItem.FunctionItem item, FunctionItemViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected FunctionItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // attaching the view; the RecyclerView adds it later.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new FunctionItemViewHolder(
                inflater.inflate(R.layout.item_medical_specialization, parent, false),
                clickListener
        );
    }
}
