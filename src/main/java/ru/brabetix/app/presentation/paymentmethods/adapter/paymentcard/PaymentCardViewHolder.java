/*
 * Shows one payment card row and reports taps as adapter positions. A tap on the whole row and a
 * tap on the radio button both go to the same PositionListener, and each is guarded against
 * NO_POSITION. bind draws the card icon and number. The radio button is shown only for DrateVik
 * cards, and it is checked when the card's payment method is active. The inner container is
 * clickable only for a DrateVik card whose method is not active.
 */
package ru.brabetix.app.presentation.paymentmethods.adapter.paymentcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import payment.card.PaymentCard;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.radiobutton.FilterRadioButton;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class PaymentCardViewHolder extends BaseViewHolder<PaymentCard> {
    @BindView(R.id.card_number)
    TextView cardNumber;
    @BindView(R.id.payment_method_container)
    LinearLayout container;
    @BindView(R.id.polls_indicator)
    FilterRadioButton radioButton;
    @BindView(R.id.card_image)
    ImageView cardImage;

    private final PositionListener listener;

    public PaymentCardViewHolder(View itemView,
                                 PositionListener listener) {
        super(itemView);

        this.listener = listener;

        // The row-wide listener is set once per holder in the constructor, so it stays in place
        // when the holder is rebound to other items.
        itemView.setOnClickListener(
                view -> onItemClicked(listener, view)
        );
    }

    private void onItemClicked(PositionListener listener, View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }

    @OnClick(R.id.polls_indicator)
    void buttonClicked() {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }

    public void bind(PaymentCard item) {
        // Example: a DrateVik card with an active method gives true && false = false, so the
        // container is not clickable. An inactive DrateVik card gives true. A card that is not
        // DrateVik always gives false.
        container.setClickable(item.isDrateVik() && !item.getPaymentMethod().isActive());

        cardImage.setImageResource(R.drawable.ic_icon_credit_card);

        cardNumber.setText(item.getCardNumber());

        radioButton.setVisibility(
                item.isDrateVik() ? View.VISIBLE : View.GONE
        );

        // The checked state is set even when the button is hidden, so a recycled holder does not
        // keep the previous item's check.
        radioButton.setChecked(item.getPaymentMethod().isActive());
    }
}
