/*
 * RecyclerView adapter for the request screen's mixed list of RequestItem values. Diffing runs
 * asynchronously through AsyncListDifferDelegationAdapter with the callback below. Each item kind
 * is drawn by one of the delegates registered in the constructor, and all of them share the same
 * ItemsListener for user events.
 */
package app.screenstate;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.addfiles.AddFilesAdapter;
import app.calrebex.symptoms.AddSymptomsAdapter;
import app.commentlist.CommentAdapter;
import oblatia.CalreBexContinueAdapter;
import diagnosis.DiagnosisAdapter;
import app.calrebex.ServicesAdapter;
import symptoms.SymptomsAdapter;

import java.util.Objects;

/**
 * Generic over RequestItem, so submitted lists may mix every state subtype that areItemsTheSame
 * checks.
 */
public class ItemsAdapter extends AsyncListDifferDelegationAdapter<RequestItem> {

    public ItemsAdapter(final ItemsListener itemsListener) {
        // Because identity is by state type, changing a comment item's text is reported as a
        // content change of the same row. A CountState whose quantity changes is instead treated
        // as one row removed and another inserted.
        super(new DiffUtil.ItemCallback<RequestItem>() {
            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(final RequestItem oldItem,
                             final RequestItem newItem) {
                // areContentsTheSame uses equals, so a change in any compared field makes it return false.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(final RequestItem oldItem,
                             final RequestItem newItem) {
                // areItemsTheSame returns true when both items share one state type. For CountState, the
                // ReceptionItem quantities must also match. They are compared with Objects.equals,
                // so null quantities on both sides count as equal.
                return (oldItem instanceof RequestItem.PolicyState && newItem instanceof RequestItem.PolicyState) ||
                        (oldItem instanceof RequestItem.DetailedMessageState && newItem instanceof RequestItem.DetailedMessageState) ||
                        (oldItem instanceof RequestItem.PoliciesState && newItem instanceof RequestItem.PoliciesState) ||
                        (oldItem instanceof RequestItem.IdleState && newItem instanceof RequestItem.IdleState) ||
                        (oldItem instanceof RequestItem.MessageState && newItem instanceof RequestItem.MessageState) ||
                        (oldItem instanceof RequestItem.StatusState && newItem instanceof RequestItem.StatusState) ||
                        (oldItem instanceof RequestItem.CountState && newItem instanceof RequestItem.CountState &&
                                Objects.equals(((RequestItem.CountState) oldItem).getItem().getQuantity(),
                                        ((RequestItem.CountState) newItem).getItem().getQuantity()));
            }
        });
        // Delegates are registered in this order; the delegates manager numbers view types in
        // order of addition and, for each item, uses the first delegate whose type check accepts
        // it.
        delegatesManager.addDelegate(new DiagnosisAdapter(itemsListener));
        delegatesManager.addDelegate(new SymptomsAdapter(itemsListener));
        delegatesManager.addDelegate(new ServicesAdapter(itemsListener));
        delegatesManager.addDelegate(new CalreBexContinueAdapter(itemsListener));
        delegatesManager.addDelegate(new CommentAdapter(itemsListener));
        delegatesManager.addDelegate(new AddSymptomsAdapter(itemsListener));
        delegatesManager.addDelegate(new AddFilesAdapter(itemsListener));
    }
}
