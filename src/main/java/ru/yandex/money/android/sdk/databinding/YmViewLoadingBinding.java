/*
 * Binds the loading view layout: a LinearLayout root holding a YmProgressBar and a TextView.
 * inflate inflates the layout without attaching it, adds it to parent only when asked and hands
 * the root to bind. bind checks progressBar, then textView, and throws a NullPointerException
 * naming the first one missing.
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
import ru.yandex.money.android.sdk.impl.view.YmProgressBar;

import androidx.viewbinding.ViewBindings;

public final class YmViewLoadingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YmProgressBar progressBar;

  @NonNull
  public final TextView textView;

  private YmViewLoadingBinding(@NonNull LinearLayout rootView, @NonNull YmProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned; parent, if given, supplies layout params
    // for it.
    View root = inflater.inflate(R.layout.ym_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      YmProgressBar progressBar = (YmProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
        id = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          return new YmViewLoadingBinding((LinearLayout) rootView, progressBar, textView);
        }
      }
    }
    // If progressBar exists but textView does not, id is R.id.textView here and the message ends
    // with its entry name, textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
