/*
 * Binds ClinicViewHolder: the constructor finds its eight views by id in the row view, each
 * required to exist and match its field type, and loads the recommended and not-recommended icons
 * from the row's context. unbind clears only the eight view fields, leaving the two icons set.
 */
package ru.brabetix.app.presentation.clinicslist.adapter.clinics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.brabetix.R;

import butterknife.internal.Utils;

public final class ClinicViewHolder_ViewBinding implements Unbinder {
  private ClinicViewHolder target;

  public ClinicViewHolder_ViewBinding(ClinicViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.franchise = Utils.findRequiredViewAsType(source, R.id.franchize, "field 'franchise'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.compass = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compass'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.recommended = Utils.findRequiredViewAsType(source, R.id.recommended, "field 'recommended'", TextView.class);
    // The icons are loaded through ContextCompat from the source view's context, so they follow
    // that context's theme and configuration.
    Context context = source.getContext();
    target.recommendedIcon = ContextCompat.getDrawable(context, R.drawable.ic_recommended);
    target.notRecommendedIcon = ContextCompat.getDrawable(context, R.drawable.ic_not_recommended);
  }

  @Override
  public void unbind() {
    ClinicViewHolder target = this.target;
    // Nulling the target first makes a second unbind throw here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.franchise = null;
    target.address = null;
    target.compass = null;
    target.distance = null;
    target.ratingBar = null;
    target.rating = null;
    target.recommended = null;
  }
}
