/*
 * Lets subclasses build their holder in createViewHolder, which the library's onCreateViewHolder
 * calls each time the RecyclerView needs a new holder for this delegate.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * AdapterDelegate whose subclasses create their holder in createViewHolder.
 */
public abstract class AdapterDelegate<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T> {

    protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createViewHolder(parent);
    }
}
