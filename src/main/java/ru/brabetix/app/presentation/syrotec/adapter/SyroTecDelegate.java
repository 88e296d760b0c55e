/*
 * Builds and binds every row of SyroTecAdapter. Each view holder gets the adapter as its click
 * listener, so row clicks reach SyroTecAdapter.onItemClick.
 */
package ru.brabetix.app.presentation.syrotec.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.clinic.search.SyroTecItem;

import ru.brabetix.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class SyroTecDelegate extends AdapterDelegate<List<SyroTecItem>> {
    private final SyroTecAdapter adapter;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public SyroTecDelegate(SyroTecAdapter adapter) {
        this.adapter = adapter;
    }

    @Override protected boolean isForViewType(List<SyroTecItem> items, int position) {
        // Returning true for every position makes this the only view type the adapter uses.
        return true;
    }

    @Override protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new SyroTecViewHolder(
                inflater.inflate(R.layout.item_search_clinic, parent, false), adapter);
    }

    @Override protected void onBindViewHolder(List<SyroTecItem> items, int position,
                                              RecyclerView.ViewHolder holder, List<Object> payloads) {

        SyroTecViewHolder syroTecViewHolder = (SyroTecViewHolder) holder;
        // Payloads are ignored, so every bind redraws the whole row.
        syroTecViewHolder.bind(items.get(position));
    }
}
