/*
 * Delegate for MedicalFunction entries that continue a letter group: any element after the first
 * whose name startsWithSameLetter as the previous element's name. Position 0 never matches here
 * and is left to SpecializationWithFirstCharAdapter. It inflates the same specialization layout
 * into its own holder type with the shared position listener.
 */
package presentation.specialization;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.filter.medical.MedicalFunctionItem;

import app.util.TextFormatUtils;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.specialization.adapter.MedSpecWithOutFirstCharViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import teldazo.MedicalFunction;

public final class SpecializationWithoutFirstCharAdapter
        extends AbsListItemAdapterDelegate<MedicalFunction, MedicalFunctionItem, MedSpecWithOutFirstCharViewHolder> {

    private final PositionListener listener;

    public SpecializationWithoutFirstCharAdapter(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(MedicalFunctionItem item, List<MedicalFunctionItem> items, int position) {
        // Stays false for position 0, which has no previous element.
        boolean result = false;
        // current is cast even at position 0, where it is not used, so a non-MedicalFunction
        // element there still throws.
        MedicalFunction current = (MedicalFunction) items.get(position);
        if (position != 0) {
            MedicalFunction previous = (MedicalFunction) items.get(position - 1);
            // Example: if the element at position 3 starts with the same letter as the one at
            // position 2, this is true and position 3 gets no header holder.
            result = TextFormatUtils.startsWithSameLetter(current.getName(), previous.getName());
        }
        return result;
    }

    @Override
    protected void onBindViewHolder(
            MedicalFunction item,
            MedSpecWithOutFirstCharViewHolder holder,
            List<Object> payloads
    ) {
        // Payloads are ignored, so every bind redraws the whole entry.
        holder.bind(item);
    }

    @Override
    protected MedSpecWithOutFirstCharViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This inflates the same layout as SpecializationWithFirstCharAdapter, wrapped in a
        // different holder class.
        return new MedSpecWithOutFirstCharViewHolder(
                inflater.inflate(R.layout.item_medical_specialization, parent, false), listener
        );
    }
}
