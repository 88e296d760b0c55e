/*
 * RecyclerView adapter for a list of bonuses; AsyncListDiffer computes the list diffs off the main
 * thread. A single BonusItemDelegate draws every row and reports taps back to this adapter by
 * position. The adapter turns that position into the Bonus at that index for the click listener.
 */
package app.bonus;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import data.bonus.Bonus;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class BonusAdapter extends AsyncListDifferDelegationAdapter<Bonus> implements PositionListener {
    public static final DiffUtil.ItemCallback<Bonus> DIFF_CALLBACK = new DiffUtil.ItemCallback<Bonus>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Bonus oldItem, Bonus newItem) {
            // Contents are compared with Bonus.equals, so a changed bonus with the same id is
            // rebound in place.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Bonus oldItem, Bonus newItem) {
            // Two items are the same row when their ids match, which lets the differ treat the
            // change as an update rather than a removal plus an insertion.
            return oldItem.getId() == newItem.getId();
        }
    };

    private final BonusClickListener clickListener;

    public BonusAdapter(BonusClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
        // The adapter passes itself as the delegate's PositionListener, which routes taps to
        // onPositionSelected.
        delegatesManager.addDelegate(new BonusItemDelegate(this));
    }

    @Override
    public void onPositionSelected(int position) {
        // The position indexes the current list from getItems(), so it must be a valid adapter
        // position when the tap is handled.
        clickListener.onItemClick(getItems().get(position));
    }
}
