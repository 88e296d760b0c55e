/*
 * Delegate for MedicalFunction entries that open a letter group: the first element, or one whose
 * name startsWithSameLetter reports as differing from the previous element's name. It inflates the
 * specialization item layout into its holder with the shared position listener and binds the entry
 * as is.
 */
package presentation.specialization;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.filter.medical.MedicalFunctionItem;

import app.util.TextFormatUtils;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.specialization.adapter.MedSpecWithFirstCharViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import teldazo.MedicalFunction;

public final class SpecializationWithFirstCharAdapter
        extends AbsListItemAdapterDelegate<MedicalFunction, MedicalFunctionItem, MedSpecWithFirstCharViewHolder> {

    private final PositionListener listener;

    public SpecializationWithFirstCharAdapter(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(MedicalFunctionItem item, List<MedicalFunctionItem> items, int position) {
        // Elements are read from the whole list, so the elements at position and position - 1 must
        // both be MedicalFunction or a ClassCastException is thrown.
        MedicalFunction current = (MedicalFunction) items.get(position);
        // The first item, or one whose first letter differs from the previous item
        if (position != 0) {
            MedicalFunction previous = (MedicalFunction) items.get(position - 1);
            // This is the negation of the check in SpecializationWithoutFirstCharAdapter, so each
            // position after 0 belongs to exactly one of the two delegates.
            return !TextFormatUtils.startsWithSameLetter(current.getName(), previous.getName());
        } else {
            return true;
        }
    }

    @Override
    protected void onBindViewHolder(
            MedicalFunction item,
            MedSpecWithFirstCharViewHolder holder,
            List<Object> payloads
    ) {
        // Payloads are ignored, so every bind redraws the whole entry.
        holder.bind(item);
    }

    @Override
    protected MedSpecWithFirstCharViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This is the same layout the other delegate uses; only the holder type differs.
        return new MedSpecWithFirstCharViewHolder(
                inflater.inflate(R.layout.item_medical_specialization, parent, false), listener
        );
    }
}
