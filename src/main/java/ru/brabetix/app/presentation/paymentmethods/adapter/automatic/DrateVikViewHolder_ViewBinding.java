/*
 * Wires the DrateVikViewHolder fields to views in the row layout and routes clicks on the switch
 * to its checked method. unbind undoes both and may run only once.
 */
package ru.brabetix.app.presentation.paymentmethods.adapter.automatic;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class DrateVikViewHolder_ViewBinding implements Unbinder {
  private DrateVikViewHolder target;

  private View clickView;

  public DrateVikViewHolder_ViewBinding(final DrateVikViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The switch is looked up once and serves as both the field value and the click source.
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.automaitc_write_off_switch, "field 'switchAutomatic' and method 'checked'");
    target.switchAutomatic = Utils.castView(view, R.id.automaitc_write_off_switch, "field 'switchAutomatic'", Switch.class);
    clickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap calls checked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checked();
      }
    });
    target.selectPrimaryCard = Utils.findRequiredViewAsType(source, R.id.select_primary_card, "field 'selectPrimaryCard'", TextView.class);
  }

  @Override
  public void unbind() {
    DrateVikViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchAutomatic = null;
    target.selectPrimaryCard = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
