/*
 * Binds the fragment's RecyclerView field to R.id.v_list on top of the base binding, and clears it
 * again on unbind.
 */
package ru.brabetix.app.presentation.alrotra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class AlroTraFragment_ViewBinding extends BaseFragment_ViewBinding {
   private AlroTraFragment target;

   public AlroTraFragment_ViewBinding(final AlroTraFragment target, View source) {
      super(target, source);

      this.target = target;

      // Throws if the layout has no v_list view or it is not a RecyclerView.
      target.vList = Utils.findRequiredViewAsType(source, R.id.v_list, "field 'vList'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      final AlroTraFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }

      // The target is nulled before the fields, so a second unbind fails at the guard.
      this.target = null;

      target.vList = null;

      super.unbind();
   }
}
