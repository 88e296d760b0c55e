/*
 * Shows one nearby subway station for a clinic. bind reads the station name, the formatted
 * distance and the line color from the ClinicDetailsStation, and writes them into the three views
 * filled by ClinicStationViewHolder_ViewBinding.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.clinicstation;

import clinic.ClinicDetailsStation;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.util.TextFormatUtils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class ClinicStationViewHolder extends BaseViewHolder<ClinicDetailsStation> {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.distance)
    TextView distance;

    public ClinicStationViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ClinicDetailsStation element) {
        name.setText(element.getClinicStation().getSubwayStation().getName());
        distance.setText(
                TextFormatUtils.formatDistance(
                        itemView.getContext(),
                        element.getClinicStation().getDistance()
                )
        );
        // Color.parseColor accepts strings such as "#FF0000" (opaque red, 0xFFFF0000) or
        // "#80FF0000". It throws IllegalArgumentException for a value it cannot parse, so a bad
        // line color makes bind fail.
        int color = Color.parseColor(element.getClinicStation().getSubwayStation().getLine().getColor());
        ColorStateList colorList = ColorStateList.valueOf(color);
        icon.setImageTintList(colorList);
    }
}
