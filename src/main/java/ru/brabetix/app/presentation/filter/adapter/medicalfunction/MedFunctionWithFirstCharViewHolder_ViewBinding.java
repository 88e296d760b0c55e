/*
 * Connects MedFunctionWithFirstCharViewHolder to its row layout: the name and first-letter text
 * views and the checkbox. Clicks on the checkbox go to buttonClicked through a debouncing
 * listener.
 */
package ru.brabetix.app.presentation.filter.adapter.medicalfunction;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MedFunctionWithFirstCharViewHolder_ViewBinding implements Unbinder {
  private MedFunctionWithFirstCharViewHolder target;

  private View checkBoxView;

  public MedFunctionWithFirstCharViewHolder_ViewBinding(
      final MedFunctionWithFirstCharViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.medical_function_name, "field 'title'", TextView.class);
    target.firstCharName = Utils.findRequiredViewAsType(source, R.id.medical_function_first_char, "field 'firstCharName'", TextView.class);
    // One lookup serves both the checkBox field and the click listener. The view is also kept
    // separately so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'buttonClicked'");
    // castView throws if the checkbox id resolves to something other than an AppCompatCheckBox.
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
    MedFunctionWithFirstCharViewHolder target = this.target;
    // Throws on a second unbind. Unlike the fragment bindings, there is no parent binding to call
    // afterwards.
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
