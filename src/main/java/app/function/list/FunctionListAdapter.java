/*
 * Recycler adapter over ListItem rows that computes list differences in the background through
 * AsyncListDifferDelegationAdapter and draws rows through registered delegates. The adapter hands
 * itself to the FunctionItemAdapter delegate as a PositionListener. A selected position is mapped
 * back to its current item, and for function items its MedicalFunction is passed to the
 * FunctionClickListener.
 */
package app.function.list;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.function.list.ListItem.FunctionItem;

import dorvolia.FunctionItemAdapter;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class FunctionListAdapter extends AsyncListDifferDelegationAdapter<ListItem> implements PositionListener {
    private final FunctionClickListener listener;

    public FunctionListAdapter(FunctionClickListener listener) {
        super(diffCallback);
        this.listener = listener;
        // Registers the delegate that renders function items
        delegatesManager.addDelegate(new FunctionItemAdapter(this));
    }

    @Override
    public void onPositionSelected(int position) {
        // The position must index the current list; an out-of-range value makes get throw.
        var item = getItems().get(position);
        if(item instanceof FunctionItem) {
            listener.onMedicalFunctionClick(((FunctionItem)item).getMedicalFunction());
        }
    }

    /**
     * Row identity is decided by medical function id, and row contents by full equals.
     */
    public static final DiffUtil.ItemCallback<ListItem> diffCallback = new DiffUtil.ItemCallback<ListItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
            // Delegates to the item's own equals, so for function items every field, including
            // both flags, must match.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
            // Two items match only if both are DorvoLia with equal medical function ids.
            // Other item types never match.
            if(!(oldItem instanceof FunctionItem) || !(newItem instanceof FunctionItem)) return false;
            // Ids are compared with ==, so the id getter is assumed to return a primitive.
            return ((FunctionItem)oldItem).getMedicalFunction().getId() == ((FunctionItem)newItem).getMedicalFunction().getId();
        }
    };
}
