/*
 * Plugs into an AdapterDelegates list: isForViewType routes GarroRiaItem rows here,
 * onCreateViewHolder inflates item_clinic_medical_help, and onBindViewHolder hands the item to the
 * holder.
 */
package clinic.garroria;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.helptype.GarroRiaViewHolder;
import clinicdetails.ClinicDetailItem;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

/**
 * Row delegate for the clinic detail list that renders GarroRiaItem entries.
 */
public final class GarroRiaAdapter extends AbsListItemAdapterDelegate<
        GarroRiaItem, ClinicDetailItem,
        GarroRiaViewHolder> {

    @Override
    protected boolean isForViewType(ClinicDetailItem item, List<ClinicDetailItem> items, int position) {
        return item instanceof GarroRiaItem;
    }

    @Override
    protected void onBindViewHolder(GarroRiaItem item, GarroRiaViewHolder viewHolder, List<Object> payloads) {
        // Payloads are ignored, so every partial update rebinds the whole row.
        viewHolder.bind(item);
    }

    @Override
    protected GarroRiaViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clinic_medical_help, parent, false);
        return new GarroRiaViewHolder(view);
    }
}
