/*
 * Adapter delegate for the last-actions list that claims every position, inflates the item layout
 * and binds each LastAction to a LastActionsViewHolder, which reports clicks to the given
 * PositionListener.
 */
package app.lastactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import actions.LastAction;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.garralia.lastactions.adapter.LastActionsViewHolder;

public class LastActionsDelegate extends AdapterDelegate<List<LastAction>> {
    private final PositionListener clickListener;

    public LastActionsDelegate(PositionListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<LastAction> items, int position) {
        // Returns true for every position, so this delegate handles every item in the list.
        return true;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout params are resolved against it.
        View itemView = inflater.inflate(R.layout.item_last_actions, parent, false);
        return new LastActionsViewHolder(itemView, clickListener);
    }

    /**
     * Payloads are ignored, so every bind, partial or not, rebinds the whole item.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<LastAction> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((LastActionsViewHolder) holder).bind(items.get(position));
    }
}
