/*
 * Adapter delegate for the list item RequestItem.IdleState: it inflates the "continue" row and
 * gives each holder the shared ItemsListener, so tapping any such row reaches the same listener.
 */
package oblatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class CalreBexContinueAdapter
        extends AbsListItemAdapterDelegate<RequestItem.IdleState, RequestItem, CalreBexContinueViewHolder> {

    private final ItemsListener listener;

    public CalreBexContinueAdapter(ItemsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(RequestItem item, List<RequestItem> items, int position) {
        // Tests the element at position rather than the item parameter; both refer to the same
        // element.
        return items.get(position) instanceof RequestItem.IdleState;
    }

    @Override
    protected CalreBexContinueViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself once the holder
        // is returned.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guarantee_letter_create_form_continue, parent, false);
        return new CalreBexContinueViewHolder(view, listener);
    }

    @Override
    protected void onBindViewHolder(RequestItem.IdleState item, CalreBexContinueViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so each bind is a full bind.
        holder.bind(item);
    }
}
