/*
 * Binds the holder's title, message and image fields to views found by id in the item view, and
 * unbind nulls them again. Unlike the fragment bindings, it has no base class and no click
 * listeners. A second unbind throws IllegalStateException.
 */
package ru.brabetix.app.presentation.onboarding.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public class OnboardingViewHolder_ViewBinding implements Unbinder {
  private OnboardingViewHolder target;

  public OnboardingViewHolder_ViewBinding(OnboardingViewHolder target, View source) {
    this.target = target;

    // A lookup throws if the item layout lacks its id.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitleOnboarding, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tvMessageOnboarding, "field 'message'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.ivImageOnboarding, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnboardingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.image = null;
  }
}
