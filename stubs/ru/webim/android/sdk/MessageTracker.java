// Stand-in for the Webim chat SDK (ru.webim.android.sdk.MessageTracker): pages back through the in-memory
// chat and reports its later changes to the listener, on the session's looper.
package ru.webim.android.sdk;

import java.util.ArrayList;
import java.util.List;

public final class MessageTracker {
    private final WebimSession session;
    private final MessageListener listener;
    /** Index in the chat of the oldest message handed out so far; guarded by MessageStream.CHAT. */
    private int head;

    MessageTracker(WebimSession session, MessageListener listener, int head) {
        this.session = session;
        this.listener = listener;
        this.head = head;
    }

    /** Up to limit messages older than the ones handed out, oldest first; an empty list means the start. */
    public void getNextMessages(int limit, GetMessagesCallback callback) {
        List<Message> page;
        synchronized (MessageStream.CHAT) {
            int from = Math.max(0, head - limit);
            page = new ArrayList<>(MessageStream.CHAT.subList(from, head));
            head = from;
        }
        session.deliver(() -> callback.receive(page));
    }

    void added(Message message) {
        session.deliver(() -> listener.messageAdded(null, message));
    }

    void changed(Message from, Message to) {
        session.deliver(() -> listener.messageChanged(from, to));
    }

    void removed(int index, Message message) {
        if (index < head) {
            head--;
        }
        session.deliver(() -> listener.messageRemoved(message));
    }

    public interface GetMessagesCallback {
        void receive(List<? extends Message> messages);
    }
}
