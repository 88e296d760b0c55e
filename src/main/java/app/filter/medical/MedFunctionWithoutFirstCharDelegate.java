/*
 * Adapter delegate that claims the first known medical-function row and every known row whose
 * first letter matches the row before it. For non-reset rows its isForViewType is the exact
 * negation of MedFunctionWithFirstCharDelegate's, built from the same comparison. A change to the
 * test in one class therefore needs the mirrored change in the other, or a row could match both
 * delegates or neither.
 */
package app.filter.medical;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.tabs.TabSelectionListener;
import app.util.TextFormatUtils;

import teldazo.MedicalFunction;

import ru.brabetix.R;
import ru.brabetix.app.presentation.filter.adapter.medicalfunction.MedFunctionWithOutFirsCharViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class MedFunctionWithoutFirstCharDelegate
        extends AbsListItemAdapterDelegate<MedicalFunctionItemModel, MedicalFunctionItem, MedFunctionWithOutFirsCharViewHolder> {

    private final TabSelectionListener listener;

    public MedFunctionWithoutFirstCharDelegate(TabSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(MedicalFunctionItem item, List<MedicalFunctionItem> items, int position) {
        if (MedicalFunction.isUnknown(item.getMedicalFunction())) {
            return false;
        }
        MedicalFunctionItemModel it2 = (MedicalFunctionItemModel) items.get(position);
        boolean first = position == 0;
        boolean sameLetter = false;
        if (!first) {
            MedicalFunctionItemModel it1 = (MedicalFunctionItemModel) items.get(position - 1);
            sameLetter = TextFormatUtils.startsWithSameLetter(it2.getMedicalFunction().getName(), it1.getMedicalFunction().getName());
        }
        // Example: for rows Allergist then Andrologist, position 0 returns true because it is
        // first. Position 1 returns true only if startsWithSameLetter matches the two names.
        return first || sameLetter;
    }

    @Override
    protected void onBindViewHolder(MedicalFunctionItemModel item,
            MedFunctionWithOutFirsCharViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    protected MedFunctionWithOutFirsCharViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses the same layout as MedFunctionWithFirstCharDelegate; only the view holder class
        // differs.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_medical_function, parent, false);
        return new MedFunctionWithOutFirsCharViewHolder(v, listener);
    }
}
