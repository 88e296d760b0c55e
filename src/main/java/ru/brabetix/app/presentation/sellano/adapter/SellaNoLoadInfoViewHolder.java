/*
 * Shows one sync-status card in the list. An active sync status gives a light blue card with the
 * check icon and the status_cynced text. Any other status gives a light orange card with the time
 * icon and the status_not_cynced text.
 */
package ru.brabetix.app.presentation.sellano.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.sellano.SellaNoLoadInfo;

public final class SellaNoLoadInfoViewHolder extends BaseViewHolder<SellaNoLoadInfo> {
    public SellaNoLoadInfoViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.guarantee_status) MaterialCardView guaranteeStatus;
    @BindView(R.id.guarantee_status_content) AppCompatTextView guaranteeStatusContent;

    public void bind(SellaNoLoadInfo data) {
        // Both branches set color, text and icon together, so a recycled card never mixes the look
        // of two items.
        if (data.getSyncStatus().isActive()) {
            guaranteeStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_blue));
            guaranteeStatusContent.setText(context.getString(R.string.status_cynced));
            // The icon is placed at the start edge (left in left-to-right layouts, right in
            // right-to-left ones); the zeros leave the other three edges without a drawable.
            guaranteeStatusContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_visit_check, 0, 0, 0);
        } else {
            guaranteeStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
            guaranteeStatusContent.setText(context.getString(R.string.status_not_cynced));
            guaranteeStatusContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_visit_time, 0, 0, 0);
        }
    }
}
