// Stand-in for the Webim chat SDK (ru.webim.android.sdk.MessageListener): changes to the chat after the
// tracker was made.
package ru.webim.android.sdk;

public interface MessageListener {
    /** before is the message the new one goes in front of; null means at the end. */
    void messageAdded(Message before, Message message);

    void messageRemoved(Message message);

    void messageChanged(Message from, Message to);

    void allMessagesRemoved();
}
