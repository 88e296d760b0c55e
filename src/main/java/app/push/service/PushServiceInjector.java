package app.push.service;

import messaging.MessagingService;

import ru.brabetix.core.push.google.FirebasePushService;

/**
 * Writes the handler field straight into the service, replacing any value set earlier.
 */
public final class PushServiceInjector {
    public static void setPushHandler(FirebasePushService instance, MessagingService handler) {
        instance.pushHandler = handler;
    }
}
