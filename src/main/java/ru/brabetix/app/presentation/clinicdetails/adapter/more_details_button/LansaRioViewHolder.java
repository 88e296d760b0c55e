/*
 * Shows a fixed "more details" button row. bind ignores its item, and a tap on the more_details
 * view calls showMoreDetails on the ClinicDetailsView given at construction.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.more_details_button;

import android.view.View;

import butterknife.OnClick;

import lansario.LansaRioItemBase;

import app.clinicdetails2.ClinicDetailsView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class LansaRioViewHolder extends BaseViewHolder<LansaRioItemBase> {

    private final ClinicDetailsView listener;

    public LansaRioViewHolder(View itemView, ClinicDetailsView listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * The row has no content that depends on the item.
     */
    public void bind(LansaRioItemBase item) {
        // do nothing
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.more_details)
    void moreDetailsClick() {
        listener.showMoreDetails();
    }
}
