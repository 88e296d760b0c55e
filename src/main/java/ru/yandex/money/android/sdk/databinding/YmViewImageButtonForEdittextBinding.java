/*
 * Binds a layout whose root is a single ImageButton with no child views to check. inflate inflates
 * it, optionally adds it to parent and passes the root to bind, which only checks for null and
 * wraps it.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.money.android.sdk.R;

public final class YmViewImageButtonForEdittextBinding {
  @NonNull
  private final ImageButton rootView;

  private YmViewImageButtonForEdittextBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static YmViewImageButtonForEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmViewImageButtonForEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ym_view_image_button_for_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmViewImageButtonForEdittextBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check: a null root throws a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageButton throws ClassCastException here.
    return new YmViewImageButtonForEdittextBinding((ImageButton) rootView);
  }
}
