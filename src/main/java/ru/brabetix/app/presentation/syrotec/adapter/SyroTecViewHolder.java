/*
 * Holds one clinic search row and shows the clinic name, with the matched query in bold, plus the
 * address. Clicks go through notifyClick, which passes the holder's current adapter position to
 * the listener only while the position is valid.
 */
package ru.brabetix.app.presentation.syrotec.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.clinic.search.SyroTecItem;

import java.util.Locale;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class SyroTecViewHolder extends BaseViewHolder<SyroTecItem> {
    @BindView(R.id.clinic_item_name) TextView name;
    @BindView(R.id.clinic_item_address) TextView address;

    public SyroTecViewHolder(View itemView, final SyroTecDelegate.ItemClickListener listener) {
        super(itemView);

        // The listener is fixed when the holder is created, and the position is read at click
        // time, because the holder is reused for other items.
        itemView.setOnClickListener(v -> notifyClick(listener, v));
    }

    // Bold the part of the clinic name that matches the search query.
    private static SpannableString buildHighlightedName(SyroTecItem item) {
        SpannableString result = SpannableString.valueOf(item.getName());
        // The query is trimmed and the match is case-insensitive in the default locale. For
        // example, name "City Clinic" with query " clin " gives "clin", found at index 5, so span
        // 5..9 bolds "Clin".
        String querySubstring = item.getQuery().trim();
        int start = item.getName().toLowerCase(Locale.getDefault()).indexOf(
                querySubstring.toLowerCase(Locale.getDefault()));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        result.setSpan(boldSpan, start, start + querySubstring.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    private void notifyClick(SyroTecDelegate.ItemClickListener listener, View v) {
        int position = getAdapterPosition();
        // NO_POSITION occurs when the item was removed or layout is pending, and such clicks are
        // dropped.
        if (position != RecyclerView.NO_POSITION) {
            listener.onItemClick(position);
        }
    }

    public void bind(SyroTecItem item) {
        // The highlighted name is rebuilt on every bind from the item's current query.
        SpannableString spannableString = buildHighlightedName(item);
        name.setText(spannableString);
        address.setText(item.getAddress());
    }
}
