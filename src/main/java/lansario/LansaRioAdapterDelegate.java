/*
 * This adapter delegate takes the list positions that hold a LansaRioItemBase, inflates the
 * more-details row for them, and passes the ClinicDetailsView to each new LansaRioViewHolder.
 * Binding just hands the item to the holder and ignores payloads, so a partial update redoes the
 * whole bind.
 */
package lansario;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.more_details_button.LansaRioViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.clinicdetails2.ClinicDetailsView;

import clinicdetails.ClinicDetailItem;

/**
 * Shows LansaRioItemBase rows of the clinic details list using the
 * item_clinic_more_details layout.
 */
public final class LansaRioAdapterDelegate extends AbsListItemAdapterDelegate<LansaRioItemBase, ClinicDetailItem, LansaRioViewHolder> {

    private final ClinicDetailsView injector;

    public LansaRioAdapterDelegate(ClinicDetailsView injector) {
        this.injector = injector;
    }

    @Override
    protected boolean isForViewType(ClinicDetailItem data, @NonNull List<ClinicDetailItem> items, int position) {
        // Only the runtime type is checked; the position and the rest of the list are not used.
        return data instanceof LansaRioItemBase;
    }

    @NonNull
    @Override
    protected LansaRioViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves attaching the view to the RecyclerView, while
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clinic_more_details, parent, false);
        return new LansaRioViewHolder(view, injector);
    }

    @Override
    protected void onBindViewHolder(@NonNull LansaRioItemBase item, @NonNull LansaRioViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item);
    }
}
