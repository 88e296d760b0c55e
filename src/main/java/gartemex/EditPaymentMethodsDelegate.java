/*
 * Adapter delegate that claims PaymentCard items and binds them into view holders inflated from
 * the edit-payment-method layout. Each holder gets the PositionListener passed in, which the
 * adapter sets to itself, so taps travel back as positions.
 */
package gartemex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import listdecoration.ListItem;
import payment.card.PaymentCard;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.editpaymentmethods.adapter.EditPaymentMethodsViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class EditPaymentMethodsDelegate extends AbsListItemAdapterDelegate<PaymentCard, ListItem, EditPaymentMethodsViewHolder> {

    private final PositionListener clickListener;

    public EditPaymentMethodsDelegate(PositionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        return item instanceof PaymentCard;
    }

    @Override
    protected void onBindViewHolder(PaymentCard item, EditPaymentMethodsViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole card.
        holder.bind(item);
    }

    @Override
    protected EditPaymentMethodsViewHolder onCreateViewHolder(ViewGroup parent) {
        return new EditPaymentMethodsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_payment_method, parent, false),
                clickListener
        );
    }
}
