/*
 * Adapter delegate that claims a list item only when it is an Order with a nonzero amount,
 * inflates the paid-visit row for it and binds the order to the holder; every holder it creates
 * gets the click listener passed to the constructor.
 */
package orders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.util.List;

import payment3.Order;
import visit.VisitItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.visits.adapter.paidvisit.PaidVisitsViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

/**
 * Renders the Orders that carry a sum to pay; the Orders with a zero sum go to VisitsAdapter.
 */
public final class OrderAdapter extends AbsListItemAdapterDelegate<Order, VisitItem, PaidVisitsViewHolder> {
    private final PositionListener clickListener;

    public OrderAdapter(PositionListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    protected boolean isForViewType(VisitItem item, List<VisitItem> items, int position) {
        // compareTo, not equals, so a zero with any scale such as 0.00 counts as zero;
        // BigDecimal.equals would treat 0.00 and 0 as different values.
        return item instanceof Order && ((Order) item).getAmount().compareTo(BigDecimal.ZERO) != 0;
    }

    @Override
    protected void onBindViewHolder(Order item, PaidVisitsViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole row.
        holder.bind(item);
    }

    @Override
    protected PaidVisitsViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paid_visit, parent, false);

        return new PaidVisitsViewHolder(view, clickListener);
    }
}
