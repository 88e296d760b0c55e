/*
 * Chat list item for typing indication; factory() returns a creator of OperatorTyping.
 */
package typing;

import chat.messages.ui.ChatItem;

public abstract class TypingItem implements ChatItem {
    public static Factory factory() {
        return new OperatorTyping.Creator();
    }

    public static abstract class Factory {
        public abstract TypingItem create();
    }
}
