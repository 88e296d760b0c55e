/*
 * Wraps the divider layout, which exposes no child views, so the binding holds just its root view.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.yandex.money.android.sdk.R;

public final class YmDividerBinding {
  private final View rootView;

  private YmDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static YmDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YmDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ym_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, the only check is on rootView itself. A null root throws
   * NullPointerException with the message "rootView", so no holder is ever built around null.
   */
  public static YmDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YmDividerBinding(rootView);
  }
}
