/*
 * Feeds banners to a RecyclerView as an endless carousel. AsyncListDiffer diffs the list off the
 * main thread, one delegate renders every position, and a selected position is folded back into
 * the list and passed to the listener's onResult2 as a banner.
 */
package banner;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.banner3.Banner;
import app.callbacks.ReviewResultCallback;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class BannerAdapter extends AsyncListDifferDelegationAdapter<Banner> implements PositionListener {

    /**
     * Two items count as the same banner when their server ids match, and as unchanged when equals
     * holds, so a banner whose contents change is rebound in place rather than removed and
     * re-added.
     */
    private static final DiffUtil.ItemCallback<Banner> DIFF_CALLBACK = new DiffUtil.ItemCallback<Banner>() {

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Banner oldItem, @NonNull Banner newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Banner oldItem, @NonNull Banner newItem) {
            return oldItem.getServerId() == newItem.getServerId();
        }
    };

    private final ReviewResultCallback listener;

    public BannerAdapter(ReviewResultCallback listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;

        // The adapter registers itself as the delegate's PositionListener, so selections from view
        // holders come back to onPositionSelected.
        delegatesManager.addDelegate(new BannerAdapterDelegate(this));
    }

    /**
     * Requires a non-empty getItems(), because a modulo by size 0 throws ArithmeticException. Example:
     * position 7 with 3 banners gives index 1.
     */
    private int getRealPosition(int position) {
        return position % getItems().size();
    }

    @Override
    public void onPositionSelected(int position) {
        listener.onResult2(getItems().get(getRealPosition(position)));
    }

    // Endless carousel: adapter positions wrap around the banner list.
    @Override
    public int getItemCount() {
        return getItems().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

}
