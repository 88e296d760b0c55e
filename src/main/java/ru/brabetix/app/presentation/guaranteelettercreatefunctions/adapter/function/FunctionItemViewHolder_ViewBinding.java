/*
 * Binds the function row's two text views and its check view, and nulls them on unbind.
 */
package ru.brabetix.app.presentation.guaranteelettercreatefunctions.adapter.function;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public class FunctionItemViewHolder_ViewBinding implements Unbinder {
  private FunctionItemViewHolder target;

  public FunctionItemViewHolder_ViewBinding(FunctionItemViewHolder target, View source) {
    this.target = target;

    target.vFirstChar = Utils.findRequiredViewAsType(source, R.id.medical_function_first_char, "field 'vFirstChar'", TextView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.medical_function_name, "field 'vName'", TextView.class);
    // vCheck is a plain View, so the untyped lookup is enough, but it still throws if the id is
    // absent.
    target.vCheck = Utils.findRequiredView(source, R.id.v_check, "field 'vCheck'");
  }

  @Override
  public void unbind() {
    FunctionItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw at the guard.
    this.target = null;

    target.vFirstChar = null;
    target.vName = null;
    target.vCheck = null;
  }
}
