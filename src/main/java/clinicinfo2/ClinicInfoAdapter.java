package clinicinfo2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import clinicdetail.ClinicDetailItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.info.InfoViewHolder;
import w6.b_2;

/**
 * One listener is shared by every holder this adapter creates; only ClinicDetailsInfo items are
 * bound here.
 */
public final class ClinicInfoAdapter extends b_2<ClinicDetailsInfo, ClinicDetailItem, InfoViewHolder> {

    private final ClinicInfoListener listener;

    public ClinicInfoAdapter(ClinicInfoListener listener) {
        this.listener = listener;
    }

    // Handles only clinic info items
    @Override
    protected boolean h(ClinicDetailItem item, List<ClinicDetailItem> items, int position) {
        return item instanceof ClinicDetailsInfo;
    }

    // Creates the info view holder
    @Override
    protected InfoViewHolder c(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passes false so the view is returned unattached while its layout params still come from
        // parent.
        View view = inflater.inflate(R.layout.item_clinic_info, parent, false);
        return new InfoViewHolder(view, listener);
    }

    // Binds the info item to its holder
    @Override
    protected void j(
            ClinicDetailsInfo item,
            InfoViewHolder holder,
            List<Object> payloads
    ) {
        holder.bind(item);
    }
}
