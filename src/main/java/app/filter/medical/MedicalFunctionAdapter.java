/*
 * RecyclerView adapter for the medical-function filter list, diffing each new list through
 * AsyncListDiffer and sending every row to one of three delegates. The adapter is passed to each
 * delegate as its TabSelectionListener. Clicks from view holders arrive in onTabSelected as
 * positions and leave through the ItemSelectionListener as items.
 */
package app.filter.medical;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.decoration.ItemSelectionListener;
import app.tabs.TabSelectionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class MedicalFunctionAdapter extends AsyncListDifferDelegationAdapter<MedicalFunctionItem> implements TabSelectionListener {

    private static final DiffUtil.ItemCallback<MedicalFunctionItem> ITEM_DIFF_CALLBACK = new DiffUtil.ItemCallback<MedicalFunctionItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MedicalFunctionItem oldItem, MedicalFunctionItem newItem) {
            // For MedicalFunctionItemValue, equals compares function, clickable and selected. A
            // change to selection therefore counts as a content change for that row.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MedicalFunctionItem oldItem, MedicalFunctionItem newItem) {
            // Two items match when their medical functions have the same id.
            return oldItem.getMedicalFunction().getId() == newItem.getMedicalFunction().getId();
        }
    };

    private final ItemSelectionListener listener;

    public MedicalFunctionAdapter(ItemSelectionListener listener) {
        super(ITEM_DIFF_CALLBACK);
        this.listener = listener;
        // Each item satisfies exactly one of the three delegates' isForViewType() checks, so
        // registration order does not pick between them.
        delegatesManager.addDelegate(new MedFunctionWithoutFirstCharDelegate(this))
                .addDelegate(new MedFunctionWithFirstCharDelegate(this))
                .addDelegate(new ResetDelegate(this));
    }

    @Override
    public void onTabSelected(int position) {
        // Reads the position from the current differ list. The cast throws ClassCastException for
        // any item that is not a MedicalFunctionItemModel.
        listener.onItemSelected((MedicalFunctionItemModel) getItems().get(position));
    }
}
