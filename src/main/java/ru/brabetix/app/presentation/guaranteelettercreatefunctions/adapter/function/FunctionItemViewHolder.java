/*
 * A list row for one medical function: its name, an optional first-letter marker and a check mark.
 * A tap reports the row's adapter position to the given listener.
 */
package ru.brabetix.app.presentation.guaranteelettercreatefunctions.adapter.function;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.function.list.ListItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public class FunctionItemViewHolder extends BaseViewHolder<ListItem.FunctionItem> {

    @BindView(R.id.medical_function_first_char)
    TextView vFirstChar;
    @BindView(R.id.medical_function_name)
    TextView vName;
    @BindView(R.id.v_check)
    View vCheck;

    public FunctionItemViewHolder(View itemView, PositionListener positionListener) {
        super(itemView);
        // The listener is attached once and reads the position at click time, so the holder can be
        // rebound to other items without re-registering.
        itemView.setOnClickListener(view -> onItemClick(positionListener, view));
    }

    private void onItemClick(PositionListener positionListener, View v) {
        int position = getAdapterPosition();
        // NO_POSITION occurs while the row is removed or the data change is not yet laid out, and
        // such clicks are dropped.
        if (position != RecyclerView.NO_POSITION) {
            positionListener.onPositionSelected(position);
        }
    }

    public void bind(ListItem.FunctionItem item) {
        String name = item.getMedicalFunction().getName();
        vName.setText(name);
        // "Cardiology" gives "C". An empty name with the flag set makes substring throw. Passing
        // null clears the letter on reused rows.
        vFirstChar.setText(item.getShowFirstChar() ? name.substring(0, 1) : null);
        BaseViewHolder.setViewVisible(vCheck, item.getChecked());
    }
}
