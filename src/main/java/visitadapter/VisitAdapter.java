/*
 * Feeds the rows of a visit through an AsyncListDiffer and hands each row type to its delegate.
 * Every delegate gets this adapter as its PositionListener, so a tap comes back here as a
 * position. The position is looked up in the current list and forwarded to the VisitItemsListener
 * method that matches the item's type.
 */
package visitadapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.visit.VisitDateAdapter;
import app.visit.VisitDateBase;

import renvavo.PaidRenvaVoAdapter;
import renvavo.RenvaVoAdapter;
import renvavo.RenvaVoItem;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.visit.adapter.pay.PayItem;

import visit.VisitItem;

import visititems.VisitItemsListener;

/**
 * The rows of one visit: the date header, the executed services and the pay row. A tap on a row
 * reaches the listener with the row's item.
 */
public final class VisitAdapter extends AsyncListDifferDelegationAdapter<VisitItem> implements PositionListener {

    private static final DiffUtil.ItemCallback<VisitItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<VisitItem>() {
                @Override
                public boolean areItemsTheSame(VisitItem oldItem, VisitItem newItem) {
                    // Identity and contents are both compared with equals, so an item whose fields
                    // change counts as a different item. It is removed and inserted rather than
                    // rebound.
                    return oldItem.equals(newItem);
                }

                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(VisitItem oldItem, VisitItem newItem) {
                    return oldItem.equals(newItem);
                }
            };

    private final VisitItemsListener listener;

    public VisitAdapter(VisitItemsListener listener) {
        // Lists passed to setItems are diffed with DIFF_CALLBACK off the main thread before the
        // rows update.
        super(DIFF_CALLBACK);
        this.listener = listener;
        delegatesManager.addDelegate(new VisitDateAdapter(this))
                .addDelegate(new RenvaVoAdapter(this))
                .addDelegate(new PaidRenvaVoAdapter(this))
                .addDelegate(new PayItemAdapter(this));
    }

    @Override
    public void onPositionSelected(int position) {
        // The position indexes the list the differ last committed; an item that is none of the
        // three checked types is ignored.
        VisitItem item = getItems().get(position);
        if (item instanceof VisitDateBase) {
            listener.onCheckClick((VisitDateBase) item);
        } else if (item instanceof RenvaVoItem) {
            listener.onServiceToggled((RenvaVoItem) item);
        } else if (item instanceof PayItem) {
            listener.onPayItemClick((PayItem) item);
        }
    }
}
