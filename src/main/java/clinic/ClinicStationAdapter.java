/*
 * Adapter delegate for the ClinicDetailsStation entries in a list of ClinicDetailItem.
 * isForViewType claims only those entries. onCreateViewHolder inflates the station row layout into
 * a ClinicStationViewHolder, and onBindViewHolder hands the wrapper to that holder. Payloads are
 * ignored, so every bind is a full bind.
 */
package clinic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import clinicdetails.ClinicDetailItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.clinicstation.ClinicStationViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ClinicStationAdapter extends AbsListItemAdapterDelegate<ClinicDetailsStation, ClinicDetailItem, ClinicStationViewHolder> {
   @Override
   protected boolean isForViewType(final ClinicDetailItem item, final List<ClinicDetailItem> items, final int position) {
      return item instanceof ClinicDetailsStation;
   }

   @Override
   protected void onBindViewHolder(final ClinicDetailsStation clinicDetailsStation,
                    final ClinicStationViewHolder viewHolder,
                    final List<Object> payloads) {
      viewHolder.bind(clinicDetailsStation);
   }

   @Override
   protected ClinicStationViewHolder onCreateViewHolder(final ViewGroup parent) {
      // Inflating with attachToRoot false takes the parent's layout params but leaves attaching
      // the view to the RecyclerView.
      final View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_clinic_subway_station, parent, false);
      return new ClinicStationViewHolder(view);
   }
}
