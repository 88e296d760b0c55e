/*
 * Connects MedFunctionWithOutFirsCharViewHolder to its row layout the same way as the first-letter
 * holder's binding. Because of that, the layout must still contain a medical_function_first_char
 * text view.
 */
package ru.brabetix.app.presentation.filter.adapter.medicalfunction;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MedFunctionWithOutFirsCharViewHolder_ViewBinding implements Unbinder {
  private MedFunctionWithOutFirsCharViewHolder target;

  private View checkBoxView;

  public MedFunctionWithOutFirsCharViewHolder_ViewBinding(
      final MedFunctionWithOutFirsCharViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.medical_function_name, "field 'title'", TextView.class);
    target.firstCharName = Utils.findRequiredViewAsType(source, R.id.medical_function_first_char, "field 'firstCharName'", TextView.class);
    // The checkbox is looked up as a plain view first, so the same reference can carry the click
    // listener and then be cast into the field.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'buttonClicked'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    this.checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MedFunctionWithOutFirsCharViewHolder target = this.target;
    // A second call throws. The holder fields are nulled before the checkbox loses its listener,
    // and no parent unbind follows.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.title = null;
      target.firstCharName = null;
      target.checkBox = null;
      this.checkBoxView.setOnClickListener(null);
      this.checkBoxView = null;
      return;
    }
  }
}
