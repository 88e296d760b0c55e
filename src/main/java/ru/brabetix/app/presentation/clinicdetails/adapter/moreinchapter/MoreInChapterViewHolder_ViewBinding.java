/*
 * Looks up MoreInChapterViewHolder's single TextView by id, failing if it is absent or not a
 * TextView, and clears it on unbind. No click listeners are set.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.moreinchapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public final class MoreInChapterViewHolder_ViewBinding implements Unbinder {
  private MoreInChapterViewHolder target;

  public MoreInChapterViewHolder_ViewBinding(MoreInChapterViewHolder target, View source) {
    this.target = target;

    target.moreInSection = Utils.findRequiredViewAsType(source, R.id.more_in_section, "field 'moreInSection'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreInChapterViewHolder view = target;
    // A second unbind throws because target is already null.
    if (view == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.moreInSection = null;
  }
}
