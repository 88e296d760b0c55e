package messaging;

import java.util.Map;

/**
 * Receives what the push service gets from Firebase: a new token, and each message with its data.
 */
public interface MessagingService {

    void onNewToken(String token);

    /**
     * @param remoteMessage title and body of the message's notification part, or null when it has none
     * @param data          the message's data payload
     */
    void onMessageReceived(PushMessage remoteMessage, Map<String, String> data);
}
