/*
 * Renders DmsPolicyItem rows of a PolicyListItem list for an adapter-delegates adapter.
 * isForViewType picks out those rows, onCreateViewHolder inflates item_dms_policy into a
 * DmsPolicyViewHolder, and onBindViewHolder passes the item to the holder's bind. Every holder
 * this delegate creates gets the PositionListener supplied at construction, so a selection in a
 * row reaches whoever built the delegate.
 */
package app.policies2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.policies.DmsPolicyItem;
import app.data.policies.PolicyListItem;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class DmsPolicyDelegate
    extends AbsListItemAdapterDelegate<DmsPolicyItem, PolicyListItem, ru.brabetix.app.presentation.policies.adapter.DmsPolicyViewHolder> {

    /**
     * All holders created here share this listener; PoliciesAdapter passes itself.
     */
    private final PositionListener positionListener;

    public DmsPolicyDelegate(final PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    protected boolean isForViewType(
        final PolicyListItem item,
        final List<PolicyListItem> items,
        final int position
    ) {
        // Must match the first type argument, because onBindViewHolder receives the item as a DmsPolicyItem. The
        // items and position arguments are unused.
        return item instanceof DmsPolicyItem;
    }

    @Override
    protected ru.brabetix.app.presentation.policies.adapter.DmsPolicyViewHolder onCreateViewHolder(final ViewGroup parent) {
        // The parent supplies layout parameters for the inflated root. attachToRoot is false
        // because the RecyclerView attaches the view itself.
        final View convertView = LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.item_dms_policy,
                    parent, false);
        return new ru.brabetix.app.presentation.policies.adapter.DmsPolicyViewHolder(
            convertView,
                positionListener
        );
    }

    @Override
    protected void onBindViewHolder(
        final DmsPolicyItem item,
        final ru.brabetix.app.presentation.policies.adapter.DmsPolicyViewHolder holder,
        final List<Object> payloads
    ) {
        // Payloads are ignored, so every rebind is a full bind.
        holder.bind(item);
    }
}
