/*
 * RecyclerView adapter for a list of payment-method items whose diffing runs asynchronously. Its
 * one delegate renders PaymentCard items and reports taps back by position. The adapter turns that
 * position into the current item and hands cards to the listener given at construction.
 */
package gartemex;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import listdecoration.ListItem;
import payment.card.PaymentCard;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class EditPaymentMethodsAdapter extends AsyncListDifferDelegationAdapter<ListItem> implements PositionListener {

    private final PaymentMethodClickListener clickListener;

    public EditPaymentMethodsAdapter(PaymentMethodClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
        delegatesManager.addDelegate(new EditPaymentMethodsDelegate(this));
    }

    /**
     * Both checks use equals, so a card whose contents change counts as a different item and is
     * removed and inserted rather than updated in place.
     */
    public static final DiffUtil.ItemCallback<ListItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<ListItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public void onPositionSelected(int position) {
        final ListItem item = getItems().get(position);
        // Other ListItem types at the tapped position are ignored.
        if (item instanceof PaymentCard) {
            clickListener.onPaymentMethodClick((PaymentCard) item);
        }
    }
}
