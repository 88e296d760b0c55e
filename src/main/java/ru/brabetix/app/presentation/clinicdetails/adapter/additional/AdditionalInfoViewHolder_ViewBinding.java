/*
 * Wires an AdditionalInfoViewHolder to its item view. The constructor looks up the registration
 * text and attaches debouncing click listeners to the rate_clinic and doc_spec views. It keeps
 * those views so unbind can detach the listeners and clear the holder's field.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.additional;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AdditionalInfoViewHolder_ViewBinding implements Unbinder {
  private AdditionalInfoViewHolder target;

  private View rateClickView;

  private View docSpecView;

  public AdditionalInfoViewHolder_ViewBinding(final AdditionalInfoViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the view is missing or is not a
    // TextView, so a layout without registration_text fails here at construction.
    target.registration = Utils.findRequiredViewAsType(source, R.id.registration_text, "field 'registration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rate_clinic, "method 'rateClick'");
    rateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_spec, "method 'docSpecClick'");
    docSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.docSpecClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalInfoViewHolder target = this.target;
    // target is nulled just below, so a second unbind throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registration = null;

    rateClickView.setOnClickListener(null);
    rateClickView = null;
    docSpecView.setOnClickListener(null);
    docSpecView = null;
  }
}
