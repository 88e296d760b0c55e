package ru.brabetix.core.push.google;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import messaging.MessagingService;
import messaging.PushMessage;

/**
 * Firebase entry point for pushes. pushHandler is filled by the app's injector (PushServiceInjector) in
 * onCreate; tokens and messages are handed to pushHandler.
 */
public class FirebasePushService extends FirebaseMessagingService {

    public MessagingService pushHandler;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(@NonNull String token) {
        pushHandler.onNewToken(token);
    }

    /**
     * A message without a notification part is passed on with a null PushMessage; its data is
     * passed either way.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        PushMessage message = notification == null
                ? null
                : new PushMessage(notification.getTitle(), notification.getBody());
        pushHandler.onMessageReceived(message, remoteMessage.getData());
    }
}
