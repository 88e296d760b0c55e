/*
 * Renders Subheading entries in a list of ClinicDetailItem values with a SubheadingViewHolder. The
 * base class casts each item to Subheading once isForViewType accepts it, so onBindViewHolder
 * receives the narrowed type. Payloads are ignored, so every bind is a full bind.
 */
package subheading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import clinicdetails.ClinicDetailItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.subheading.SubheadingViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class SubheadingDelegate extends AbsListItemAdapterDelegate<Subheading, ClinicDetailItem, SubheadingViewHolder> {

    // Handles only subheading items.
    @Override
    protected boolean isForViewType(ClinicDetailItem data, List<ClinicDetailItem> items, int position) {
        return data instanceof Subheading;
    }

    // Binds the item to its holder.
    @Override
    protected void onBindViewHolder(Subheading item, SubheadingViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    // Creates the holder.
    @Override
    protected SubheadingViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        return new SubheadingViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_clinic_subheading, parent, false)
        );
    }
}
