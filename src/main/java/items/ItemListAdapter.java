/*
 * Feeds GarroRia items to a RecyclerView through one registered delegate, with AsyncListDiffer
 * computing list changes off the main thread. onPositionSelected resolves the reported index
 * against the current list.
 */
package items;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.domain.garroria.GarroRia;

import app.garroria.ui.GarroRiaAdapter;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/**
 * Lists GarroRia items and passes the item at a selected position to the click listener.
 */
public final class ItemListAdapter extends AsyncListDifferDelegationAdapter<GarroRia> implements PositionListener {
    public static final DiffUtil.ItemCallback<GarroRia> diffCallback = new DiffUtil.ItemCallback<GarroRia>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(GarroRia oldProgram, GarroRia newProgram) {
            return oldProgram.equals(newProgram);
        }

        @Override
        public boolean areItemsTheSame(GarroRia oldProgram, GarroRia newProgram) {
            // Any two items of the same runtime class count as the same entry. Replacing an item
            // with another of its class therefore shows as a content change, judged by equals,
            // rather than a removal plus an insertion.
            return oldProgram.getClass() == newProgram.getClass();
        }
    };

    private final ItemClickListener listener;

    public ItemListAdapter(final ItemClickListener listener) {
        super(diffCallback);
        this.listener = listener;
        // The delegate receives this adapter, which implements PositionListener and maps a row
        // index back to its item.
        delegatesManager.addDelegate(
                new GarroRiaAdapter(this)
        );
    }

    @Override
    public void onPositionSelected(final int i) {
        // The index must be valid for the list returned by getItems().
        listener.onItemClick(getItems().get(i));
    }
}
