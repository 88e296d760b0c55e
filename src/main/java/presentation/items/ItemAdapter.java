/*
 * RecyclerView adapter for VisitItem values. It diffs list updates in the background and chooses
 * an order, load-info or visit delegate for each item. It passes itself to every delegate as the
 * position listener, so clicks return to onPositionSelected, which turns the clicked item into one
 * of the ItemCallbacks actions.
 */
package presentation.items;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.visits.VisitsAdapter;

import orders.OrderAdapter;

import payment3.Order;

import visits.VisitsLoadInfo;
import visits.VisitsLoadInfoAdapter;

import visit.VisitItem;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class ItemAdapter extends AsyncListDifferDelegationAdapter<VisitItem> implements PositionListener {

    /**
     * Both checks use equals, so an item whose contents change is treated as a removal plus an
     * insertion, not as an in-place change.
     */
    public static final DiffUtil.ItemCallback<VisitItem> diffCallback =
            new DiffUtil.ItemCallback<VisitItem>() {

                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(VisitItem oldItem, VisitItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(VisitItem oldItem, VisitItem newItem) {
                    return oldItem.equals(newItem);
                }
            };

    private final ItemCallbacks callbacks;



    public ItemAdapter(ItemCallbacks callbacks) {

        super(diffCallback);
        this.callbacks = callbacks;
        // Each delegate gets this adapter as its PositionListener, so clicks from any row type
        // arrive at onPositionSelected.
        delegatesManager.addDelegate(new OrderAdapter(this))
                    .addDelegate(new VisitsLoadInfoAdapter(this))
                    .addDelegate(new VisitsAdapter(this))
        ;
    }

    @Override
    public void onPositionSelected(int position) {
        // position indexes getItems() directly.
        VisitItem model = getItems().get(position);
        // The page is position / 10 + 1; for example, position 23 gives 3. Items that are neither
        // an Order nor a VisitsLoadInfo are ignored.
        if (model instanceof Order) {
            // 1-based page of the clicked position
            callbacks.showPage((Order) model, position / 10 + 1);
        } else if (model instanceof VisitsLoadInfo) {
            callbacks.showAll();
        }
    }
}
