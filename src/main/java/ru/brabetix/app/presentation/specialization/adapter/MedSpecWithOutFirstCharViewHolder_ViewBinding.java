/*
 * Binds the required name TextView for a row holder and clears it on unbind. It has no binding
 * superclass, so it ends the unbind chain that the first-character variant calls into.
 */
package ru.brabetix.app.presentation.specialization.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ru.brabetix.R;

public class MedSpecWithOutFirstCharViewHolder_ViewBinding implements Unbinder {
  private MedSpecWithOutFirstCharViewHolder target;

  public MedSpecWithOutFirstCharViewHolder_ViewBinding(MedSpecWithOutFirstCharViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.medical_function_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    MedSpecWithOutFirstCharViewHolder target = this.target;
    // A second unbind throws, so each binding instance can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
