/*
 * Fills the policy row's eleven view fields by ID from the given root and nulls all of them on
 * unbind.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.policy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public class PolicyItemViewHolder_ViewBinding implements Unbinder {

    private PolicyItemViewHolder target;

    public PolicyItemViewHolder_ViewBinding(PolicyItemViewHolder target, View source) {
        this.target = target;

        // Each lookup that names a type fails with the quoted field name if the ID is missing or
        // the view has another type.
        target.vDate = Utils.findRequiredViewAsType(source, R.id.v_date, "field 'vDate'", TextView.class);
        target.vClinicName = Utils.findRequiredViewAsType(source, R.id.v_clinic_name, "field 'vClinicName'", TextView.class);
        target.vPolicyNumber = Utils.findRequiredViewAsType(source, R.id.v_policy_number, "field 'vPolicyNumber'", TextView.class);
        target.vBirthday = Utils.findRequiredViewAsType(source, R.id.v_birthday, "field 'vBirthday'", TextView.class);
        target.vUserName = Utils.findRequiredViewAsType(source, R.id.v_user_name, "field 'vUserName'", TextView.class);
        target.vPhone = Utils.findRequiredViewAsType(source, R.id.v_phone, "field 'vPhone'", EditText.class);
        // The clear buttons and the focus thief are looked up as plain View with no type check;
        // the holder only calls click, focus and visibility methods on them.
        target.vPhoneClean = Utils.findRequiredView(source, R.id.v_phone_clean, "field 'vPhoneClean'");
        target.vPhoneOther = Utils.findRequiredViewAsType(source, R.id.v_phone_other, "field 'vPhoneOther'", EditText.class);
        target.vPhoneOtherClean = Utils.findRequiredView(source, R.id.v_phone_other_clean, "field 'vPhoneOtherClean'");
        target.vErrorPhone = Utils.findRequiredViewAsType(source, R.id.v_error_phone, "field 'vErrorPhone'", TextView.class);
        target.vFocusThief = Utils.findRequiredView(source, R.id.v_focus_thief, "field 'vFocusThief'");
    }

    @Override
    public void unbind() {
        PolicyItemViewHolder target = this.target;
        // Throws on a second unbind, because target is set to null during the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every view field in the holder is null, so the holder must not touch its
        // views once unbound.
        target.vDate = null;
        target.vClinicName = null;
        target.vPolicyNumber = null;
        target.vBirthday = null;
        target.vUserName = null;
        target.vPhone = null;
        target.vPhoneClean = null;
        target.vPhoneOther = null;
        target.vPhoneOtherClean = null;
        target.vErrorPhone = null;
        target.vFocusThief = null;
    }
}
