/*
 * Adapter delegate that claims every ClinicAdditionalInfo in the clinic details list, inflates
 * item_clinic_additional for it and binds the item to an AdditionalInfoViewHolder. The
 * ClinicDetailsView given to the constructor is passed to each holder it creates.
 */
package clinicinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.clinicdetails2.ClinicDetailsView;

import clinicdetails.ClinicDetailItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.additional.AdditionalInfoViewHolder;

public final class ClinicAdditionalInfoAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<ClinicAdditionalInfo, ClinicDetailItem, AdditionalInfoViewHolder> {
    private final ClinicDetailsView listener;

    public ClinicAdditionalInfoAdapter(final ClinicDetailsView listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(ClinicDetailItem item, List<ClinicDetailItem> items, int pos) {
        return item instanceof ClinicAdditionalInfo;
    }

    @Override
    protected void onBindViewHolder(ClinicAdditionalInfo item, AdditionalInfoViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected AdditionalInfoViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinic_additional, parent, false);
        return new AdditionalInfoViewHolder(view, listener);
    }
}
