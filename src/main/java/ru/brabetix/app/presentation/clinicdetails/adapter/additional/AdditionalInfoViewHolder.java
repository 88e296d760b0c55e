/*
 * Renders the additional-info row of the clinic details list. bind sets the registration text's
 * visibility from the element's reception flag, and two click handlers forward to the
 * ClinicDetailsView listener given at construction. The matching _ViewBinding class calls
 * docSpecClick and rateClick.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.additional;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import clinicinfo.ClinicAdditionalInfo;

import app.clinicdetails2.ClinicDetailsView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class AdditionalInfoViewHolder extends BaseViewHolder<ClinicAdditionalInfo> {

    private final ClinicDetailsView listener;
    @BindView(R.id.registration_text)
    TextView registration;

    public AdditionalInfoViewHolder(View itemView, ClinicDetailsView listener) {
        super(itemView);

        this.listener = listener;
    }

    @Override
    public void bind(ClinicAdditionalInfo element) {
        // The flag is applied again on every bind because a holder is reused across elements.
        setViewVisible(registration, element.isReception());
    }

    @OnClick(R.id.doc_spec)
    void docSpecClick() {
        listener.openFeedback();
    }

    @OnClick(R.id.rate_clinic)
    void rateClick() {
        listener.openFavorites();
    }
}
