/*
 * Wires LansaRioViewHolder's more_details view. The constructor requires the view to exist and
 * attaches a debounced listener that calls moreDetailsClick. unbind removes that listener and
 * fails if it is called twice.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.more_details_button;

import android.view.View;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LansaRioViewHolder_ViewBinding implements Unbinder {
  private LansaRioViewHolder target;

  /**
   * No holder field refers to this view, so the binding keeps it itself in order to detach the
   * listener in unbind.
   */
  private View moreDetailsView;

  public LansaRioViewHolder_ViewBinding(final LansaRioViewHolder target,
      View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.more_details, "method 'moreDetailsClick'");
    moreDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreDetailsClick();
      }
    });
  }

  @Override
  public void unbind() {
    LansaRioViewHolder view = target;
    if (view == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    moreDetailsView.setOnClickListener(null);
    moreDetailsView = null;
  }
}
