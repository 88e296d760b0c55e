/*
 * Binds the save-payment-method info layout to a holder with typed fields. inflate builds the view
 * tree from the layout resource and hands the root to bind. bind looks up the info, title and
 * toolbar children by id and builds the holder. If any of them is absent, it throws instead.
 * Callers either inflate fresh views or bind an already inflated root, then use the public fields
 * and getRoot.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ru.yandex.money.android.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class YmActivitySavePaymentMethodInfoBinding {
  private final ScrollView rootView;

  public final TextView info;

  public final TextView title;

  public final Toolbar toolbar;

  private YmActivitySavePaymentMethodInfoBinding(ScrollView rootView, TextView info, TextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.info = info;
    this.title = title;
    this.toolbar = toolbar;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static YmActivitySavePaymentMethodInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YmActivitySavePaymentMethodInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ym_activity_save_payment_method_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YmActivitySavePaymentMethodInfoBinding bind(View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // missing resource; if title is absent, id equals R.id.title when the break runs.
    missingId: {
      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a ScrollView
      // raises ClassCastException here.
      return new YmActivitySavePaymentMethodInfoBinding((ScrollView) rootView, info, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
