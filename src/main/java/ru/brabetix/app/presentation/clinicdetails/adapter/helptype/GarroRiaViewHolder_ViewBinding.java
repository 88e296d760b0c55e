/*
 * Looks up the icon and name views in a GarroRia item view and stores them in the holder. unbind
 * clears both fields and may be called only once per binding instance.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.helptype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public final class GarroRiaViewHolder_ViewBinding implements Unbinder {
  private GarroRiaViewHolder target;

  public GarroRiaViewHolder_ViewBinding(GarroRiaViewHolder target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws here, with the description naming the
    // field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    GarroRiaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
