/*
 * Connects the four view fields of PaymentCardViewHolder to the row layout and forwards clicks on
 * the radio button to buttonClicked. unbind reverses both.
 */
package ru.brabetix.app.presentation.paymentmethods.adapter.paymentcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.radiobutton.FilterRadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PaymentCardViewHolder_ViewBinding implements Unbinder {
  private PaymentCardViewHolder target;

  private View clickView;

  public PaymentCardViewHolder_ViewBinding(final PaymentCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.payment_method_container, "field 'container'", LinearLayout.class);
    // The radio button is fetched once and used as both the field and the click target. A missing
    // id, or a view that is not a FilterRadioButton, makes binding throw.
    view = Utils.findRequiredView(source, R.id.polls_indicator, "field 'radioButton' and method 'buttonClicked'");
    target.radioButton = Utils.castView(view, R.id.polls_indicator, "field 'radioButton'", FilterRadioButton.class);
    clickView = view;
    // Repeat taps that arrive before the first click is dispatched are dropped, so buttonClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClicked();
      }
    });
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentCardViewHolder target = this.target;
    // unbind may run only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumber = null;
    target.container = null;
    target.radioButton = null;
    target.cardImage = null;

    // Clearing the listener releases the anonymous listener's hold on the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
