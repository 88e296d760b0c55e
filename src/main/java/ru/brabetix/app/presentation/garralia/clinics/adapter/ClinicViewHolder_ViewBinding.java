/*
 * Connects a ClinicViewHolder to its row layout. The constructor fills the holder's view fields
 * and routes taps on the row to itemClick. unbind() clears those fields, detaches the listener,
 * and throws if it is called a second time.
 */
package ru.brabetix.app.presentation.garralia.clinics.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.brabetix.R;

public final class ClinicViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), and that null value is what marks the binding as already cleared.
   */
  private ClinicViewHolder target;

  private View viewItem;

  public ClinicViewHolder_ViewBinding(final ClinicViewHolder target, View source) {
    this.target = target;

    target.clinicName = Utils.findRequiredViewAsType(source, R.id.clinic_name, "field 'clinicName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.compass = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compass'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.helpTypes = Utils.findRequiredViewAsType(source, R.id.help_types, "field 'helpTypes'", TextView.class);
    target.lineCircle = Utils.findRequiredViewAsType(source, R.id.line_circle, "field 'lineCircle'", FrameLayout.class);
    target.lineColor = Utils.findRequiredViewAsType(source, R.id.line_color, "field 'lineColor'", FrameLayout.class);
    target.station = Utils.findRequiredViewAsType(source, R.id.station, "field 'station'", TextView.class);
    // Kept only so that unbind() can remove the listener. The holder itself has no field for the
    // row view.
    viewItem = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClinicViewHolder target = this.target;

    // A second unbind() throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clinicName = null;
    target.ratingBar = null;
    target.rating = null;
    target.compass = null;
    target.distance = null;
    target.helpTypes = null;
    target.lineCircle = null;
    target.lineColor = null;
    target.station = null;

    // The listener captures the holder, so it is removed before the reference is dropped. This
    // stops later taps on a reused view from reaching a cleared holder.
    viewItem.setOnClickListener(null);
    viewItem = null;
  }
}
