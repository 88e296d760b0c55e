/*
 * Adapter delegate for the request-button row in the clinic details list. It claims items of type
 * DalroVelRequestButtonItem, inflates a holder wired to the ClinicDetailsView callback, and binds
 * by handing the item to the holder.
 */
package dalrovel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.guaranteeletterrequestbutton.DalroVelRequestButtonViewHolder;

import app.clinicdetails2.ClinicDetailsView;
import clinicdetails.ClinicDetailItem;

public final class DalroVelRequestButtonAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DalroVelRequestButtonItem, ClinicDetailItem, DalroVelRequestButtonViewHolder> {
    private final ClinicDetailsView callback;

    public DalroVelRequestButtonAdapter(ClinicDetailsView callback) {
        this.callback = callback;
    }

    @Override
    protected boolean isForViewType(ClinicDetailItem item, List<ClinicDetailItem> items, int position) {
        // The list and position are not consulted; only the item's type decides.
        return item instanceof DalroVelRequestButtonItem;
    }

    @Override
    protected void onBindViewHolder(DalroVelRequestButtonItem item, DalroVelRequestButtonViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected DalroVelRequestButtonViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is passed only for layout params, and attachToRoot is false because the list
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinic_guarrantee_letter_request, parent, false);
        return new DalroVelRequestButtonViewHolder(view, callback);
    }
}
