/*
 * Row holder that binds a specialization like its parent class and also shows the first character
 * of the name in its own label.
 */
package ru.brabetix.app.presentation.specialization.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import teldazo.MedicalFunction;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class MedSpecWithFirstCharViewHolder extends MedSpecWithOutFirstCharViewHolder {

    @BindView(R.id.medical_function_first_char)
    TextView firstChar;

    public MedSpecWithFirstCharViewHolder(View itemView, PositionListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    @Override
    public void bind(MedicalFunction item) {
        super.bind(item);
        // The name must be non-empty, since substring(0, 1) throws on an empty string; for
        // "Cardiology" the label shows "C".
        firstChar.setText(item.getName().substring(0, 1));
    }
}
