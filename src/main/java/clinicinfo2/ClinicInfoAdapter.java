/*
 * Plugs clinic info items into a list adapter built from adapter delegates. Only ClinicDetailsInfo
 * items are claimed for this view type. Each new holder inflates the info layout and receives the
 * shared listener, and binding passes the whole item to the holder.
 */
package clinicinfo2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import clinicdetails.ClinicDetailItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.info.InfoViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ClinicInfoAdapter extends AbsListItemAdapterDelegate<ClinicDetailsInfo, ClinicDetailItem, InfoViewHolder> {

    /**
     * The same listener instance goes to every holder this delegate creates.
     */
    private final ClinicInfoListener listener;

    public ClinicInfoAdapter(ClinicInfoListener listener) {
        this.listener = listener;
    }

    // Handles only clinic info items
    @Override
    protected boolean isForViewType(ClinicDetailItem item, List<ClinicDetailItem> items, int position) {
        return item instanceof ClinicDetailsInfo;
    }

    // Creates the info view holder
    @Override
    protected InfoViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_clinic_info, parent, false);
        return new InfoViewHolder(view, listener);
    }

    // Binds the info item to its holder
    @Override
    protected void onBindViewHolder(
            ClinicDetailsInfo item,
            InfoViewHolder holder,
            List<Object> payloads
    ) {
        // Payloads are ignored, so a partial update rebinds the whole item.
        holder.bind(item);
    }
}
