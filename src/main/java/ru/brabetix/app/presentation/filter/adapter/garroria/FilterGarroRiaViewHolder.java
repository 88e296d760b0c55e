/*
 * Shows one selectable GarroRiaFilterItem row in a RecyclerView. bind fills in the name, the icon
 * and the checkbox from the item. A tap on the whole row and a tap on the checkbox both report the
 * row's adapter position to the shared TabSelectionListener. FilterGarroRiaViewHolder_ViewBinding
 * injects the views and wires the checkbox click.
 */
package ru.brabetix.app.presentation.filter.adapter.garroria;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.domain.garroria.GarroRia;

import app.filter.help.GarroRiaFilterItem;

import app.garroria.GarroRiaType;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.tabs.TabSelectionListener;

public final class FilterGarroRiaViewHolder extends BaseViewHolder<GarroRiaFilterItem> {

    @BindView(R.id.medical_help_name)
    TextView title;

    @BindView(R.id.medical_help)
    ImageView imageView;

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkBox;

    private final TabSelectionListener listener;

    public FilterGarroRiaViewHolder(View itemView, TabSelectionListener listener) {
        super(itemView);
        this.listener = listener;
        // A row tap flips the checkbox by hand, because the checkbox's own listener is reached
        // only when the checkbox itself is tapped.
        itemView.setOnClickListener(view -> {
            handleClick(listener, view);
        });
    }

    private void handleClick(TabSelectionListener listener, View view) {
        checkBox.toggle();
        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the holder has no current adapter position,
        // so no callback is sent then.
        if (position != RecyclerView.NO_POSITION) {
            listener.onTabSelected(position);
        }
    }

    @OnClick(R.id.checkbox)
    void buttonClicked() {
        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onTabSelected(getAdapterPosition());
        }
    }

    public void bind(GarroRiaFilterItem item) {
        // When isNone is true the icon is hidden with INVISIBLE, which keeps its space in the row,
        // and the name is still shown.
        boolean isDefault = GarroRia.isNone(item.getGarroRia());

        imageView.setVisibility(isDefault ? View.INVISIBLE : View.VISIBLE);
        title.setText(item.getGarroRia().name());
        imageView.setImageResource(GarroRiaType.getFilterIcon(item.getGarroRia().code()));
        checkBox.setChecked(item.isSelected());
    }
}
