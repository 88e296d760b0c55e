/*
 * Adapter delegate that shows the RequestItem.StatusState entries of a mixed RequestItem list as
 * add-symptoms rows. It inflates the row layout, gives each new view holder the shared listener
 * and binds each row through its holder.
 */
package app.calrebex.symptoms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addsymptoms.AddSymptomsItemViewHolder;

public final class AddSymptomsAdapter extends AbsListItemAdapterDelegate<RequestItem.StatusState, RequestItem, AddSymptomsItemViewHolder> {

    /**
     * This one listener instance is handed to every view holder this delegate creates.
     */
    private final ItemsListener listener;

    public AddSymptomsAdapter(@NonNull ItemsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(RequestItem item, List<RequestItem> items, int position) {
        // Tests the element at this position of the whole list, and claims the row only for a
        // StatusState.
        return items.get(position) instanceof RequestItem.StatusState;
    }

    @Override
    protected void onBindViewHolder(RequestItem.StatusState item, AddSymptomsItemViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so even a partial-change notification rebinds the whole row.
        holder.bind(item);
    }

    @Override
    protected AddSymptomsItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guarantee_letter_create_form_add_symptoms, parent, false);
        return new AddSymptomsItemViewHolder(view, listener);
    }
}
