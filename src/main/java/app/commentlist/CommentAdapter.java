/*
 * Supplies comment rows for a list of RequestItem entries. The delegate manager asks isForViewType
 * whether a row is a MessageState. onCreateViewHolder inflates the comment layout and wraps it in
 * a holder that receives the shared ItemsListener. onBindViewHolder then passes the item to that
 * holder.
 */
package app.commentlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.guaranteelettercreateform.adapter.comment.CommentItemViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

public final class CommentAdapter
        extends AbsListItemAdapterDelegate<RequestItem.MessageState, RequestItem, CommentItemViewHolder>
{

    private final ItemsListener callback;

    public CommentAdapter(ItemsListener callback) {
        this.callback = callback;
    }

    @Override
    protected boolean isForViewType(
            @NonNull RequestItem item,
            @NonNull List<RequestItem> items,
            int position
    ) {
        // Tests the list element at the given position. This decides which list entries this
        // delegate owns and therefore which view type they get.
        return items.get(position) instanceof RequestItem.MessageState;
    }

    @Override
    protected void onBindViewHolder(
            @NonNull RequestItem.MessageState item,
            @NonNull CommentItemViewHolder holder,
            @NonNull List<Object> payloads
    ) {
        // Payloads are ignored, so a partial change notification still rebinds the whole row.
        holder.bind(item);
    }

    @NonNull
    @Override
    protected CommentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the view itself; the parent is
        // passed only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guarantee_letter_create_form_comment, parent, false);
        return new CommentItemViewHolder(view, callback);
    }

}
