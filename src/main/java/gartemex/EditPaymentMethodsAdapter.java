package gartemex;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.h_2;

import listdecoration.ListItem;
import payment.card.PaymentCard;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import w6.e_2;

public final class EditPaymentMethodsAdapter extends e_2<ListItem> implements PositionListener {

    private final PaymentMethodClickListener clickListener;

    public EditPaymentMethodsAdapter(PaymentMethodClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
        // The delegate reports selected positions back to this adapter, which turns them into
        // cards.
        a.b(new EditPaymentMethodsDelegate(this));
    }

    /**
     * Both checks use full equals, so any changed field makes an item count as different.
     */
    public static final h_2.d_2<ListItem> DIFF_CALLBACK = new h_2.d_2<ListItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(ListItem oldItem, ListItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(ListItem oldItem, ListItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public void onPositionSelected(int position) {
        final ListItem item = m().get(position);
        // Positions that hold anything other than a PaymentCard are ignored, and the listener is
        // not called.
        if (item instanceof PaymentCard) {
            clickListener.onPaymentMethodClick((PaymentCard) item);
        }
    }
}
