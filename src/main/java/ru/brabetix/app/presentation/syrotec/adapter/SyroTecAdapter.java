/*
 * Shows clinic search results in a RecyclerView, with list diffing done off the main thread by
 * AsyncListDifferDelegationAdapter. A single SyroTecDelegate builds and binds every row and
 * reports clicks back to this adapter. The adapter turns a clicked position into the item's id and
 * passes that id to the ClinicSelectListener.
 */
package ru.brabetix.app.presentation.syrotec.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.clinic.search.ClinicSelectListener;
import app.clinic.search.SyroTecItem;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class SyroTecAdapter
        extends AsyncListDifferDelegationAdapter<SyroTecItem>
        implements SyroTecDelegate.ItemClickListener {
    /**
     * Rows count as the same item when their ids match, and equals decides whether a matched row
     * must be rebound. The lint suppression covers the equals call on the items.
     */
    private static final DiffUtil.ItemCallback<SyroTecItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SyroTecItem>() {
                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(
                        SyroTecItem oldItem, SyroTecItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override public boolean areItemsTheSame(
                        SyroTecItem oldItem, SyroTecItem newItem) {
                    return oldItem.getId() == newItem.getId();
                }
            };

    private final ClinicSelectListener presenter;

    public SyroTecAdapter(ClinicSelectListener presenter) {
        super(DIFF_CALLBACK);
        this.presenter = presenter;
        // The adapter itself is handed to the delegate as its ItemClickListener.
        delegatesManager.addDelegate(new SyroTecDelegate(this));
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the clicked holder and is resolved against the list currently
        // held by the differ.
        presenter.onClinicSelected(getItems().get(position).getId());
    }
}
