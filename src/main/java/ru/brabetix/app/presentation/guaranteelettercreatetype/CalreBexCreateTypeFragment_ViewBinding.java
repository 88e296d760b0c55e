/*
 * Finds the three choice views, attaches debounced click listeners that call the fragment's click
 * methods, and detaches them on unbind before the base binding unbinds.
 */
package ru.brabetix.app.presentation.guaranteelettercreatetype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class CalreBexCreateTypeFragment_ViewBinding extends BaseFragment_ViewBinding {
   private CalreBexCreateTypeFragment target;

   private View initialReceptionView;
   private View secondaryReceptionView;
   private View serviceApprovalView;

   public CalreBexCreateTypeFragment_ViewBinding(final CalreBexCreateTypeFragment target, View source) {
      super(target, source);

      this.target = target;

      initialReceptionView = Utils.findRequiredView(source, R.id.v_initial_reception, "method 'initialReceptionClick'");
      // ButterKnife's debouncing listener ignores a click that follows another before the next
      // main-thread frame, so rapid double taps call the presenter once.
      initialReceptionView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // This uses the constructor parameter, not the field, so nulling the field in unbind
            // does not stop it. Only removing the listener does.
            target.initialReceptionClick();
         }
      });

      secondaryReceptionView = Utils.findRequiredView(source, R.id.v_secondary_reception, "method 'secondaryReceptionClick'");
      secondaryReceptionView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.secondaryReceptionClick();
         }
      });

      serviceApprovalView = Utils.findRequiredView(source, R.id.v_service_approval, "method 'serviceApprovalClick'");
      serviceApprovalView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.serviceApprovalClick();
         }
      });
   }

   @Override
   public void unbind() {
      // The nulled target makes unbind single-use, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      // Each listener is removed before its view reference is dropped, so the views no longer hold
      // the fragment through the anonymous listeners.
      initialReceptionView.setOnClickListener(null);
      initialReceptionView = null;

      secondaryReceptionView.setOnClickListener(null);
      secondaryReceptionView = null;

      serviceApprovalView.setOnClickListener(null);
      serviceApprovalView = null;

      // The base binding is unbound last, after this class's own views are released.
      super.unbind();
   }
}
