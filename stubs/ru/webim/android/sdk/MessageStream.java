// Stand-in for the Webim chat SDK (ru.webim.android.sdk.MessageStream): sends the visitor's messages and
// files into the in-memory chat, which every session shares, and tells each session's tracker of changes.
package ru.webim.android.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class MessageStream {
    /** The in-memory chat, oldest first; guarded by itself. */
    static final List<Message> CHAT = new ArrayList<>();
    private static final Set<MessageTracker> TRACKERS = Collections.newSetFromMap(new WeakHashMap<>());

    private final WebimSession session;

    MessageStream(WebimSession session) {
        this.session = session;
    }

    public Message.Id sendMessage(String message) {
        Message sent = new Message(new Message.Id(), Message.Type.VISITOR, message, System.currentTimeMillis(), null);
        post(sent);
        return sent.getClientSideId();
    }

    /**
     * The file message is added without an attachment, then either gets one (messageChanged, onSuccess) or,
     * for a missing file, is removed again (messageRemoved, onFailure with FILE_NOT_FOUND).
     */
    public Message.Id sendFile(File file, String fileName, String mimeType, SendFileCallback callback) {
        Message.Id id = new Message.Id();
        Message sending = new Message(id, Message.Type.FILE_FROM_VISITOR, fileName, System.currentTimeMillis(), null);
        post(sending);
        if (file.isFile()) {
            Message.FileInfo info = new Message.FileInfo(fileName, file.length(), "file://" + file.getAbsolutePath());
            change(sending, new Message(id, Message.Type.FILE_FROM_VISITOR, fileName, sending.getTime(),
                    new Message.Attachment(info)));
            session.deliver(() -> callback.onSuccess(id));
        } else {
            remove(sending);
            WebimError<SendFileCallback.SendFileError> error =
                    new WebimError<>(SendFileCallback.SendFileError.FILE_NOT_FOUND, "No file " + file);
            session.deliver(() -> callback.onFailure(id, error));
        }
        return id;
    }

    /** The in-memory chat is always open, whatever the department. */
    public void startChatWithDepartmentKey(String departmentKey) {
    }

    /** The in-memory operator never shows typing, so the listener is not kept. */
    public void setOperatorTypingListener(OperatorTypingListener listener) {
    }

    /** The tracker hands out the messages so far through getNextMessages and reports later ones to listener. */
    public MessageTracker newMessageTracker(MessageListener listener) {
        synchronized (CHAT) {
            MessageTracker tracker = new MessageTracker(session, listener, CHAT.size());
            TRACKERS.add(tracker);
            return tracker;
        }
    }

    static void post(Message message) {
        synchronized (CHAT) {
            CHAT.add(message);
            for (MessageTracker tracker : TRACKERS) {
                tracker.added(message);
            }
        }
    }

    private static void change(Message from, Message to) {
        synchronized (CHAT) {
            CHAT.set(CHAT.indexOf(from), to);
            for (MessageTracker tracker : TRACKERS) {
                tracker.changed(from, to);
            }
        }
    }

    private static void remove(Message message) {
        synchronized (CHAT) {
            int index = CHAT.indexOf(message);
            CHAT.remove(index);
            for (MessageTracker tracker : TRACKERS) {
                tracker.removed(index, message);
            }
        }
    }

    public interface OperatorTypingListener {
        void onOperatorTypingStateChanged(boolean isTyping);
    }

    public interface SendFileCallback {
        void onProgress(Message.Id id, long sentBytes);

        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, WebimError<SendFileError> error);

        enum SendFileError {
            FILE_NOT_FOUND,
            FILE_SIZE_EXCEEDED,
            FILE_TYPE_NOT_ALLOWED,
            UPLOADED_FILE_NOT_FOUND,
            UNKNOWN
        }
    }
}
