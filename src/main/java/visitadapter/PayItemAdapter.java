/*
 * Adapter delegate that claims the PayItem rows of a visit list, inflates item_pay for them and
 * binds the item. It passes its shared PositionListener to each view holder, so a tap reports the
 * row's position.
 */
package visitadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import visit.VisitItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.visit.adapter.pay.PayItem;
import ru.brabetix.app.presentation.visit.adapter.pay.PayViewHolder;

/**
 * Renders the pay row at the end of a visit.
 */
public final class PayItemAdapter extends AbsListItemAdapterDelegate<PayItem, VisitItem, PayViewHolder> {
    private final PositionListener listener;

    public PayItemAdapter(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(VisitItem item, List<VisitItem> items, int position) {
        return item instanceof PayItem;
    }

    @Override
    protected void onBindViewHolder(PayItem item, PayViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole row from the item.
        holder.bind(item);
    }

    @Override
    protected PayViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new PayViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay, parent, false),
                listener);
    }
}
