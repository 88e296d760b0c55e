/*
 * Attaches a debouncing click listener to the guarantee_letter_request view that calls
 * moreDetailsClick on the holder, and removes it on unbind. The holder has no bound fields, so
 * only the button view is tracked.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.guaranteeletterrequestbutton;

import android.view.View;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class DalroVelRequestButtonViewHolder_ViewBinding implements Unbinder {
  private DalroVelRequestButtonViewHolder target;

  private View buttonView;

  public DalroVelRequestButtonViewHolder_ViewBinding(final DalroVelRequestButtonViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guarantee_letter_request, "method 'moreDetailsClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreDetailsClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, this checks the target field directly. A second unbind still
    // throws, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
