/*
 * Shows a SellaNoItem list that is diffed off the main thread. CalreBexDelegate draws
 * ReceptionRecord rows and GuaranteeLoadInfoDelegate draws SellaNoLoadInfo rows. The record
 * delegate receives this adapter as its PositionListener. A selected position is looked up in the
 * current list and, if it holds a ReceptionRecord, passed to the CalreBexListener given at
 * construction.
 */
package app.sellano;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.data.guarantee.ReceptionRecord;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class SellaNoAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<SellaNoItem> implements PositionListener {

    /**
     * Both callbacks use equals, so an item that changes is diffed as removed and inserted.
     * areContentsTheSame runs only on pairs that are already equal.
     */
    public static final DiffUtil.ItemCallback<SellaNoItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<SellaNoItem>() {
        // same contents when the items are equal
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(
            final SellaNoItem oldItem,
            final SellaNoItem newItem
        ) {
            // For SellaNoLoadInfo rows, equality depends on the sync status alone.
            return oldItem.equals(newItem);
        }

        // same item when both are of the same class
        @Override
        public boolean areItemsTheSame(
            final SellaNoItem oldItem,
            final SellaNoItem newItem
        ) {
            return oldItem.equals(newItem);
        }
    };

    private final CalreBexListener listener;

    public SellaNoAdapter(final CalreBexListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        delegatesManager.addDelegate(new CalreBexDelegate(this))
            .addDelegate(new GuaranteeLoadInfoDelegate());
    }

    @Override
    public void onPositionSelected(final int adapterPosition) {
        // Indexes the list currently shown; a position outside it throws from get.
        final SellaNoItem listItem = getItems().get(adapterPosition);

        // Load info rows are skipped, so only records reach the listener.
        if (listItem instanceof ReceptionRecord) {
            listener.onLetterClicked(((ReceptionRecord) listItem));
        }
    }
}
