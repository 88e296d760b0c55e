package elvaria;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import clinicdetails.ClinicDetailItem;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.worktable.WorkTableViewHolder;

import w6.b_2;

public final class ElvaRiaAdapter extends b_2<ElvaRia, ClinicDetailItem, WorkTableViewHolder> {

    @Override
    protected boolean h(ClinicDetailItem item, List<ClinicDetailItem> list, int position) {
        // Claims only ElvaRia entries from the mixed detail list; list and position are not
        // consulted.
        return item instanceof ElvaRia;
    }

    @Override
    protected void j(ElvaRia item, WorkTableViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole item.
        holder.bind(item);
    }

    @Override
    protected WorkTableViewHolder c(ViewGroup parent) {
        // attachToRoot is false: the parent supplies layout params, but the view is not added to
        // it here.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinic_worktime, parent, false);
        return new WorkTableViewHolder(itemView);
    }
}
