/*
 * Shows one symptom row in a list: a specialist code label, an editable symptom text, a delete
 * button and an error label. The constructor wires a text watcher and a delete click, and both
 * hand their work to runForPosition with a callback that takes the row position, so edits and
 * removals reach the shared ItemsListener by index. bindItem picks one of two error layouts or a
 * valid layout from the item's LoadStatus. Both error layouts pass onFocusChanged to FieldViews,
 * so the listener can be told about the row when its field gains focus.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.symptoms;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import app.util.SimpleTextWatcher;
import app.util.KeyboardUtils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.screenstate.FieldViews;
import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

public class SymptomsItemViewHolder extends BaseViewHolder<RequestItem.CountState> {

    @BindView(R.id.v_medical_specialist)
    TextView vMedicalSpecialist;

    @BindView(R.id.v_symptoms)
    EditText vSymptoms;

    @BindView(R.id.v_delete)
    View vDelete;

    @BindView(R.id.v_focus_thief)
    View vFocusThief;

    @BindView(R.id.v_error_symptom)
    TextView vErrorSymptom;

    /**
     * The same listener the watcher and the delete click receive, kept as a field so restoreCaret
     * can still reach it after construction.
     */
    private final ItemsListener presenter;
    /**
     * Kept as a field so bindItem can pass this same watcher instance to FieldViews and add it
     * again.
     */
    private final SimpleTextWatcher symptomsWatcher;

    public SymptomsItemViewHolder(View itemView, ItemsListener presenter) {
        super(itemView);
        this.presenter = presenter;

        symptomsWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                runForPosition((position) -> notifySymptomChanged(presenter, s, position));
            }

            private void notifySymptomChanged(ItemsListener presenter, Editable s, int position) {
                // Sends the row position, the full text after the edit and the caret index taken
                // from getSelectionStart.
                presenter.onPhoneOtherSelected(position, s.toString(), vSymptoms.getSelectionStart());
            }
        };
        vSymptoms.addTextChangedListener(symptomsWatcher);

        vDelete.setOnClickListener((view) -> onDeleteClick(presenter, view));
        KeyboardUtils.prepareInput(vSymptoms);
    }

    private void onDeleteClick(ItemsListener presenter, View view) {
        runForPosition(presenter::onItemRemoved);
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        // Losing focus is ignored; only gaining focus reports the row.
        if (hasFocus) runForPosition(this::restoreCaret);
    }

    private void restoreCaret(int position) {
        // The focus listener is cleared first, so after one error binding the report fires on the
        // first focus gain only, not on every later one.
        vSymptoms.setOnFocusChangeListener(null);
        presenter.onItemAdded(position);
    }

    private void bindErrorHighlight() {
        FieldViews.showErrorState(vErrorSymptom, vSymptoms, symptomsWatcher, vFocusThief, this::onFocusChanged);
    }

    public void bindItem(RequestItem.CountState item) {
        String medicalSpecialist = item.getItem().getCode();
        vMedicalSpecialist.setText(medicalSpecialist);

        if (item.getStatus() == RequestItem.LoadStatus.ERROR_NOT_FILLED) {
            bindErrorHighlight();
            vErrorSymptom.setText(R.string.error_required_field);
            // In the not-filled case the editable field shows a string resource instead of the
            // item's name.
            vSymptoms.setText(R.string.error_fill_symptoms);
        } else if (item.getStatus() == RequestItem.LoadStatus.ERROR_FILLED_INCORRECT) {
            bindErrorHighlight();
            vErrorSymptom.setText(R.string.error_fill_more);
            vSymptoms.setText(item.getItem().getName());
            vSymptoms.addTextChangedListener(symptomsWatcher);
        } else {
            String symptom = item.getItem().getName();
            // Valid rows show the item's name together with its count through FieldViews.
            FieldViews.showValidText(vErrorSymptom, vSymptoms, symptomsWatcher, symptom, item.getCount());
        }
    }
}
