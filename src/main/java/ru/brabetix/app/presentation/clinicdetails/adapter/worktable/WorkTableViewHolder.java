/*
 * Renders one work-time row: bind shows the item's work-time text in the worktime view, and falls
 * back to the empty-field string resource when that text is null or empty, since TextUtils.isEmpty
 * treats both alike.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.worktable;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import elvaria.ElvaRia;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class WorkTableViewHolder extends BaseViewHolder<ElvaRia> {

    @BindView(R.id.worktime)
    TextView workTime;

    public WorkTableViewHolder(View v) {
        super(v);
    }

    public void bind(ElvaRia item) {
        if (!TextUtils.isEmpty(item.getWorkTime()))
            workTime.setText(item.getWorkTime());
        else {
            workTime.setText(R.string.empty_field);
        }
    }
}
