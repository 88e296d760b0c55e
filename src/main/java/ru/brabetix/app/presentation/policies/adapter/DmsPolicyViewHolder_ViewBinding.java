/*
 * Finds the eight views of the DmsPolicy row and assigns them to the DmsPolicyViewHolder fields.
 * It also reads two resource values from the row view's context. unbind nulls the view fields
 * again.
 */
package ru.brabetix.app.presentation.policies.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.Utils;

public final class DmsPolicyViewHolder_ViewBinding implements Unbinder {
  private DmsPolicyViewHolder target;

  public DmsPolicyViewHolder_ViewBinding(DmsPolicyViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is absent. The AsType
    // variant also throws when the view has a different class.
    target.defaultPolicy = Utils.findRequiredView(source, R.id.default_policy, "field 'defaultPolicy'");
    target.serialNumberPolicy = Utils.findRequiredViewAsType(source, R.id.serial_number_policy, "field 'serialNumberPolicy'", TextView.class);
    target.periodDate = Utils.findRequiredViewAsType(source, R.id.period_date, "field 'periodDate'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.policyContent = Utils.findRequiredViewAsType(source, R.id.policy_content, "field 'policyContent'", RelativeLayout.class);
    target.policyBackground = Utils.findRequiredViewAsType(source, R.id.policy_background, "field 'policyBackground'", ImageView.class);
    target.medProgram = Utils.findRequiredViewAsType(source, R.id.med_program, "field 'medProgram'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);

    // The resources come from the row's own context, so the flag and the dimension follow that
    // context's configuration, such as screen-size qualifiers.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.isTablet = res.getBoolean(R.bool.isTablet);
    // getDimensionPixelSize converts the dimension to whole pixels by rounding, and gives at least
    // 1 pixel for any non-zero size.
    target.baseMargin = res.getDimensionPixelSize(R.dimen.base_margin);
  }

  @Override
  public void unbind() {
    DmsPolicyViewHolder target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared. isTablet and baseMargin are primitives and keep their
    // values.
    target.defaultPolicy = null;
    target.serialNumberPolicy = null;
    target.periodDate = null;
    target.companyName = null;
    target.policyContent = null;
    target.policyBackground = null;
    target.medProgram = null;
    target.name = null;
  }
}
