package chat.messages.ui;

/**
 * An entry of the chat list: an operator or user message, a date header or the typing indicator.
 */
public interface ChatItem {
}
