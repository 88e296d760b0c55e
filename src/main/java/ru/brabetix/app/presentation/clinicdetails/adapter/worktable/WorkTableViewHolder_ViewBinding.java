/*
 * Binds WorkTableViewHolder's worktime field: the constructor finds the view by id in the row view
 * and fails if it is absent or not a TextView, and unbind clears the field again.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.worktable;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public final class WorkTableViewHolder_ViewBinding implements Unbinder {
  private WorkTableViewHolder target;

  public WorkTableViewHolder_ViewBinding(WorkTableViewHolder target, View source) {
    this.target = target;

    target.workTime = Utils.findRequiredViewAsType(source, R.id.worktime, "field 'workTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkTableViewHolder target = this.target;
    // The target is nulled before the field is cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workTime = null;
  }
}
