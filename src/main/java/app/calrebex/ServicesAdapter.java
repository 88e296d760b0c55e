/*
 * Adapter delegate that renders the RequestItem.DetailedMessageState entries of a mixed
 * RequestItem list as service rows. For each position the delegate manager asks isForViewType.
 * Matching entries get a ServicesItemViewHolder, inflated from the services layout and wired to
 * the shared ItemsListener. Binding hands the item to that holder.
 */
package app.calrebex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.guaranteelettercreateform.adapter.services.ServicesItemViewHolder;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ServicesAdapter extends
        AbsListItemAdapterDelegate<RequestItem.DetailedMessageState, RequestItem, ServicesItemViewHolder> {
    /**
     * One listener is shared by every holder this delegate creates, so all service rows report to
     * the same ItemsListener.
     */
    private final ItemsListener presenter;

    public ServicesAdapter(final ItemsListener presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean isForViewType(
            RequestItem item, List<RequestItem> items, int position
    ) {
        // Reads the entry at position, which is the same object as item; any other RequestItem
        // subtype is left to another delegate.
        return items.get(position) instanceof RequestItem.DetailedMessageState;
    }

    @Override
    protected void onBindViewHolder(
            RequestItem.DetailedMessageState item,
            ServicesItemViewHolder holder,
            List<Object> payloads
    ) {
        holder.bind(item);
    }

    @Override
    protected ServicesItemViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guarantee_letter_create_form_services, parent, false);
        return new ServicesItemViewHolder(view, presenter);
    }
}
