/*
 * Attaches the five views of an available-policy row to OtherPolicyViewHolder and releases them in
 * unbind.
 */
package ru.brabetix.app.presentation.policies.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public final class OtherPolicyViewHolder_ViewBinding implements Unbinder {
  private OtherPolicyViewHolder target;

  public OtherPolicyViewHolder_ViewBinding(OtherPolicyViewHolder target, View source) {
    this.target = target;

    target.policyIcon = Utils.findRequiredViewAsType(source, R.id.policy_icon, "field 'policyIcon'", AppCompatImageView.class);
    target.policyNumber = Utils.findRequiredViewAsType(source, R.id.policy_number, "field 'policyNumber'", AppCompatTextView.class);
    target.policyName = Utils.findRequiredViewAsType(source, R.id.policy_name, "field 'policyName'", AppCompatTextView.class);
    // Four views must match the stated AppCompat class or binding throws. The divider is taken as
    // a plain View, and the holder later reads its layout params as RelativeLayout ones.
    target.policyExpiryDate = Utils.findRequiredViewAsType(source, R.id.policy_expiry_date, "field 'policyExpiryDate'", AppCompatTextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    OtherPolicyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyIcon = null;
    target.policyNumber = null;
    target.policyName = null;
    target.policyExpiryDate = null;
    target.divider = null;
  }
}
