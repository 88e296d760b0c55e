/*
 * Connects the symptom row's view fields to the views in its layout and releases them again. The
 * constructor looks up each id in the source view, and the lookup fails at once if a required view
 * is missing or has the wrong type. unbind sets the same fields to null so the row no longer holds
 * them.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.symptoms;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.brabetix.R;

public class SymptomsItemViewHolder_ViewBinding implements Unbinder {
    private SymptomsItemViewHolder target;

    public SymptomsItemViewHolder_ViewBinding(SymptomsItemViewHolder target, View source) {
        this.target = target;

        target.vMedicalSpecialist = Utils.findRequiredViewAsType(source, R.id.v_medical_specialist, "field 'vMedicalSpecialist'", TextView.class);
        target.vSymptoms = Utils.findRequiredViewAsType(source, R.id.v_symptoms, "field 'vSymptoms'", EditText.class);
        target.vDelete = Utils.findRequiredView(source, R.id.v_delete, "field 'vDelete'");
        target.vFocusThief = Utils.findRequiredView(source, R.id.v_focus_thief, "field 'vFocusThief'");
        target.vErrorSymptom = Utils.findRequiredViewAsType(source, R.id.v_error_symptom, "field 'vErrorSymptom'", TextView.class);
    }

    @Override
    public void unbind() {
        SymptomsItemViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vMedicalSpecialist = null;
        target.vSymptoms = null;
        target.vDelete = null;
        target.vFocusThief = null;
        target.vErrorSymptom = null;
    }
}
