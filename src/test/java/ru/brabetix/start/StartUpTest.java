/*
 * Launches the app and checks that the general notification channel exists right after start. It
 * then signs in and waits up to five seconds for AppMetrica to hold an activation config whose API
 * key is the one the test backend serves.
 */
package ru.brabetix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import io.appmetrica.analytics.AppMetrica;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/**
 * The start builds the app, creates the notification channel, and after sign-in the keys loaded from the server
 * activate AppMetrica.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void startCreatesChannelAndKeysActivateAnalytics() {
        // AppMetrica is activated here with a null config before launch, so the wait below turns
        // on a config appearing and the key check ties that config to the server's key.
        AppMetrica.activate(RuntimeEnvironment.getApplication(), null);
        AppActivity activity = AppDriver.launch();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(activity.getString(R.string.general_channel_id)));

        SignIn.signIn(activity);
        // The boolean from waitFor is asserted, so a timeout fails here rather than with a null
        // pointer on the next line.
        assertTrue(AppDriver.waitFor(() -> AppMetrica.getActivationConfig() != null, 5000));
        assertEquals("metrica-test-key", AppMetrica.getActivationConfig().apiKey);
    }
}
