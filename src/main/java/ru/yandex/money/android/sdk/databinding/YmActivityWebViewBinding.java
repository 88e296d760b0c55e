/*
 * Binds the web-view activity layout, whose root is a LinearLayout, to a holder exposing its
 * toolbar. inflate builds the view tree and delegates to bind, which requires the toolbar child
 * and otherwise throws naming the missing id.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import ru.yandex.money.android.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class YmActivityWebViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  private YmActivityWebViewBinding(LinearLayout rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static YmActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YmActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters, and a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.ym_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YmActivityWebViewBinding bind(View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the toolbar is looked up; the root is cast, so a top view that is not a LinearLayout
      // fails here with ClassCastException.
      return new YmActivityWebViewBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
