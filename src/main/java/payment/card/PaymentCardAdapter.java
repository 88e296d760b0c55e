/*
 * Adapter delegate that renders PaymentCard entries inside a mixed ListItem list. It claims any
 * item that is a PaymentCard, inflates the payment card layout into a holder wired to the shared
 * position listener, and hands the card to that holder on bind.
 */
package payment.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.paymentmethods.adapter.paymentcard.PaymentCardViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import listdecoration.ListItem;

public final class PaymentCardAdapter
        extends AbsListItemAdapterDelegate<PaymentCard, ListItem, PaymentCardViewHolder> {

    private final PositionListener listener;

    public PaymentCardAdapter(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        // Only the item's type is checked; the list and position are ignored, so every PaymentCard
        // in the list is drawn by this delegate.
        return item instanceof PaymentCard;
    }

    @Override
    protected void onBindViewHolder(
            PaymentCard item,
            PaymentCardViewHolder holder,
            List<Object> payloads
    ) {
        // Payloads are ignored, so partial updates rebind the whole card.
        holder.bind(item);
    }

    @Override
    protected PaymentCardViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment_card, parent, false);
        return new PaymentCardViewHolder(v, listener);
    }
}
