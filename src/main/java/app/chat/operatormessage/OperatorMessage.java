/*
 * Chat list item for an operator message; the static factories go through the builder to the
 * package-private value class, and the first-message item carries a null message instead of a real
 * one.
 */
package app.chat.operatormessage;

import chat.messages.ui.ChatItem;
import ru.webim.android.sdk.Message;

public abstract class OperatorMessage implements ChatItem {

    public static OperatorMessageBuilder newBuilder() {
        return new OperatorMessageValue.ValueBuilder();
    }

    /**
     * Callers of getMessage on this placeholder item get null.
     */
    public static OperatorMessage createFirstMessage() {
        return newBuilder().setMessage(null).setFirstMessage(true).build();
    }

    public static OperatorMessage create(Message message) {
        return newBuilder().setMessage(message).setFirstMessage(false).build();
    }

    public abstract boolean isFirstMessage();

    public abstract Message getMessage();

    public abstract static class OperatorMessageBuilder {
        public abstract OperatorMessageBuilder setFirstMessage(boolean firstMessage);

        public abstract OperatorMessageBuilder setMessage(Message message);

        public abstract OperatorMessage build();
    }
}
