/*
 * Backs a list row that holds a single button. bind has nothing to render, and a tap on
 * guarantee_letter_request, wired by the matching _ViewBinding, calls openClinicInfo on the
 * ClinicDetailsView listener.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.guaranteeletterrequestbutton;

import android.view.View;

import butterknife.OnClick;

import dalrovel.DalroVelRequestButtonItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.clinicdetails2.ClinicDetailsView;

public final class DalroVelRequestButtonViewHolder extends BaseViewHolder<DalroVelRequestButtonItem> {

    private final ClinicDetailsView listener;

    public DalroVelRequestButtonViewHolder(View itemView, ClinicDetailsView listener) {
        super(itemView);

        this.listener = listener;
    }

    @Override
    public void bind(DalroVelRequestButtonItem element) {}

    @OnClick(R.id.guarantee_letter_request)
    void moreDetailsClick() {
        listener.openClinicInfo();
    }
}
