/*
 * Callback through which the message list opens a message the user tapped.
 */
package chat.messages.ui;

import ru.webim.android.sdk.Message;

public interface MessageActions {

    void openMessage(Message message);
}
