/*
 * Chat list entry carrying one long date; of(date) is the shortcut for
 * builder().setDate(date).build(), which returns a MessageDateItemValue.
 */
package messages.date;

import chat.messages.ui.ChatItem;

public abstract class MessageDateItem implements ChatItem {
    public static Builder builder() {
        return new MessageDateItemValue.Builder();
    }

    public static MessageDateItem of(long date) {
        return builder().setDate(date).build();
    }

    public abstract long getDate();

    public static abstract class Builder {
        public abstract Builder setDate(long date);

        public abstract MessageDateItem build();
    }
}
