/*
 * RecyclerView adapter for LastAction items that computes list diffs on a background thread and
 * renders every item with one delegate. The adapter is itself the delegate's PositionListener,
 * turning a clicked position into the item at that position and passing it to the
 * LastActionsListener.
 */
package app.lastactions;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import actions.LastAction;
import actions.LastActionsListener;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public class LastActionsAdapter extends AsyncListDifferDelegationAdapter<LastAction> implements PositionListener {
    /**
     * Both checks use equals, so an item whose content changes counts as a removal plus an
     * insertion rather than an in-place change; the lint suppression covers the equals call on
     * these items.
     */
    public static final DiffUtil.ItemCallback<LastAction> diffCallback = new DiffUtil.ItemCallback<LastAction>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull LastAction oldItem, @NonNull LastAction newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull LastAction oldItem, @NonNull LastAction newItem) {
            return oldItem.equals(newItem);
        }
    };
    private final LastActionsListener router;

    public LastActionsAdapter(LastActionsListener router) {
        super(diffCallback);
        this.router = router;

        delegatesManager.addDelegate(new LastActionsDelegate(this));
    }

    @Override
    public void onPositionSelected(int position) {
        // Reads from the list currently held by the differ, so the position must refer to that
        // list.
        router.onLastActionClick(getItems().get(position));
    }
}
