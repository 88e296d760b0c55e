package app.push.service;

import app.json.model.JsonValue;
import messaging.MessagingService;

import ru.brabetix.core.push.google.FirebasePushService;

/**
 * Writes the handler fields straight into the service, replacing any value set earlier.
 */
public final class PushServiceInjector {
    public static void setPushHandler(FirebasePushService instance, MessagingService handler) {
        instance.pushHandler = handler;
    }

    public static void setPushTokenSender(FirebasePushService instance, JsonValue api) {
        instance.pushTokenSender = api;
    }
}
