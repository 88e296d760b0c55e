/*
 * Renders HeaderItem rows of a PolicyListItem list. It matches them by type, inflates
 * item_policy_header into a HeaderViewHolder, and hands each item to the holder's bind. It keeps
 * no state, so one instance serves every header row.
 */
package app.policies2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.policies.HeaderItem;
import app.data.policies.PolicyListItem;

import java.util.List;

import ru.brabetix.R;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class HeaderDelegate
    extends AbsListItemAdapterDelegate<HeaderItem, PolicyListItem, ru.brabetix.app.presentation.policies.adapter.HeaderViewHolder> {

    public HeaderDelegate() {
    }

    @Override
    protected boolean isForViewType(
        final PolicyListItem item,
        final List<PolicyListItem> items,
        final int position
    ) {
        // Matches only HeaderItem, the type onBindViewHolder receives. The items and position arguments are
        // unused.
        return item instanceof HeaderItem;
    }

    @Override
    protected ru.brabetix.app.presentation.policies.adapter.HeaderViewHolder onCreateViewHolder(final ViewGroup parent) {
        // The view is inflated against the parent for its layout parameters but is not attached,
        // since the RecyclerView adds the view itself.
        final View convertView = LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.item_policy_header,
                    parent, false);
        return new ru.brabetix.app.presentation.policies.adapter.HeaderViewHolder(
            convertView);
    }

    @Override
    protected void onBindViewHolder(
        final HeaderItem item,
        final ru.brabetix.app.presentation.policies.adapter.HeaderViewHolder holder,
        final List<Object> payloads
    ) {
        // Payloads are ignored; each bind passes the whole item.
        holder.bind(item);
    }
}
