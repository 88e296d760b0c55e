/*
 * Fills SpecializationFragment's three view fields from the inflated layout and its three resource
 * fields from that layout's context, and clears the view fields again on unbind. Each view lookup
 * is required, so a missing id or a view of the wrong type throws at bind time with the field name
 * in the message. The resource fields are left set after unbind. The base binding runs first in
 * the constructor and last in unbind.
 */
package ru.brabetix.app.presentation.specialization;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class SpecializationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SpecializationFragment target;

  public SpecializationFragment_ViewBinding(SpecializationFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class.
    target.specializations = Utils.findRequiredViewAsType(source, R.id.specialization_recycler, "field 'specializations'", RecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.in_my_policy, "field 'more'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved through the source view's context, so configuration-qualified values such as the
    // tablet flag match the current device.
    target.isTablet = res.getBoolean(R.bool.isTablet);
    target.medfunctionMargin = res.getDimensionPixelSize(R.dimen.tablet_medfunction_divider_margin);
    target.divider = ContextCompat.getDrawable(context, R.drawable.divider);
  }

  @Override
  public void unbind() {
    SpecializationFragment target = this.target;
    // A binding can be unbound once; a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specializations = null;
    target.more = null;
    target.searchView = null;

    super.unbind();
  }
}
