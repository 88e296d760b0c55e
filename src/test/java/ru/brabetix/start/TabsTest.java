package ru.brabetix.start;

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
import ru.brabetix.auth.SignIn;

/**
 * A tap on each of the five bottom tabs shows that tab's first screen, the sign-in placeholder while signed out
 * (before sign-in and after Log out); a tap on the tab shown goes back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void eachTabShowsItsFirstScreen() {
        AppActivity activity = AppDriver.launch();
        AppDriver.tap(activity, "Skip");
        assertPlaceholders(activity);
        assertShows(activity, R.id.bn_home, "Contacts");
        AppDriver.tap(activity, "Log in");
        SignIn.logInAndCreatePin(activity);

        assertShows(activity, R.id.bn_clinics, "Search for a clinic");
        assertShows(activity, R.id.bn_chat, "Send");
        assertShows(activity, R.id.bn_visits, "My visits");
        assertShows(activity, R.id.bn_more, "Log out");
        assertShows(activity, R.id.bn_home, "My policy");

        // A tap on the tab shown goes back to its first screen.
        AppDriver.tap(activity, "All clinics");
        assertTrue(!AppDriver.texts(activity).contains("My policy"));
        assertShows(activity, R.id.bn_home, "My policy");

        // After Log out the tabs visited while signed in show their placeholders again.
        assertShows(activity, R.id.bn_more, "Log out");
        AppDriver.tap(activity, "Log out");
        assertPlaceholders(activity);
    }

    /** Signed out, each tab but Home shows its sign-in placeholder. */
    private static void assertPlaceholders(AppActivity activity) {
        assertShows(activity, R.id.bn_clinics, "Log in or register to see this section");
        assertShows(activity, R.id.bn_chat, "The chat with an operator is open to signed-in users. Log in or register to write to us");
        assertShows(activity, R.id.bn_visits, "Log in or register to see this section");
        assertShows(activity, R.id.bn_more, "Log in or register to see this section");
    }

    public static void assertShows(AppActivity activity, int tab, String text) {
        activity.findViewById(tab).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(activity).contains(text), 3000);
        assertTrue(text + " not in " + AppDriver.texts(activity), AppDriver.texts(activity).contains(text));
    }
}
