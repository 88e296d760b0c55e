package messages.date;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import chat.messages.ui.ChatItem;
import ru.brabetix.R;
import ru.brabetix.app.presentation.chat.adapter.date.MessageDateViewHolder;
import w6.b_2;

public final class MessageDateDelegate extends b_2<MessageDateItem, ChatItem, MessageDateViewHolder> {

    /**
     * Claims only MessageDateItem rows.
     */
    @Override
    protected boolean h(ChatItem item, List<ChatItem> items, int position) {
        return item instanceof MessageDateItem;
    }

    /**
     * Payloads are ignored, so every bind redraws the whole item.
     */
    @Override
    protected void j(MessageDateItem item, MessageDateViewHolder holder, List<Object> payloads) {
        holder.bindItem(item);
    }

    @Override
    protected MessageDateViewHolder c(ViewGroup parent) {
        // attachToRoot is false: parent supplies layout params only, and the view comes back
        // unattached.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_messages_date, parent, false);
        return new MessageDateViewHolder(view);
    }
}
