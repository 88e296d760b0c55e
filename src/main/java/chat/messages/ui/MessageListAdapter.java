/*
 * Adapter for the chat message list. It keeps its own copy of the chat items and leaves view type
 * choice, holder creation and binding to an AdapterDelegatesManager holding operator message, user
 * message, date and operator typing delegates. As the PositionListener handed to the two message
 * delegates, it turns a selected position into a Message and forwards it to MessageActions.
 */
package chat.messages.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.operatormessage.OperatorMessage;
import app.chat.operatormessage.OperatorMessageAdapterDelegate;
import app.domain.usermessage.UserMessage;
import app.domain.usermessage.UserMessageAdapterDelegate;
import messages.date.MessageDateDelegate;
import typing.OperatorTypingAdapter;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import ru.webim.android.sdk.Message;

public class MessageListAdapter extends RecyclerView.Adapter implements PositionListener {

    /**
     * Replaced as a whole by setItems; getItem and the spacing decoration read it by adapter
     * position.
     */
    private final List<ChatItem> items = new ArrayList<>();
    private final AdapterDelegatesManager<List<ChatItem>> delegates;
    private final MessageActions actions;

    public MessageListAdapter(MessageActions actions) {
        this.actions = actions;
        delegates = new AdapterDelegatesManager<>();
        // The manager numbers view types in registration order and gives each item to the first
        // delegate that accepts it, so this order decides the winner if two delegates accept the
        // same item.
        delegates
                .addDelegate(new OperatorMessageAdapterDelegate(this))
                .addDelegate(new UserMessageAdapterDelegate(this))
                .addDelegate(new MessageDateDelegate())
                .addDelegate(new OperatorTypingAdapter());
    }

    @Override
    public void onPositionSelected(int position) {
        // Operator items without a Message and items of any other kind, such as dates, are
        // ignored; user messages are forwarded without a null check.
        ChatItem item = getItem(position);
        Message message;
        if (item instanceof OperatorMessage) {
            message = ((OperatorMessage) item).getMessage();
            if (message == null) {
                return;
            }
        } else if (item instanceof UserMessage) {
            message = ((UserMessage) item).getMessage();
        } else {
            return;
        }
        actions.openMessage(message);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(items, position);
    }

    public ChatItem getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<ChatItem> newItems, boolean fromBottom, boolean forceUpdate) {
        int oldSize = items.size();
        int newSize = newItems.size();
        int sizeDiff = newSize - oldSize;

        // The list is swapped before notifying, so the notifications below describe the new
        // contents.
        items.clear();
        items.addAll(newItems);

        // forceUpdate redraws everything; fromBottom alone reports one row at the new last
        // position; otherwise the growth is reported as rows added at the top, e.g. going from 10
        // to 15 items reports five rows at positions 0 to 4.
        if (fromBottom && !forceUpdate) {
            notifyItemInserted(getItemCount() - 1);
        } else if (forceUpdate) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(0, sizeDiff);
        }
    }

    // ================================================
    // OVERRIDE METHODS
    // ================================================

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }
}
