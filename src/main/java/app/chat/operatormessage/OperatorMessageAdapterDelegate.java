/*
 * Adapter delegate that lets a list adapter show OperatorMessage items among other chat items: it
 * claims them by runtime type, inflates the operator message layout for each new view holder, and
 * hands every bound item to that holder, which also gets the position listener passed in at
 * construction.
 */
package app.chat.operatormessage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import chat.messages.ui.ChatItem;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import ru.brabetix.R;
import ru.brabetix.app.presentation.chat.adapter.operatormessage.OperatorMessageViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

public final class OperatorMessageAdapterDelegate extends AbsListItemAdapterDelegate<OperatorMessage, ChatItem, OperatorMessageViewHolder> {
    private final PositionListener itemListener;

    public OperatorMessageAdapterDelegate(PositionListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected boolean isForViewType(
            ChatItem item,
            List<ChatItem> items,
            int position
    ) {
        // List and position are not consulted, so the first-message placeholder is claimed too.
        return item instanceof OperatorMessage;
    }

    @Override
    protected OperatorMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operator_message, parent, false);
        return new OperatorMessageViewHolder(view, itemListener);
    }

    @Override
    protected void onBindViewHolder(
            OperatorMessage item,
            OperatorMessageViewHolder holder,
            List<Object> payloads
    ) {
        // Payloads are ignored, so partial updates rebind the whole item.
        holder.bindItem(item);
    }
}
