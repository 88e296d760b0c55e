/*
 * Binds one letter-content item into a list row. The term line is built from the item's start and
 * finish dates, each parsed as an ISO date and reformatted. The number line shows the letter
 * number. The button passes the item's URL to the SearchListener given at construction.
 */
package ru.brabetix.app.presentation.alrotra.adapter.lettercontent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import suggestions.SearchListener;

import app.alrotra.AlroTraLetterContentItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.util.DateUtils;

public final class AlroTraLetterContentViewHolder extends BaseViewHolder<AlroTraLetterContentItem> {

    private final SearchListener presenter;

    public AlroTraLetterContentViewHolder(View itemView, SearchListener presenter) {
        super(itemView);
        this.presenter = presenter;
    }

    @BindView(R.id.v_term) TextView vTerm;
    @BindView(R.id.v_number) TextView vNumber;
    @BindView(R.id.v_button) Button vButton;

    private void onButtonClick(AlroTraLetterContentItem item, View v) {
        // Only the item's URL goes to onQuery; the clicked view v is not used.
        presenter.onQuery(item.getUrl());
    }

    public void bind(AlroTraLetterContentItem item) {
        // Each date goes through parseIsoDate and then format2 with pattern dd.MM.yy, and the two
        // results fill the term string resource in start, finish order.
        vTerm.setText(context.getString(
            R.string.guarantee_letter_item_term,
            DateUtils.format2(DateUtils.parseIsoDate(item.getStartDate()), "dd.MM.yy"),
            DateUtils.format2(DateUtils.parseIsoDate(item.getFinishDate()), "dd.MM.yy")
        ));
        vNumber.setText(item.getLetterNumber());
        // The listener is replaced on every bind, so a recycled row reports the URL of the item it
        // shows now rather than an earlier one.
        vButton.setOnClickListener(v -> onButtonClick(item, v));
    }
}
