/*
 * Shows a section subheading by copying the item's title into the single bound TextView, replacing
 * any text left from a recycled item.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.subheading;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import subheading.Subheading;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class SubheadingViewHolder extends BaseViewHolder<Subheading> {

    @BindView(R.id.title)
    TextView title;

    public SubheadingViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Subheading item) {
        title.setText(item.getTitle());
    }
}
