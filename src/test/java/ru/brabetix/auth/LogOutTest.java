/*
 * Signs in through the full user path, opens More by its bottom-navigation id and taps Log out by
 * its text, against a backend started once for the class.
 */
package ru.brabetix.auth;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.start.TabsTest;

/** More, Log out: the app is back on the signed-out Home and the tabs show the sign-in stub again. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void logOutReturnsToSignedOutHome() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        activity.findViewById(R.id.bn_more).performClick();
        AppDriver.tap(activity, "Log out");

        Screens.assertShown(activity, "Log in");
        // Checking the Visits tab as well shows that the signed-out state reached the tabs, not
        // only Home's Log in button.
        TabsTest.assertShows(activity, R.id.bn_visits, "Log in or register to see this section");
    }
}
