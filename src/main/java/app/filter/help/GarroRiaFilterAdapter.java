package app.filter.help;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.decoration.ItemSelectionListener;

import app.tabs.TabSelectionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/**
 * The medical help list of the filter screen; a tap toggles the help in the filter.
 */
public final class GarroRiaFilterAdapter extends AsyncListDifferDelegationAdapter<GarroRiaFilterItem> implements TabSelectionListener {

    private static final DiffUtil.ItemCallback<GarroRiaFilterItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<GarroRiaFilterItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(GarroRiaFilterItem old, GarroRiaFilterItem item) {
            return old.equals(item);
        }

        // Identity is the help id alone, so a selection change is an in-place update.
        @Override
        public boolean areItemsTheSame(GarroRiaFilterItem old, GarroRiaFilterItem item) {
            return old.getGarroRia().id() == item.getGarroRia().id();
        }
    };

    private final ItemSelectionListener presenter;

    public GarroRiaFilterAdapter(ItemSelectionListener presenter) {
        super(DIFF_CALLBACK);
        this.presenter = presenter;
        delegatesManager.addDelegate(new GarroRiaFilterDelegate(this));
    }

    @Override
    public void onTabSelected(int position) {
        presenter.onSortChanged(getItems().get(position));
    }
}
