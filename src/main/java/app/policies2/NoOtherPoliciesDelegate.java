/*
 * Shows a fixed row, inflated from item_no_other_policies, for each EmptyItem in a PolicyListItem
 * list. The row uses nothing from the item, so binding does no work and the holder keeps only the
 * inflated view.
 */
package app.policies2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.policies.EmptyItem;
import app.data.policies.PolicyListItem;

import java.util.List;

import ru.brabetix.R;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class NoOtherPoliciesDelegate
    extends AbsListItemAdapterDelegate<EmptyItem, PolicyListItem, NoOtherPoliciesViewHolder> {

    public NoOtherPoliciesDelegate() {
    }

    @Override
    protected boolean isForViewType(
        final PolicyListItem item,
        final List<PolicyListItem> items,
        final int position
    ) {
        // Matches only EmptyItem, the type onBindViewHolder receives. The items and position arguments are
        // unused.
        return item instanceof EmptyItem;
    }

    @Override
    protected NoOtherPoliciesViewHolder onCreateViewHolder(final ViewGroup parent) {
        // The row is not attached to the parent here; the RecyclerView attaches it when it lays
        // out the row. The parent only supplies layout parameters.
        final View convertView = LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.item_no_other_policies,
                parent, false);
        return new NoOtherPoliciesViewHolder(
            convertView);
    }

    @Override
    protected void onBindViewHolder(
        final EmptyItem item,
        final NoOtherPoliciesViewHolder holder,
        final List<Object> payloads
    ) {
        // No Data
    }
}
