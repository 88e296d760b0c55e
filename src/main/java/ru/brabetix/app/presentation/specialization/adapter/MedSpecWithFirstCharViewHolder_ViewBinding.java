/*
 * Binds the extra firstChar label after the parent constructor has bound name. On unbind it clears
 * firstChar and then calls the parent unbind, which clears name, so one call releases both fields.
 */
package ru.brabetix.app.presentation.specialization.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.brabetix.R;

public final class MedSpecWithFirstCharViewHolder_ViewBinding extends MedSpecWithOutFirstCharViewHolder_ViewBinding {
  private MedSpecWithFirstCharViewHolder target;

  public MedSpecWithFirstCharViewHolder_ViewBinding(MedSpecWithFirstCharViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.firstChar = Utils.findRequiredViewAsType(source, R.id.medical_function_first_char, "field 'firstChar'", TextView.class);
  }

  @Override
  public void unbind() {
    MedSpecWithFirstCharViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstChar = null;

    super.unbind();
  }
}
