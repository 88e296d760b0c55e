/*
 * Binds the error view layout, a LinearLayout root holding a message TextView and a second
 * TextView held in the field button. inflate inflates and optionally attaches the layout before
 * calling bind. bind fails with a NullPointerException naming whichever of the two ids it finds
 * missing first.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.money.android.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class YmViewErrorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView textView;

  private YmViewErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the new root; parent only supplies layout params
    // unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.ym_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmViewErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is looked up first, so when both views are absent the message names button.
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button != null) {
        id = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          // The root is cast last; a root of another type throws ClassCastException here.
          return new YmViewErrorBinding((LinearLayout) rootView, button, textView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
