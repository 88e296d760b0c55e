/*
 * Signs in, then sets the policies with ids 101 and 102 to an end date the app should treat as
 * passed, and sends the app to the background and back. On return it expects the expired-policy
 * notice, and after OK the Log in screen.
 */
package ru.brabetix.home;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.Screens;
import ru.brabetix.auth.SignIn;
import ru.brabetix.start.Launcher;

/** Back in the app after every policy has ended, the expired-policy notice shows; OK signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredPolicyTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void expiredPolicyNoticeSignsOut() {
        AppActivity activity = Launcher.open();
        SignIn.signIn(activity);
        // The end dates change only after sign-in, so signing in still sees the policies in force.
        BackendServer.get().setPolicyEnd(101, "2024-06-01");
        BackendServer.get().setPolicyEnd(102, "2024-06-01");
        try {
            Launcher.background();
            Launcher.foreground();
            Screens.assertShown(activity, "Your policy has expired");

            AppDriver.tap(activity, "OK");
            Screens.assertShown(activity, "Log in");
        } finally {
            // Runs even when an assertion fails, so both policies get the later end date back.
            BackendServer.get().setPolicyEnd(101, "2030-12-31");
            BackendServer.get().setPolicyEnd(102, "2030-12-31");
        }
    }
}
