/*
 * Adapter delegate that shows clinic entries in a RecyclerView through ClinicViewHolder.
 * isForViewType returns true for every position. Each new holder gets a row inflated from
 * item_clinic_simple_list and the single PositionListener passed to the constructor. Binding hands
 * the item at that position to the holder and ignores payloads.
 */
package app.clinics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import clinic2.ClinicItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicslist.adapter.clinics.ClinicViewHolder;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class ClinicListAdapterDelegate extends AdapterDelegate<List<ClinicItem>> {

    private final PositionListener clinicListener;

    public ClinicListAdapterDelegate(PositionListener clinicListener) { this.clinicListener = clinicListener; }

    @Override
    protected boolean isForViewType(List<ClinicItem> items, int position) { return true; }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches rows itself; parent only
        // supplies the layout params for inflation.
        return new ClinicViewHolder(layoutInflater.inflate(R.layout.item_clinic_simple_list, parent, false), clinicListener);
    }

    @Override
    protected void onBindViewHolder(List<ClinicItem> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        ((ClinicViewHolder) viewHolder).bind(items.get(position));
    }
}
