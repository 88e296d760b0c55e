/*
 * Drives a RecyclerView of policy rows from a PolicyListItem list that
 * AsyncListDifferDelegationAdapter diffs off the main thread. Four delegates split the rows by
 * item type, and the two policy delegates receive this adapter as their PositionListener. When a
 * row reports a selected position, the adapter looks up the item in its current list. For policy
 * rows only, it forwards the Policy to the PolicyClickListener given at construction.
 */
package app.policies2;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.data.policies.AvailablePolicyItem;
import app.data.policies.DmsPolicyItem;
import app.data.policies.PolicyListItem;

import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class PoliciesAdapter
    extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<PolicyListItem>
    implements PositionListener {

    /**
     * Both checks use equals, so a row whose fields change is diffed as a removal plus an
     * insertion. DiffUtil calls areContentsTheSame only for pairs already judged the same item,
     * which here means equal.
     */
    private static final DiffUtil.ItemCallback<PolicyListItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<PolicyListItem>() {
        // same contents when the items are equal
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(
            final PolicyListItem oldItem,
            final PolicyListItem newItem
        ) {
            return oldItem.equals(newItem);
        }

        // same item when both are of the same class
        @Override
        public boolean areItemsTheSame(
            final PolicyListItem oldItem,
            final PolicyListItem newItem
        ) {
            return oldItem.equals(newItem);
        }
    };

    private final PolicyClickListener listener;

    public PoliciesAdapter(final PolicyClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        // The delegates are registered once, in the constructor, before any list is submitted.
        // Header and empty rows are built without the listener.
        delegatesManager.addDelegate(new DmsPolicyDelegate(this))
            .addDelegate(new OtherPolicyDelegate(this))
            .addDelegate(new HeaderDelegate())
            .addDelegate(new NoOtherPoliciesDelegate());
    }

    @Override
    public void onPositionSelected(final int adapterPosition) {
        // The position indexes the list currently shown; a position outside that list makes get
        // throw.
        final PolicyListItem listItem = getItems().get(adapterPosition);
        final Policy policy;

        // Header and empty rows carry no Policy, so they return before the listener is called. For
        // example, selecting index 0 when it holds a HeaderItem does nothing.
        if (listItem instanceof DmsPolicyItem) {
            policy = ((DmsPolicyItem) listItem).getPolicy();
        } else if (listItem instanceof AvailablePolicyItem) {
            policy = ((AvailablePolicyItem) listItem).getPolicy();
        } else {
            return;
        }

        listener.onPolicyClicked(policy);
    }
}
