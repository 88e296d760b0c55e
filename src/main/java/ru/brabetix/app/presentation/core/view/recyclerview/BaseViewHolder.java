/*
 * Base row holder for RecyclerView lists. The constructor keeps the row's Context and binds the
 * subclass's ButterKnife-annotated fields to itemView, and subclasses override bind to fill the
 * row.
 */
package ru.brabetix.app.presentation.core.view.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.screenstate.IntCallback;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected final Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the item in this row. Rows that show no data keep this one.
     */
    public void bind(T item) {
    }

    protected static void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void runForPosition(IntCallback action) {
        int position = getAdapterPosition();
        // getAdapterPosition() returns NO_POSITION while the row is being removed or before layout
        // has caught up with adapter changes, so the action is skipped then instead of receiving
        // -1.
        if (position != RecyclerView.NO_POSITION) action.accept(position);
    }
}
