/*
 * A form row with one add button whose look shows whether the item is marked as not filled. A
 * click hands the listener's onDiagnosisSelected to runForPosition from BaseViewHolder. bind picks
 * between the error look and the normal look.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addsymptoms;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.screenstate.FieldViews;
import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

public class AddSymptomsItemViewHolder extends BaseViewHolder<RequestItem.StatusState> {

    @BindView(R.id.v_add_specialist)
    MaterialButton addSpecialist;
    @BindView(R.id.v_error_add_symptoms)
    TextView vErrorAddSymptoms;

    public AddSymptomsItemViewHolder(View itemView, ItemsListener listener) {
        super(itemView);
        addSpecialist.setOnClickListener(v -> onAddSpecialistClick(listener, v));
    }

    private void onAddSpecialistClick(ItemsListener listener, View v) {
        // The method reference goes through runForPosition instead of calling the listener
        // directly.
        runForPosition(listener::onDiagnosisSelected);
    }

    private void showError() {
        FieldViews.setVisible(vErrorAddSymptoms, true);
        // Both the text and the icon switch to new_error, so the whole button reads as invalid.
        addSpecialist.setTextColor(addSpecialist.getResources().getColor(R.color.new_error));
        addSpecialist.setIconTintResource(R.color.new_error);
    }

    /**
     * Restoring both colors matters because holders are recycled, and an earlier bind may have
     * left the error look in place.
     */
    private void hideError() {
        FieldViews.setVisible(vErrorAddSymptoms, false);
        addSpecialist.setTextColor(addSpecialist.getResources().getColor(R.color.colorPrimary));
        addSpecialist.setIconTintResource(R.color.colorPrimary);
    }

    public void bind(RequestItem.StatusState item) {
        // Only ERROR_NOT_FILLED shows the error; any other status restores the normal look.
        if (item.getStatus() == RequestItem.LoadStatus.ERROR_NOT_FILLED) {
            showError();
        } else {
            hideError();
        }
    }
}
