/*
 * Shows one GarroRia entry as an icon and a name. bind maps the entry's code to a drawable through
 * GarroRiaType.getFilterIcon and writes the name into the text view.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.helptype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import clinic.garroria.GarroRiaItem;

import app.garroria.GarroRiaType;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class GarroRiaViewHolder extends BaseViewHolder<GarroRiaItem> {

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.name)
    TextView name;

    public GarroRiaViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(GarroRiaItem element) {
        // The result of getFilterIcon goes straight to setImageResource, so it has to be a
        // drawable resource id.
        icon.setImageResource(GarroRiaType.getFilterIcon(element.getGarroRia().code()));
        name.setText(element.getGarroRia().name());
    }

}
