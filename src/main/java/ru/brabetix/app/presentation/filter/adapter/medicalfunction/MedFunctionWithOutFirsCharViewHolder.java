/*
 * Shows one medical function row with its name and a selection checkbox. Taps are handled the same
 * way as in the row that also shows the first letter: a row tap flips the checkbox, a checkbox tap
 * flips itself, and each reports the adapter position to the TabSelectionListener.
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

public final class MedFunctionWithOutFirsCharViewHolder extends BaseViewHolder<MedicalFunctionItemModel> {

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkBox;

    @BindView(R.id.medical_function_name)
    TextView title;

    @BindView(R.id.medical_function_first_char)
    TextView firstCharName;

    private final TabSelectionListener listener;

    public MedFunctionWithOutFirsCharViewHolder(View itemView, final TabSelectionListener listener) {
        super(itemView);
        this.listener = listener;

        itemView.setOnClickListener(v -> onRowClicked(listener, v));
    }

    private void onRowClicked(TabSelectionListener listener, View v) {
        checkBox.toggle();
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            listener.onTabSelected(position);
    }

    @OnClick(R.id.checkbox)
    void buttonClicked() {
        // getAdapterPosition is read twice here. The NO_POSITION check skips a holder whose
        // position is currently unknown.
        if (getAdapterPosition() != RecyclerView.NO_POSITION)
            listener.onTabSelected(getAdapterPosition());
    }

    public void bind(MedicalFunctionItemModel item) {
        title.setText(item.getMedicalFunction().getName());
        // The first-letter view keeps whatever the layout gave it, since bind never sets it.
        checkBox.setChecked(item.isSelected());
    }
}
