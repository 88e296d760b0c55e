/*
 * Binds PassportFragment's four view fields by id and routes the button through a debouncing click
 * listener to buttonClicked. unbind nulls the fields, detaches the listener and then calls the
 * base unbind; a second call throws IllegalStateException.
 */
package ru.brabetix.app.presentation.passport;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PassportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PassportFragment target;

  /**
   * The button is kept here so its listener can still be removed after target.button is nulled.
   */
  private View viewButton;

  public PassportFragment_ViewBinding(final PassportFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.passport_data, "field 'passport'", AppCompatEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", MaterialButton.class);
    viewButton = view;
    // Clicks that follow too closely are dropped, so rapid taps reach buttonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.buttonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassportFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.passport = null;
    target.email = null;
    target.button = null;

    viewButton.setOnClickListener(null);
    viewButton = null;

    super.unbind();
  }
}
