/*
 * Drives the app's Firebase messaging service with hand-built pushes and reads what it posted
 * through Robolectric's notification manager shadow. Each test builds a RemoteMessage with push
 * and hands it to a freshly set-up FirebasePushService through receive, which also lets the app's
 * background work finish. It then looks up the posted notification by id and unwraps its content
 * PendingIntent with opens. The backend is started once for the class and stopped after all of its
 * tests.
 */
package ru.brabetix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.core.push.google.FirebasePushService;

/** Pushes become notifications on the app's channel, each opening the app with what it is about. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** A push as FCM hands it over: the data, plus a notification part when a title is given. */
    static RemoteMessage push(String title, String body, String... keysAndValues) {
        // A title adds the gcm.n.* keys that the Firebase library reads a notification part from;
        // without a title the message carries data only, as the operator-message test needs.
        RemoteMessage.Builder message = new RemoteMessage.Builder("insurer@fcm.googleapis.com");
        if (title != null) {
            message.addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body);
        }
        // Extra data comes as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        return message.build();
    }

    static void receive(RemoteMessage message) {
        // setupService runs the service's onCreate before the message is delivered directly, and
        // settle lets the app's asynchronous handling post the notification before the test
        // asserts.
        Robolectric.setupService(FirebasePushService.class).onMessageReceived(message);
        AppDriver.settle();
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static Intent opens(Notification notification) {
        // The shadow keeps the Intent that the content PendingIntent wraps, which is what tapping
        // the notification would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void visitPushOpensThatVisit() {
        receive(push("Visit to Health Net", "Check the services of your visit", "type", "visit_new",
                "dt", "2024-05-14", "idPolicy", "101", "idNetClinic", "301"));

        // The visit push is looked up under notification id 3 and the operator message under id 2,
        // the ids the app posts them with.
        Notification shown = shadowOf(notifications()).getNotification(3);
        assertNotNull(shown);
        assertEquals("Visit to Health Net", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("2024-05-14", opens(shown).getStringExtra("dt"));
        assertEquals("101", opens(shown).getStringExtra("idPolicy"));
        assertEquals("301", opens(shown).getStringExtra("idNetClinic"));
    }

    @Test
    public void operatorMessageShowsAChatNotification() {
        // No title, so this is data only: params is a JSON array whose second entry, the message
        // text, is expected as the notification text.
        receive(push(null, null, "type", "OPERATOR_MESSAGE", "event", "add", "params", "[\"Anna\",\"Your letter is ready\"]"));

        Notification shown = shadowOf(notifications()).getNotification(2);
        assertNotNull(shown);
        assertEquals("Your letter is ready", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(opens(shown).getBooleanExtra("CHAT", false));
    }

    @Test
    public void nothingIsShownWhileNotificationsAreOff() {
        // The shadow makes areNotificationsEnabled report false, so the count of posted
        // notifications checked below must stay at zero for every id.
        shadowOf(notifications()).setNotificationsEnabled(false);

        receive(push("New survey", "Tell us about your visit", "idSurvey", "1101"));

        assertEquals(0, shadowOf(notifications()).size());
    }
}
