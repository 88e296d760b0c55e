/*
 * Binds the required logo ImageView after the base binding and clears it before the base unbind; a
 * second unbind throws.
 */
package ru.brabetix.app.presentation.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class SplashFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    super(target, source);

    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;

    super.unbind();
  }
}
