package app.clinics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import clinic2.ClinicItem;

/**
 * Diff callback comparing an old and a new list of clinics.
 */
public class ClinicDiffCallback extends DiffUtil.Callback {

    private final List<ClinicItem> oldClinics;
    private final List<ClinicItem> newClinics;

    public ClinicDiffCallback(List<ClinicItem> oldClinics, List<ClinicItem> newClinics) {
        // Both lists are copied, so later changes to the caller's lists do not affect the
        // comparison.
        this.oldClinics = new ArrayList<>(oldClinics);
        this.newClinics = new ArrayList<>(newClinics);
    }

    @Override
    public int getOldListSize() { return oldClinics.size(); }

    @Override
    public int getNewListSize() { return newClinics.size(); }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ClinicItem oldItem = oldClinics.get(oldItemPosition);
        ClinicItem newItem = newClinics.get(newItemPosition);
        // Compares whole items via ClinicItem.equals. areItemsTheSame only checks that both entries have
        // the same runtime class.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Class<?> oldClass = oldClinics.get(oldItemPosition).getClass();
        Class<?> newClass = newClinics.get(newItemPosition).getClass();
        return oldClass == newClass;
    }
}
