/*
 * Binds SubheadingViewHolder's title TextView by id, failing if it is absent or of another type,
 * and nulls it on unbind.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.subheading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public final class SubheadingViewHolder_ViewBinding implements Unbinder {
  private SubheadingViewHolder target;

  public SubheadingViewHolder_ViewBinding(SubheadingViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SubheadingViewHolder view = target;
    // A second unbind throws because target is already null.
    if (view == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.title = null;
  }
}
