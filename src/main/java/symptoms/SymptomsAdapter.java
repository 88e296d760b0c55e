/*
 * Adapter delegate that shows RequestItem.CountState entries with the symptoms item layout and
 * gives the shared listener to each view holder it creates.
 */
package symptoms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ru.brabetix.R;
import ru.brabetix.app.presentation.guaranteelettercreateform.adapter.symptoms.SymptomsItemViewHolder;

public final class SymptomsAdapter extends AbsListItemAdapterDelegate<RequestItem.CountState, RequestItem, SymptomsItemViewHolder> {

	/**
	 * Shared by every holder this delegate creates, so all symptom rows report to the same
	 * listener.
	 */
	private final ItemsListener listener;

	public SymptomsAdapter(ItemsListener listener) {
		this.listener = listener;
	}

	@Override
	protected boolean isForViewType(RequestItem requestItem, List<RequestItem> items, int i) {
		// Checks the element at position i, so only CountState items reach onBindViewHolder.
		return items.get(i) instanceof RequestItem.CountState;
	}

	@Override
	protected void onBindViewHolder(RequestItem.CountState item, SymptomsItemViewHolder holder, List<Object> list) {
		// The payload list is ignored, so every bind redraws the whole row.
		holder.bindItem(item);
	}

	@Override
	protected SymptomsItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
		var inflater = LayoutInflater.from(viewGroup.getContext());
		// The parent is passed so the root's layout params resolve; attachToRoot is false because
		// RecyclerView attaches the view itself.
		View itemView = inflater.inflate(R.layout.item_guarantee_letter_create_form_symptoms, viewGroup, false);
		return new SymptomsItemViewHolder(itemView, listener);
	}
}
