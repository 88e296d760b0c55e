/*
 * Adapter delegate that draws the Order items whose amount is exactly zero, using the item_visit
 * layout; other list items are left to other delegates. Each holder gets the shared click
 * listener.
 */
package app.visits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.util.List;

import payment3.Order;
import visit.VisitItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.visits.adapter.visit.VisitsViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class VisitsAdapter extends AbsListItemAdapterDelegate<Order, VisitItem, VisitsViewHolder> {
    private final PositionListener clickListener;

    public VisitsAdapter(PositionListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    protected boolean isForViewType(VisitItem item, List<VisitItem> items, int position) {
        // The instanceof check runs first, so the cast only happens for orders; compareTo ignores
        // scale, so an amount of 0.00 counts as zero where equals would not.
        return item instanceof Order && ((Order) item).getAmount().compareTo(BigDecimal.ZERO) == 0;
    }

    @Override
    protected void onBindViewHolder(Order item, VisitsViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected VisitsViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visit, parent, false);

        return new VisitsViewHolder(view, clickListener);
    }
}
