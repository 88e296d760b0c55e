/*
 * Diffing adapter for a mixed ListItem list of payment cards and a DrateVik footer, each drawn by
 * its own delegate that reports taps back here. onPositionSelected turns a tap into the matching
 * DividerActions callback.
 */
package listdecoration;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.dratevik.DrateVik;
import app.dratevik.DrateVikAdapterDelegate;
import payment.card.PaymentCard;
import payment.card.PaymentCardAdapter;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class DecoratedListAdapter extends AsyncListDifferDelegationAdapter<ListItem> implements PositionListener {

    public static final DiffUtil.ItemCallback<ListItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ListItem>() {
                @Override
                public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
                    // Identity is full equality, so any changed item is treated as a removal plus
                    // an insertion, not an in-place update.
                    return oldItem.equals(newItem);
                }
                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
                    return oldItem.equals(newItem);
                }
            };

    private final DividerActions listener;

    public DecoratedListAdapter(DividerActions listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;

        delegatesManager
                .addDelegate(new PaymentCardAdapter(this))
                .addDelegate(new DrateVikAdapterDelegate(this));
    }

    @Override
    public void onPositionSelected(int position) {
        // A card tap reaches onItemActionClicked only when the card isDrateVik and its payment
        // method is inactive; other card taps do nothing.
        ListItem item = getItems().get(position);
        if (item instanceof PaymentCard) {
            PaymentCard card = (PaymentCard) item;
            if (card.isDrateVik()) {
                if (!card.getPaymentMethod().isActive()) {
                    listener.onItemActionClicked(card);
                    return;
                }
            }
        }

        // A tap on a DrateVik item goes to onFooterClicked.
        if (item instanceof DrateVik) {
            listener.onFooterClicked();
        }
    }
}
