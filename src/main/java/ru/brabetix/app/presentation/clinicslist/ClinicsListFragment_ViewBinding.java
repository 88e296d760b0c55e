/*
 * Wires ClinicsListFragment's views and resources. The base class binds its own fields first, then
 * each view is looked up by id in the source view and cast to its field type. The filters and pin
 * views get debounced click listeners that call filtersClick and pinClick, and the margin
 * dimension and divider drawable are read from the source's context. unbind nulls the target first
 * so a second call throws, clears the view fields, detaches both click listeners and then lets the
 * base class unbind.
 */
package ru.brabetix.app.presentation.clinicslist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ClinicsListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClinicsListFragment target;

  private View filtersClickListener;

  private View pinClickListener;

  public ClinicsListFragment_ViewBinding(final ClinicsListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", ViewGroup.class);
    target.clinics = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'clinics'", RecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
    View view;
    // The filters view is fetched once as a plain View, kept for removing its listener later, and
    // then cast for the field; a missing id or wrong type throws with the quoted field
    // description.
    view = Utils.findRequiredView(source, R.id.filters, "field 'filters' and method 'filtersClick'");
    target.filters = Utils.castView(view, R.id.filters, "field 'filters'", FloatingActionButton.class);
    filtersClickListener = view;
    // The debouncing listener drops further clicks until the first one has been handled, so rapid
    // taps do not stack filtersClick calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filtersClick();
      }
    });
    target.defaultEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'defaultEditText'", AppCompatEditText.class);
    target.noMatches = Utils.findRequiredViewAsType(source, R.id.no_matches_found, "field 'noMatches'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pin, "field 'pin' and method 'pinClick'");
    // No cast is needed because the pin field is a plain View.
    target.pin = view;
    pinClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinClick();
      }
    });
    target.filterCount = Utils.findRequiredViewAsType(source, R.id.filter_count, "field 'filterCount'", TextView.class);
    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to a whole number of pixels.
    target.baseMargin = context.getResources().getDimensionPixelSize(R.dimen.base_margin);
    target.divider = ContextCompat.getDrawable(context, R.drawable.divider_margin_start_16dp);
  }

  @Override
  public void unbind() {
    ClinicsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.clinics = null;
    target.tabs = null;
    target.filters = null;
    target.defaultEditText = null;
    target.noMatches = null;
    target.pin = null;
    target.filterCount = null;

    // The listeners are cleared through the saved view references, since the target's own fields
    // were nulled above.
    filtersClickListener.setOnClickListener(null);
    filtersClickListener = null;
    pinClickListener.setOnClickListener(null);
    pinClickListener = null;

    super.unbind();
  }
}
