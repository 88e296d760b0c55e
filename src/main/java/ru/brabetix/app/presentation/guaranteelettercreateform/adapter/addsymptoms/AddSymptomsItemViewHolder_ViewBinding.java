/*
 * Binds the row's add button and error text by id, checking each view's type, and clears both
 * references on unbind.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addsymptoms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;

public class AddSymptomsItemViewHolder_ViewBinding implements Unbinder {
    private AddSymptomsItemViewHolder target;

    public AddSymptomsItemViewHolder_ViewBinding(AddSymptomsItemViewHolder target, View source) {
        this.target = target;
        target.addSpecialist = Utils.findRequiredViewAsType(source, R.id.v_add_specialist, "field 'addSpecialist'", MaterialButton.class);
        target.vErrorAddSymptoms = Utils.findRequiredViewAsType(source, R.id.v_error_add_symptoms, "field 'vErrorAddSymptoms'", TextView.class);
    }

    @Override
    public void unbind() {
        AddSymptomsItemViewHolder target = this.target;
        // target is nulled on the first unbind, so a repeated call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.addSpecialist = null;
            target.vErrorAddSymptoms = null;
        }
    }
}
