/*
 * Displays one payment card row with a fixed card icon and the card's number. Taps on its delete
 * indicator are reported to a PositionListener as the row's current adapter position.
 */
package ru.brabetix.app.presentation.editpaymentmethods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import payment.card.PaymentCard;

import ru.brabetix.R;

import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public class EditPaymentMethodsViewHolder extends BaseViewHolder<PaymentCard> {

    @BindView(R.id.card_image)
    ImageView cardImage;
    @BindView(R.id.card_number)
    TextView cardNumber;

    /**
     * Receives delete taps; the position it gets is the adapter position at the moment of the
     * click.
     */
    private final PositionListener positionListener;

    public EditPaymentMethodsViewHolder(View itemView, PositionListener positionListener) {
        super(itemView);
        this.positionListener = positionListener;
    }

    /**
     * The icon is the same for every card; only the number text varies between rows.
     */
    public void bind(PaymentCard paymentCard) {
        cardImage.setImageResource(R.drawable.ic_icon_credit_card);
        cardNumber.setText(paymentCard.getCardNumber());
    }

    /**
     * A click that arrives while the row has no adapter position, such as during a removal, is
     * dropped rather than reported.
     */
    @OnClick(R.id.delete_indicator)
    void deleteClicked() {
        final int pos = getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            positionListener.onPositionSelected(pos);
        }
    }
}
