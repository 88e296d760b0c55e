/*
 * Adapter delegate for the reset row. It claims exactly the items whose medical function
 * MedicalFunction.isUnknown reports as unknown, whatever their position or neighbours. It inflates
 * the reset layout with a ResetViewHolder that reports clicks to the TabSelectionListener passed
 * in.
 */
package app.filter.medical;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.tabs.TabSelectionListener;

import teldazo.MedicalFunction;

import ru.brabetix.R;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ResetDelegate extends AbsListItemAdapterDelegate<MedicalFunctionItemModel, MedicalFunctionItem, ResetViewHolder> {

    private final TabSelectionListener listener;

    public ResetDelegate(TabSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(MedicalFunctionItem item, List<MedicalFunctionItem> items, int position) {
        return MedicalFunction.isUnknown(item.getMedicalFunction());
    }

    @Override
    protected void onBindViewHolder(MedicalFunctionItemModel item,
            ResetViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    protected ResetViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_reset, parent, false);
        return new ResetViewHolder(v, listener);
    }
}
