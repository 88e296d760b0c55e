/*
 * Adapter delegate that claims each known medical-function row whose name starts with a different
 * letter than the row before it, except the row at position 0. For every position the adapter
 * calls isForViewType, and this class answers by comparing the current name with the previous one
 * through TextFormatUtils. Its view holders report clicks to the TabSelectionListener passed in.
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
import ru.brabetix.app.presentation.filter.adapter.medicalfunction.MedFunctionWithFirstCharViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class MedFunctionWithFirstCharDelegate extends AbsListItemAdapterDelegate<MedicalFunctionItemModel, MedicalFunctionItem, MedFunctionWithFirstCharViewHolder> {

    private final TabSelectionListener listener;

    public MedFunctionWithFirstCharDelegate(TabSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(MedicalFunctionItem item, List<MedicalFunctionItem> items, int position) {
        // Rows with an unknown medical function belong to ResetDelegate, so this check rejects
        // them before the list entry is cast.
        if (MedicalFunction.isUnknown(item.getMedicalFunction())) {
            return false;
        }
        // Assumes every list entry is a MedicalFunctionItemModel; any other MedicalFunctionItem
        // implementation throws ClassCastException here.
        MedicalFunctionItemModel it2 = (MedicalFunctionItemModel) items.get(position);
        boolean first = position == 0;
        boolean sameLetter = false;
        if (!first) {
            MedicalFunctionItemModel it1 = (MedicalFunctionItemModel) items.get(position - 1);
            sameLetter = TextFormatUtils.startsWithSameLetter(it2.getMedicalFunction().getName(), it1.getMedicalFunction().getName());
        }
        // Example: Cardiologist after Allergist returns true when startsWithSameLetter sees
        // different letters. Position 0 returns false and so goes to
        // MedFunctionWithoutFirstCharDelegate.
        return !first && !sameLetter;
    }

    @Override
    protected void onBindViewHolder(MedicalFunctionItemModel item, MedFunctionWithFirstCharViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    protected MedFunctionWithFirstCharViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_medical_function, parent, false);
        return new MedFunctionWithFirstCharViewHolder(v, listener);
    }
}
