package typing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import chat.messages.ui.ChatItem;

import ru.brabetix.R;

import w6.b_2;

public final class OperatorTypingAdapter extends b_2<TypingItem, ChatItem, OperatorTypingViewHolder> {
    @Override
    protected OperatorTypingViewHolder c(ViewGroup parent) {
        return new OperatorTypingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operator_typing, parent, false));
    }

    @Override
    protected boolean h(ChatItem item, List<ChatItem> items, int position) {
        return item instanceof TypingItem;
    }

    @Override
    protected void j(TypingItem item, OperatorTypingViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }
}
