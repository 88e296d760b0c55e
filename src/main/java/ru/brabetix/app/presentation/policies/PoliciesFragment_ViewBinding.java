/*
 * Binds the policies list and progress bar of PoliciesFragment, in addition to the views that the
 * base fragment binding handles. unbind clears them before delegating to the base unbind.
 */
package ru.brabetix.app.presentation.policies;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public final class PoliciesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PoliciesFragment target;

  public PoliciesFragment_ViewBinding(PoliciesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.policiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.policies, "field 'policiesRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    PoliciesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policiesRecyclerView = null;
    target.progressBar = null;

    // The superclass unbind runs last, after this class's fields are nulled, which reverses the
    // order the constructor used.
    super.unbind();
  }
}
