/*
 * Connects InfoViewHolder to its layout. The constructor looks up each view by id and fails if one
 * is missing or of the wrong type; it also wires the route click and loads both recommendation
 * drawables. unbind clears the view references and the click listener.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.info;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class InfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private InfoViewHolder target;

  /**
   * Kept here so unbind can still detach the listener after the holder's buildRoute field is
   * nulled.
   */
  private View buildRouteView;

  public InfoViewHolder_ViewBinding(final InfoViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.franchise = Utils.findRequiredViewAsType(source, R.id.franchize, "field 'franchise'", TextView.class);
    target.moreInSection = Utils.findRequiredViewAsType(source, R.id.more_in_section, "field 'moreInSection'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.compass = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compass'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.recommended = Utils.findRequiredViewAsType(source, R.id.recommended, "field 'recommended'", TextView.class);
    // The description names both the field and the handler method, and is used in the error raised
    // when the view is absent.
    View view = Utils.findRequiredView(source, R.id.build_route, "field 'buildRoute' and method 'onBuildRouteClick'");
    target.buildRoute = view;
    buildRouteView = view;
    // The debouncing listener drops taps that follow too closely after the previous one, so a
    // double tap runs the route handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuildRouteClick();
      }
    });
    // Drawables are resolved through the row view's own context.
    Context context = source.getContext();
    target.recommendedIcon = ContextCompat.getDrawable(context, R.drawable.ic_recommended);
    target.notRecommendedIcon = ContextCompat.getDrawable(context, R.drawable.ic_not_recommended);
  }

  @Override
  public void unbind() {
    InfoViewHolder view = target;
    // A second unbind throws instead of doing nothing.
    if (view == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.name = null;
    view.franchise = null;
    view.moreInSection = null;
    view.address = null;
    view.compass = null;
    view.distance = null;
    view.ratingBar = null;
    view.rating = null;
    view.recommended = null;
    view.buildRoute = null;

    // Detaching the listener stops later taps on the view from reaching the released holder.
    buildRouteView.setOnClickListener(null);
    buildRouteView = null;
  }
}
