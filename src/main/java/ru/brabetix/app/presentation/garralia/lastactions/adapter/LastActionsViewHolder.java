/*
 * Shows one LastAction in a list row. bind copies the title, clinic, description and label texts
 * into the bound TextViews and colours the title from resource ids on the item. A click anywhere
 * on the row passes the current adapter position to the PositionListener. The listener is captured
 * by the lambda rather than kept in a field.
 */
package ru.brabetix.app.presentation.garralia.lastactions.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import actions.LastAction;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public class LastActionsViewHolder extends BaseViewHolder<LastAction> {

    @BindView(R.id.title)
    TextView vTitle;

    @BindView(R.id.clinic)
    TextView vClinic;

    @BindView(R.id.description)
    TextView vDescription;

    @BindView(R.id.label)
    TextView vLabel;

    public LastActionsViewHolder(final View itemView, PositionListener listener) {
        super(itemView);

        // The listener is attached directly to the row view, not through the binding class, so
        // unbind leaves it in place.
        itemView.setOnClickListener(v -> handleItemClick(listener, v));
    }

    private void handleItemClick(PositionListener listener, View v) {
        // Clicks on a row that has lost its adapter position, returned as NO_POSITION, are
        // ignored.
        int pos = getAdapterPosition();
        if(pos != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(pos);
        }
    }

    public void bind(LastAction item) {
        // getTitleColor and getTitleBackgroundColor are resolved through ContextCompat.getColor,
        // so they must be color resource ids, not color values. The background becomes a
        // single-color tint list.
        vTitle.setTextColor(ContextCompat.getColor(context, item.getTitleColor()));
        vTitle.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, item.getTitleBackgroundColor())));
        vTitle.setText(item.getTitle());
        vClinic.setText(item.getClinic());
        vDescription.setText(item.getDescription());
        vLabel.setText(item.getLabel());
    }
}
