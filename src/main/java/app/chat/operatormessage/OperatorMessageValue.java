/*
 * Immutable implementation behind OperatorMessage, built only through the nested ValueBuilder.
 * Equality and hash cover both fields, and equals accepts any OperatorMessage through its getters,
 * so two items with the same flag and an equal message compare equal.
 */
package app.chat.operatormessage;

import ru.webim.android.sdk.Message;

final class OperatorMessageValue extends OperatorMessage {
    private final boolean isFirstMessage;
    private final Message message;

    private OperatorMessageValue(
            boolean firstMessage,
            Message message
    ) {
        this.isFirstMessage = firstMessage;
        this.message = message;
    }

    @Override
    public boolean isFirstMessage() {
        return isFirstMessage;
    }

    @Override
    public Message getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OperatorMessage) {
            OperatorMessage that = (OperatorMessage) o;
            // Null-safe message check: two placeholders with null messages are equal when their
            // flags match.
            return isFirstMessage == that.isFirstMessage()
                    && (message == null ? that.getMessage() == null : message.equals(that.getMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1000003, XORs in each field and multiplies between them; 1231 and 1237 are the
        // Boolean.hashCode values for true and false, and a null message adds 0.
        int h = 1000003;
        h ^= isFirstMessage ? 1231 : 1237;
        h *= 1000003;
        h ^= message == null ? 0 : message.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "OperatorMessage{isFirstMessage=" + isFirstMessage + ", message=" + message + "}";
    }

    static final class ValueBuilder extends OperatorMessageBuilder {
        /**
         * Boxed so build can tell a flag that was never set (null) from false.
         */
        private Boolean isFirstMessage;
        private Message message;

        @Override
        public OperatorMessageBuilder setFirstMessage(boolean firstMessage) {
            isFirstMessage = firstMessage;
            return this;
        }

        // The message may be null (first message placeholder)
        @Override
        public OperatorMessageBuilder setMessage(Message message) {
            this.message = message;
            return this;
        }

        @Override
        public OperatorMessage build() {
            // Only the flag is required; the message may stay null, as it does for the
            // placeholder.
            String missing = "";
            if (isFirstMessage == null) {
                missing = missing + " isFirstMessage";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new OperatorMessageValue(isFirstMessage, message);
        }
    }
}
