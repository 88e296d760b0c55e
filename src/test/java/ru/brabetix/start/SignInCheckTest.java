/*
 * Drives the app through AppDriver against a backend started once for the class and stopped after
 * it, so data one test changes stays for the next. Signed out after Skip, each guarded tab is
 * tapped and its text awaited through TabsTest.assertShows, and Log in must reach the screen with
 * the phone field. Signed in with the backend's lock set, Clinics must show the blocked message
 * and not the clinic search.
 */
package ru.brabetix.start;

import static org.junit.Assert.assertFalse;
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
import ru.brabetix.auth.Screens;
import ru.brabetix.auth.SignIn;

/**
 * Signed out, the Clinics, Chat, Visits and More tabs show the sign-in stub whose Log in opens the log-in
 * screen; a signed-in user whose policy is blocked gets the restricted-access screen on Clinics.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInCheckTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void signedOutTabsShowTheStub() {
        AppActivity activity = AppDriver.launch();
        // Skip leaves the app signed out, which every tab check below relies on.
        AppDriver.tap(activity, "Skip");

        TabsTest.assertShows(activity, R.id.bn_clinics, "Log in or register to see this section");
        TabsTest.assertShows(activity, R.id.bn_chat, "The chat with an operator is open to signed-in users. Log in or register to write to us");
        TabsTest.assertShows(activity, R.id.bn_visits, "Log in or register to see this section");
        TabsTest.assertShows(activity, R.id.bn_more, "About the company");

        AppDriver.tap(activity, "Log in");
        assertTrue(activity.findViewById(R.id.phone).isShown());
    }

    @Test
    public void blockedPolicyShowsRestrictedScreen() {
        // The arguments 101 and 1 are passed as they stand; the finally block sets the same key
        // back to 0 even when an assertion fails, because the backend outlives this test.
        BackendServer.get().setPolicyLock(101, 1);
        try {
            AppActivity activity = AppDriver.launch();
            SignIn.signIn(activity);
            activity.findViewById(R.id.bn_clinics).performClick();

            Screens.assertShown(activity, activity.getString(R.string.blocked_message));
            // The negative check makes sure the restricted screen replaces the clinic search
            // instead of showing beside it.
            assertFalse(AppDriver.texts(activity).contains("Search for a clinic"));
        } finally {
            BackendServer.get().setPolicyLock(101, 0);
        }
    }
}
