/*
 * Shows a section header row in the policies list. bind sets the title and shows the divider only
 * when the item asks for it. The holder takes no PositionListener, so header rows report no taps.
 */
package ru.brabetix.app.presentation.policies.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.data.policies.HeaderItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class HeaderViewHolder extends BaseViewHolder<HeaderItem> {

    @BindView(R.id.text)
    AppCompatTextView text;
    @BindView(R.id.divider)
    View divider;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(HeaderItem item) {
        text.setText(item.getTitle());

        divider.setVisibility(item.isDividerVisible() ? View.VISIBLE : View.GONE);
    }
}
