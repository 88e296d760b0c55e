/*
 * Connects SyroTecFragment to its layout: the constructor fills the five view fields and routes
 * reset_filters clicks to resetFiltersClick. unbind clears the fields, takes the listener off and
 * throws if run twice.
 */
package ru.brabetix.app.presentation.syrotec;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the search views and the reset click of SyroTecFragment.
 */
public final class SyroTecFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SyroTecFragment target;

  private View resetFiltersClickListener;

  public SyroTecFragment_ViewBinding(final SyroTecFragment target, View source) {
    super(target, source);

    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", AppCompatEditText.class);
    target.clinics = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'clinics'", RecyclerView.class);
    target.noMatches = Utils.findRequiredViewAsType(source, R.id.no_matches_found, "field 'noMatches'", TextView.class);
    target.filterCount = Utils.findRequiredViewAsType(source, R.id.filter_count, "field 'filterCount'", TextView.class);
    // One view is both the resetFilters field and the click target, so it is looked up once and
    // kept twice.
    View view = Utils.findRequiredView(source, R.id.reset_filters, "field 'resetFilters' and method 'resetFiltersClick'");
    target.resetFilters = view;
    // This extra reference lets unbind remove the listener after the field has been nulled.
    resetFiltersClickListener = view;
    // Debouncing drops rapid repeat taps, so one quick double tap gives one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFiltersClick();
      }
    });
  }

  @Override
  public void unbind() {
    SyroTecFragment target = this.target;
    // A null target means unbind already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.clinics = null;
    target.noMatches = null;
    target.filterCount = null;
    target.resetFilters = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped.
    resetFiltersClickListener.setOnClickListener(null);
    resetFiltersClickListener = null;

    super.unbind();
  }
}
