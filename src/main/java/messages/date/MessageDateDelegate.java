/*
 * Adapter delegate for chat lists that claims every MessageDateItem in a list of ChatItem,
 * inflates item_chat_messages_date for it and hands the item to MessageDateViewHolder.bindItem.
 * Payloads are ignored, so partial updates rebind the whole item.
 */
package messages.date;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import chat.messages.ui.ChatItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.chat.adapter.date.MessageDateViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class MessageDateDelegate extends AbsListItemAdapterDelegate<MessageDateItem, ChatItem, MessageDateViewHolder> {

    @Override
    protected boolean isForViewType(ChatItem item, List<ChatItem> items, int position) {
        return item instanceof MessageDateItem;
    }

    @Override
    protected void onBindViewHolder(MessageDateItem item, MessageDateViewHolder holder, List<Object> payloads) {
        holder.bindItem(item);
    }

    @Override
    protected MessageDateViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_messages_date, parent, false);
        return new MessageDateViewHolder(view);
    }
}
