/*
 * List adapter for metro filter items that diffs updates off the main thread. It routes each row
 * to one of two delegates by whether the station is the default one. It also acts as their
 * TabSelectionListener: a clicked position comes back here, becomes the item currently at that
 * position, and goes to the ItemSelectionListener.
 */
package metro;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.decoration.ItemSelectionListener;

import app.tabs.TabSelectionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class MetroFilterAdapter extends AsyncListDifferDelegationAdapter<MetroItem> implements TabSelectionListener {

    private static final DiffUtil.ItemCallback<MetroItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MetroItem>() {
        // Same contents.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MetroItem old, MetroItem item) {
            return old.equals(item);
        }

        // Same station.
        @Override
        public boolean areItemsTheSame(MetroItem old, MetroItem item) {
            // Identity is the station id alone. A change in the selection flag therefore counts as
            // the same row with changed contents, and the row is re-bound rather than replaced.
            return old.getSubwayStation().getId() == item.getSubwayStation().getId();
        }
    };

    private final ItemSelectionListener presenter;

    public MetroFilterAdapter(ItemSelectionListener presenter) {
        super(DIFF_CALLBACK);
        this.presenter = presenter;
        delegatesManager
                .addDelegate(new MetroAdapterDelegate(MetroFilterAdapter.this))
                .addDelegate(new ResetAdapterDelegate(MetroFilterAdapter.this));
    }

    @Override
    public void onTabSelected(int position) {
        presenter.onStateChanged(getItems().get(position));
    }
}
