/*
 * Resolves the services row's five views by ID into the holder's fields and clears them on unbind.
 * After unbind the holder's view fields are null.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.services;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public class ServicesItemViewHolder_ViewBinding implements Unbinder {
    private ServicesItemViewHolder target;

    public ServicesItemViewHolder_ViewBinding(ServicesItemViewHolder target, View source) {
        this.target = target;

        // Typed lookups fail with the quoted field name if the ID is missing or the view is not
        // the expected type.
        target.vDiagnosis = Utils.findRequiredViewAsType(source, R.id.v_diagnosis, "field 'vDiagnosis'", EditText.class);
        target.vErrorDiagnosis = Utils.findRequiredViewAsType(source, R.id.v_error_diagnosis, "field 'vErrorDiagnosis'", TextView.class);
        target.vServices = Utils.findRequiredViewAsType(source, R.id.v_services, "field 'vServices'", EditText.class);
        target.vErrorServices = Utils.findRequiredViewAsType(source, R.id.v_error_services, "field 'vErrorServices'", TextView.class);
        // The focus thief is looked up as a plain View, because the holder only calls requestFocus
        // on it.
        target.vFocusThief = Utils.findRequiredView(source, R.id.v_focus_thief, "field 'vFocusThief'");
    }

    @Override
    public void unbind() {
        ServicesItemViewHolder target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.vDiagnosis = null;
        target.vErrorDiagnosis = null;
        target.vServices = null;
        target.vErrorServices = null;
        target.vFocusThief = null;
    }
}
