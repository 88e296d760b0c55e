// Stand-in for the Webim chat SDK (ru.webim.android.sdk.WebimPushNotification): a parsed chat push.
package ru.webim.android.sdk;

import java.util.List;

/**
 * Holds a parsed push's type, event and params as given, unchecked and uncopied.
 */
public final class WebimPushNotification {
    private final NotificationType type;
    private final String event;
    private final List<String> params;

    WebimPushNotification(NotificationType type, String event, List<String> params) {
        this.type = type;
        this.event = event;
        this.params = params;
    }

    public NotificationType getType() {
        return type;
    }

    public String getEvent() {
        return event;
    }

    public List<String> getParams() {
        return params;
    }

    public enum NotificationType {
        OPERATOR_ACCEPTED,
        OPERATOR_FILE,
        OPERATOR_MESSAGE
    }
}
