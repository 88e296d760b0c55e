/*
 * Adapter delegate that takes any ChatItem that is a TypingItem, inflates item_operator_typing for
 * it and hands binding to OperatorTypingViewHolder, ignoring payloads.
 */
package typing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import chat.messages.ui.ChatItem;

import ru.brabetix.R;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class OperatorTypingAdapter extends AbsListItemAdapterDelegate<TypingItem, ChatItem, OperatorTypingViewHolder> {
    @Override
    protected OperatorTypingViewHolder onCreateViewHolder(ViewGroup parent) {
        return new OperatorTypingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operator_typing, parent, false));
    }

    @Override
    protected boolean isForViewType(ChatItem item, List<ChatItem> items, int position) {
        // Only the item's type is checked; the list and position play no part in choosing this
        // delegate.
        return item instanceof TypingItem;
    }

    @Override
    protected void onBindViewHolder(TypingItem item, OperatorTypingViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }
}
