/*
 * Adapter delegate for a mixed ClinicDetailItem list that handles only ElvaRia entries. It
 * inflates the clinic work-time row into a WorkTableViewHolder and hands each bound item to the
 * holder.
 */
package elvaria;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import clinicdetails.ClinicDetailItem;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.worktable.WorkTableViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ElvaRiaAdapter extends AbsListItemAdapterDelegate<ElvaRia, ClinicDetailItem, WorkTableViewHolder> {

    @Override
    protected boolean isForViewType(ClinicDetailItem item, List<ClinicDetailItem> list, int position) {
        // Claims only ElvaRia entries from the mixed detail list; list and position are not
        // consulted.
        return item instanceof ElvaRia;
    }

    @Override
    protected void onBindViewHolder(ElvaRia item, WorkTableViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected WorkTableViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row XML's layout params resolve.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinic_worktime, parent, false);
        return new WorkTableViewHolder(itemView);
    }
}
