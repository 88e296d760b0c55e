/*
 * Binds a row with two free-text fields, diagnosis and services, to a
 * RequestItem.DetailedMessageState and reports edits and focus to an ItemsListener. Each field has
 * its own watcher and its own status: getStatus drives the diagnosis field and getSeverity drives
 * the services field. Both go through the same three cases: not filled, filled incorrectly and
 * valid. The error helpers style a field in place and move focus to vFocusThief only when the
 * other field is not NORMAL either. A focus callback on either field removes both focus listeners
 * before reporting, so one report covers the row.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.services;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import app.util.KeyboardUtils;
import app.util.SimpleTextWatcher;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.screenstate.FieldViews;
import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

public class ServicesItemViewHolder extends BaseViewHolder<RequestItem.DetailedMessageState> {

    @BindView(R.id.v_diagnosis)
    EditText vDiagnosis;
    @BindView(R.id.v_error_diagnosis)
    TextView vErrorDiagnosis;
    @BindView(R.id.v_services)
    EditText vServices;
    @BindView(R.id.v_error_services)
    TextView vErrorServices;
    @BindView(R.id.v_focus_thief)
    View vFocusThief;

    private final ItemsListener presenter;

    /**
     * One watcher per field, kept in fields so the error helpers and FieldViews can remove and
     * re-add the same instance.
     */
    private final SimpleTextWatcher diagnosisWatcher;
    private final SimpleTextWatcher servicesWatcher;

    public ServicesItemViewHolder(View itemView, ItemsListener presenter) {
        super(itemView);
        this.presenter = presenter;

        diagnosisWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Edits are reported with the cursor position, which comes back through
                // getCode on the next bind.
                runForPosition(position -> notifyDiagnosisChanged(presenter, s, position));
            }

            private void notifyDiagnosisChanged(ItemsListener presenter, Editable s, int position) {
                // Reports the whole diagnosis text with the cursor position after the edit.
                presenter.onDiagnosisChanged(s.toString(), position, vDiagnosis.getSelectionStart());
            }
        };
        servicesWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                runForPosition(position -> notifyServicesChanged(presenter, s, position));
            }

            private void notifyServicesChanged(ItemsListener presenter, Editable s, int position) {
                // Same as the diagnosis report, but for the services field.
                presenter.onServicesChanged(s.toString(), position, vServices.getSelectionStart());
            }
        };

        KeyboardUtils.setUp(vServices);
    }

    /**
     * Only gaining focus triggers a report; losing focus does nothing.
     */
    private void onDiagnosisFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            runForPosition((position) -> onDiagnosisFocusLost(position));
        }
    }

    private void onDiagnosisFocusLost(int position) {
        // Both listeners are removed, not only the diagnosis one, so focusing the services field
        // afterwards sends no second report until an error bind sets them again.
        vServices.setOnFocusChangeListener(null);
        vDiagnosis.setOnFocusChangeListener(null);
        presenter.onSymptomSelected(position);
    }

    private void onServicesFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            runForPosition((position) -> onServicesFocusLost(position));
        }
    }

    /**
     * Mirrors onDiagnosisFocusLost but reports through onPhoneSelected.
     */
    private void onServicesFocusLost(int position) {
        vServices.setOnFocusChangeListener(null);
        vDiagnosis.setOnFocusChangeListener(null);
        presenter.onPhoneSelected(position);
    }

    public void bind(RequestItem.DetailedMessageState messageItem) {

        // The diagnosis case comes from getStatus. In the not-filled case the prompt string is set
        // after showDiagnosisError has removed the watcher, so the prompt is not reported as user
        // input.
        if (messageItem.getStatus() == RequestItem.LoadStatus.ERROR_NOT_FILLED) {
            showDiagnosisError(messageItem);
            vErrorDiagnosis.setText(R.string.error_required_field);
            vDiagnosis.setText(R.string.error_fill_diagnosis);
        } else if (messageItem.getStatus() == RequestItem.LoadStatus.ERROR_FILLED_INCORRECT) {
            showDiagnosisError(messageItem);
            vErrorDiagnosis.setText(R.string.error_fill_more);
            vDiagnosis.setText(messageItem.getTitle());
            // The watcher is added back only after the stored title is restored, so the restore is
            // not reported but later typing is.
            vDiagnosis.addTextChangedListener(diagnosisWatcher);
        } else {
            applyDiagnosisState(messageItem);
        }

        // The services case comes from getSeverity, independent of the diagnosis case. For
        // example, status ERROR_NOT_FILLED with severity NORMAL shows the diagnosis error and a
        // valid services field.
        if (messageItem.getSeverity() == RequestItem.LoadStatus.ERROR_NOT_FILLED) {
            showServicesError(messageItem);
            vErrorServices.setText(R.string.error_required_field);
            vServices.setText(R.string.error_fill_services);
        } else if (messageItem.getSeverity() == RequestItem.LoadStatus.ERROR_FILLED_INCORRECT) {
            showServicesError(messageItem);
            vErrorServices.setText(R.string.error_fill_more);
            vServices.setText(messageItem.getDetails());
            vServices.addTextChangedListener(servicesWatcher);
        } else {
            applyServicesState(messageItem);
        }
    }

    private void showDiagnosisError(RequestItem.DetailedMessageState messageItem) {
        FieldViews.setVisible(vErrorDiagnosis, true);
        // Removed before the caller changes the text, so error and restored text never reach the
        // presenter through this watcher.
        vDiagnosis.removeTextChangedListener(diagnosisWatcher);
        vDiagnosis.setTextColor(vDiagnosis.getResources().getColor(R.color.new_error));
        vDiagnosis.setBackgroundColor(vDiagnosis.getResources().getColor(R.color.bg_error_input));
        // Focus is moved away depending on the state of the services field.
        if (messageItem.getSeverity() != RequestItem.LoadStatus.NORMAL) {
            // For example, with both fields in error neither keeps focus; with services NORMAL
            // this step is skipped and focus is left where it is.
            vDiagnosis.clearFocus();
            vFocusThief.requestFocus();
        }
        // Set on every error bind, even when focus is left in place, so focusing the field later
        // reports the row.
        vDiagnosis.setOnFocusChangeListener(this::onDiagnosisFocusChanged);
    }

    private void applyDiagnosisState(RequestItem.DetailedMessageState messageItem) {
        // getCode is passed as the diagnosis cursor position, as described in the watcher comment.
        FieldViews.showValidText(vErrorDiagnosis, vDiagnosis, diagnosisWatcher, messageItem.getTitle(), messageItem.getCode());
    }

    private void showServicesError(RequestItem.DetailedMessageState messageItem) {
        FieldViews.setVisible(vErrorServices, true);
        // Same steps as showDiagnosisError with the two fields swapped; here the check uses
        // getStatus.
        vServices.removeTextChangedListener(servicesWatcher);
        vServices.setTextColor(vServices.getResources().getColor(R.color.new_error));
        vServices.setBackgroundColor(vServices.getResources().getColor(R.color.bg_error_input));
        // Focus is moved away depending on the state of the diagnosis field.
        if (messageItem.getStatus() != RequestItem.LoadStatus.NORMAL) {
            vServices.clearFocus();
            vFocusThief.requestFocus();
        }
        vServices.setOnFocusChangeListener(this::onServicesFocusChanged);
    }

    private void applyServicesState(RequestItem.DetailedMessageState messageItem) {
        // Services passes getRetryCount where the diagnosis field passes getCode.
        FieldViews.showValidText(vErrorServices, vServices, servicesWatcher, messageItem.getDetails(), messageItem.getRetryCount());
    }
}
