/*
 * Looks up all eleven view fields of the header holder by id in the constructor and nulls them
 * again in unbind. Unlike the fragment bindings it has no base binding and implements Unbinder
 * directly.
 */
package ru.brabetix.app.presentation.alrotra.adapter.header;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public final class AlroTraLetterHeaderViewHolder_ViewBinding implements Unbinder {
  private AlroTraLetterHeaderViewHolder target;

  public AlroTraLetterHeaderViewHolder_ViewBinding(
        AlroTraLetterHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, naming the field in
    // the message. The row layout must therefore hold all eleven ids, with the two group ids as
    // ConstraintLayout Groups.
    target.vClinicInfoGroup = Utils.findRequiredViewAsType(source, R.id.clinic_info_group, "field 'vClinicInfoGroup'", Group.class);
    target.vPhoneInfoGroup = Utils.findRequiredViewAsType(source, R.id.phone_info_group, "field 'vPhoneInfoGroup'", Group.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.v_date, "field 'vDate'", TextView.class);
    target.vClinicName = Utils.findRequiredViewAsType(source, R.id.v_clinic_name, "field 'vClinicName'", TextView.class);
    target.vPolicyNumber = Utils.findRequiredViewAsType(source, R.id.v_policy_number, "field 'vPolicyNumber'", TextView.class);
    target.vBirthday = Utils.findRequiredViewAsType(source, R.id.v_birthday, "field 'vBirthday'", TextView.class);
    target.vUserName = Utils.findRequiredViewAsType(source, R.id.v_user_name, "field 'vUserName'", TextView.class);
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.v_phone, "field 'vPhone'", TextView.class);
    target.vPhoneOther = Utils.findRequiredViewAsType(source, R.id.v_phone_other, "field 'vPhoneOther'", TextView.class);
    target.vPhoneOtherLabel = Utils.findRequiredViewAsType(source, R.id.v_phone_other_label, "field 'vPhoneOtherLabel'", TextView.class);
    target.vHint = Utils.findRequiredViewAsType(source, R.id.v_hint_description, "field 'vHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AlroTraLetterHeaderViewHolder target = this.target;
    // The target field is the single-use marker: once it is null, any later unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bind must not be called on it again.
    target.vClinicInfoGroup = null;
    target.vPhoneInfoGroup = null;
    target.vDate = null;
    target.vClinicName = null;
    target.vPolicyNumber = null;
    target.vBirthday = null;
    target.vUserName = null;
    target.vPhone = null;
    target.vPhoneOther = null;
    target.vPhoneOtherLabel = null;
    target.vHint = null;
  }
}
