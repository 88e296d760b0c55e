/*
 * Fills the icon, name and distance fields of a ClinicStationViewHolder from its item view and
 * clears them again on unbind. No click listeners are attached, so only the holder reference is
 * tracked.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.clinicstation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public final class ClinicStationViewHolder_ViewBinding implements Unbinder {
  private ClinicStationViewHolder target;

  public ClinicStationViewHolder_ViewBinding(ClinicStationViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  public void unbind() {
    ClinicStationViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.distance = null;
  }
}
