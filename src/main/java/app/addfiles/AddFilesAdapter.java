/*
 * Adapter delegate that lets a list of RequestItem rows show PoliciesState items with the
 * add-files layout. isForViewType picks those items, onCreateViewHolder inflates a
 * AddFilesItemViewHodler that carries the shared listener, and onBindViewHolder hands the item to
 * that holder.
 */
package app.addfiles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import ru.brabetix.R;
import ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addfiles.AddFilesItemViewHodler;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public class AddFilesAdapter extends AbsListItemAdapterDelegate<RequestItem.PoliciesState, RequestItem, AddFilesItemViewHodler> {
    private final ItemsListener listener;

    public AddFilesAdapter(ItemsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(RequestItem item, List<RequestItem> items, int position) {
        return item instanceof RequestItem.PoliciesState;
    }

    @Override
    protected void onBindViewHolder(RequestItem.PoliciesState item, AddFilesItemViewHodler holder, List<Object> payloads) {
        // Payloads are ignored, so every bind, including a partial update, redraws the whole row
        // from the item.
        holder.bind(item);
    }

    @Override
    protected AddFilesItemViewHodler onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the list attaches the row view itself; the same listener
        // instance goes to every holder created here.
        return new AddFilesItemViewHodler(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guarantee_letter_create_form_add_files, parent, false), listener);
    }
}
