/*
 * Shows one selectable MetroItem row in a RecyclerView. bind sets the station name, the checkbox
 * state and an indicator icon tinted with the station's line colour. Row taps and checkbox taps
 * both pass the adapter position to the TabSelectionListener. FilterMetroViewHolder_ViewBinding
 * injects the views and wires the checkbox click to buttonClicked.
 */
package ru.brabetix.app.presentation.filter.adapter.metro;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import metro.MetroItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.tabs.TabSelectionListener;

import app.subway2.SubwayStation;

public final class FilterMetroViewHolder extends BaseViewHolder<MetroItem> {

    @BindView(R.id.metro_name)
    TextView title;

    @BindView(R.id.metro)
    ImageView imageView;

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkBox;

    private final TabSelectionListener listener;

    public FilterMetroViewHolder(View itemView, TabSelectionListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(view -> {
            handleClick(listener, view);
        });
    }

    private void handleClick(TabSelectionListener listener, View view) {
        // The row tap toggles the checkbox itself before notifying, so the checkbox ends in the
        // state a direct checkbox tap would leave.
        checkBox.toggle();
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onTabSelected(position);
        }
    }

    @OnClick(R.id.checkbox)
    void buttonClicked() {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onTabSelected(position);
        }
    }

    public void bind(MetroItem item) {
        // For the default station the indicator is hidden with INVISIBLE, which keeps its space,
        // but it is still tinted below.
        boolean isDefault = SubwayStation.isDefault(item.getSubwayStation());

        imageView.setVisibility(isDefault ? View.INVISIBLE : View.VISIBLE);
        title.setText(item.getSubwayStation().getName());
        // The resource is set before tinting, because getDrawable must return this indicator for
        // setTint to act on it.
        imageView.setImageResource(R.drawable.ic_indicator);
        checkBox.setChecked(item.isSelected());
        // mutate gives this row its own drawable state, so the tint does not spread to other rows
        // sharing the same resource. Color.parseColor throws IllegalArgumentException if the line
        // colour string is not a format it accepts.
        DrawableCompat.setTint(imageView.getDrawable().mutate(), Color.parseColor(item.getSubwayStation().getLine().getColor()));
    }
}
