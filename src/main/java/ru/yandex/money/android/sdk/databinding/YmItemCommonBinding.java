/*
 * Binds the common item layout: a ConstraintLayout with an image, primary, secondary and end
 * texts, and an included divider wrapped in its own YmDividerBinding. bind checks each child in a
 * fixed order and throws a NullPointerException naming the first absent id.
 * YmFragmentContractBinding calls this bind for its paymentOption include, so a failure here also
 * aborts that outer bind.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.money.android.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class YmItemCommonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included divider layout, not the divider view itself.
   */
  @NonNull
  public final YmDividerBinding divider;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private YmItemCommonBinding(@NonNull ConstraintLayout rootView, @NonNull YmDividerBinding divider,
      @NonNull TextView endText, @NonNull ImageView image, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.divider = divider;
    this.endText = endText;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root comes back; parent, when given, supplies layout params
    // and receives the root only through addView.
    View root = inflater.inflate(R.layout.ym_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmItemCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        // The divider's binding is built before endText is checked, so any error raised inside
        // YmDividerBinding.bind comes before the checks of the remaining ids.
        YmDividerBinding binding_divider = YmDividerBinding.bind(divider);
        id = R.id.endText;
        TextView endText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (endText != null) {
          id = R.id.image;
          ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (image != null) {
            id = R.id.primaryText;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText != null) {
              id = R.id.secondaryText;
              TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (secondaryText != null) {
                return new YmItemCommonBinding((ConstraintLayout) rootView, binding_divider, endText, image, primaryText, secondaryText);
              }
            }
          }
        }
      }
    }
    // id names the failed lookup; for example, it is R.id.image when divider and endText exist but
    // image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
