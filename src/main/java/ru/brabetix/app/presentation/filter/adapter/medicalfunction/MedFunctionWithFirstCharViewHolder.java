/*
 * Shows one medical function row with its name, its first letter and a selection checkbox, and
 * reports taps to a TabSelectionListener by adapter position. Tapping the row or the checkbox
 * flips the box once and reports the position. bind then sets the box from the item's selected
 * flag.
 */
package ru.brabetix.app.presentation.filter.adapter.medicalfunction;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.filter.medical.MedicalFunctionItemModel;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.tabs.TabSelectionListener;

public final class MedFunctionWithFirstCharViewHolder extends BaseViewHolder<MedicalFunctionItemModel> {

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkBox;

    @BindView(R.id.medical_function_name)
    TextView title;

    @BindView(R.id.medical_function_first_char)
    TextView firstCharName;

    private final TabSelectionListener listener;

    public MedFunctionWithFirstCharViewHolder(View itemView, final TabSelectionListener listener) {
        super(itemView);
        this.listener = listener;

        itemView.setOnClickListener(v -> onRowClicked(listener, v));
    }

    /**
     * Only the view is toggled here, and the model's selected flag comes back through bind. A
     * holder without a position, such as during a pending layout update, reports nothing.
     */
    private void onRowClicked(TabSelectionListener listener, View v) {
        checkBox.toggle();
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            listener.onTabSelected(position);
    }

    /**
     * The checkbox flips itself on click before this runs, so this method only reports the
     * position.
     */
    @OnClick(R.id.checkbox)
    void buttonClicked() {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            listener.onTabSelected(position);
    }

    public void bind(MedicalFunctionItemModel item) {
        title.setText(item.getMedicalFunction().getName());
        // Requires a non-empty name, since substring(0, 1) throws on an empty string.
        firstCharName.setText(item.getMedicalFunction().getName().substring(0, 1));
        checkBox.setChecked(item.isSelected());
    }
}
