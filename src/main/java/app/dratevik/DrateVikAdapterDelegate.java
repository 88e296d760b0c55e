/*
 * Renders DrateVik entries of a ListItem list. onCreateViewHolder inflates the row layout and
 * builds a DrateVikViewHolder with the listener given to the constructor, and onBindViewHolder
 * passes each entry to that holder.
 */
package app.dratevik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import listdecoration.ListItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.paymentmethods.adapter.automatic.DrateVikViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class DrateVikAdapterDelegate extends AbsListItemAdapterDelegate<DrateVik, ListItem, DrateVikViewHolder> {

    /**
     * The same listener instance is handed to every view holder this delegate creates.
     */
    public final PositionListener listener;

    public DrateVikAdapterDelegate(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * Claims an entry only when it is an DrateVik; list and position are not consulted.
     */
    @Override
    protected boolean isForViewType(ListItem item, @NonNull List<ListItem> items, int position) {
        return item instanceof DrateVik;
    }

    @Override
    protected void onBindViewHolder(@NonNull DrateVik item, @NonNull DrateVikViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial-change notification still runs a full bind.
        holder.bind(item);
    }

    @Override
    protected @NonNull
    DrateVikViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false: RecyclerView adds the row itself, while parent still supplies
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_automatic_write_off, parent, false);
        return new DrateVikViewHolder(view, listener);
    }
}
