package ru.brabetix.app.presentation.passport;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import z0.b_2;
import z0.c_2;

/**
 * Binds PassportFragment's views. Only the submit button gets a click listener.
 */
public final class PassportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PassportFragment target;

  private View viewButton;

  public PassportFragment_ViewBinding(final PassportFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressBar = c_2.d(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.passport = c_2.d(source, R.id.passport_data, "field 'passport'", AppCompatEditText.class);
    target.email = c_2.d(source, R.id.email, "field 'email'", AppCompatEditText.class);
    view = c_2.c(source, R.id.button, "field 'button' and method 'buttonClicked'");
    target.button = c_2.a(view, R.id.button, "field 'button'", MaterialButton.class);
    // Kept so that unbind can remove the listener, which captures the fragment.
    viewButton = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.buttonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassportFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.passport = null;
    target.email = null;
    target.button = null;

    viewButton.setOnClickListener(null);
    viewButton = null;

    // The base class bindings are released last.
    super.unbind();
  }
}
