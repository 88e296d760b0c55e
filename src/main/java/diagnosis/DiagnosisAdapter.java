/*
 * Adapter delegate that claims the policy rows of the request list and renders them with
 * PolicyItemViewHolder. The RecyclerView host calls isForViewType to pick a delegate, then
 * onCreateViewHolder to inflate the policy layout, then onBindViewHolder to fill it. The presenter
 * given at construction goes into every holder this delegate creates.
 */
package diagnosis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.guaranteelettercreateform.adapter.policy.PolicyItemViewHolder;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

/**
 * Delegate for the policy header row of the request list, with the two phone fields.
 */
public final class DiagnosisAdapter extends
        AbsListItemAdapterDelegate<RequestItem.PolicyState, RequestItem, PolicyItemViewHolder> {
    /**
     * Shared by every holder this delegate builds; the delegate itself never calls it.
     */
    private final ItemsListener presenter;

    public DiagnosisAdapter(final ItemsListener presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean isForViewType(RequestItem item, List<RequestItem> items, int position) {
        // Claims only PolicyState elements and leaves any other RequestItem to other delegates.
        // The cast to PolicyState in onBindViewHolder depends on this check.
        return items.get(position) instanceof RequestItem.PolicyState;
    }

    @Override
    protected void onBindViewHolder(RequestItem.PolicyState item, PolicyItemViewHolder holder,
                                    List<Object> payloads) {
        // Payloads are ignored, so each partial update rebinds the whole row.
        holder.bind(item);
    }

    @Override
    protected PolicyItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guarantee_letter_create_form_policy, parent, false);
        return new PolicyItemViewHolder(view, presenter);
    }
}
