package ru.brabetix.auth;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.core.push.google.FirebasePushService;

/**
 * FCM hands the app a new push token (the manifest's messaging service): it is kept and, after sign-in, sent
 * to the server; a token refreshed while signed in is sent at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void newTokenIsRegisteredAfterSignIn() {
        AppActivity activity = AppDriver.launch();
        FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();
        service.onNewToken("fcm-token-1");
        AppDriver.settle();

        SignIn.signIn(activity);

        String phone = "7" + SignIn.PHONE;
        AppDriver.waitFor(() -> "fcm-token-1".equals(BackendServer.get().pushToken(phone)), 5000);
        assertEquals("fcm-token-1", BackendServer.get().pushToken(phone));

        // Signed in, a refreshed token goes to the server straight away.
        service.onNewToken("fcm-token-2");
        AppDriver.waitFor(() -> "fcm-token-2".equals(BackendServer.get().pushToken(phone)), 5000);
        assertEquals("fcm-token-2", BackendServer.get().pushToken(phone));
    }
}
