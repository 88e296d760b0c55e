/*
 * Renders AvailablePolicyItem rows of a PolicyListItem list. isForViewType selects them, and
 * onCreateViewHolder inflates item_other_policy into an OtherPolicyViewHolder that shares the
 * delegate's PositionListener. onBindViewHolder hands each item to the holder's bind. The listener
 * is how a selected row's position gets back to the adapter, which turns it into a Policy.
 */
package app.policies2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.policies.AvailablePolicyItem;
import app.data.policies.PolicyListItem;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class OtherPolicyDelegate
    extends AbsListItemAdapterDelegate<AvailablePolicyItem, PolicyListItem, ru.brabetix.app.presentation.policies.adapter.OtherPolicyViewHolder> {

    /**
     * All holders made by this delegate share one listener; PoliciesAdapter passes itself here.
     */
    private final PositionListener positionListener;

    public OtherPolicyDelegate(final PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    protected boolean isForViewType(
        final PolicyListItem item,
        final List<PolicyListItem> items,
        final int position
    ) {
        // Must match the first type argument, because onBindViewHolder receives the item as an
        // AvailablePolicyItem. The items and position arguments are unused.
        return item instanceof AvailablePolicyItem;
    }

    @Override
    protected ru.brabetix.app.presentation.policies.adapter.OtherPolicyViewHolder onCreateViewHolder(final ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row; the parent only supplies
        // layout parameters.
        final View convertView = LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.item_other_policy,
                    parent, false);
        return new ru.brabetix.app.presentation.policies.adapter.OtherPolicyViewHolder(
            convertView,
                positionListener
        );
    }

    @Override
    protected void onBindViewHolder(
        final AvailablePolicyItem item,
        final ru.brabetix.app.presentation.policies.adapter.OtherPolicyViewHolder holder,
        final List<Object> payloads
    ) {
        // Payloads are not used, so any update rebinds the whole item.
        holder.bind(item);
    }
}
