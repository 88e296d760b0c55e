/*
 * Signs in through the logIn helper, then drives either PIN entry or Skip. The helper waits up to
 * 5 s for the PIN creation screen but does not assert that it appeared.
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
import ru.brabetix.app.presentation.activity.AppActivity;

/** A PIN typed twice is saved and Home opens; Skip asks first and then opens Home without a PIN. */
@RunWith(RobolectricTestRunner.class)
public class CreatePinTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void pinTypedTwiceOpensHome() {
        AppActivity activity = logIn();
        SignIn.enterPin(activity, "2580");
        // The first entry only moves on to confirmation; Home needs a second, matching entry.
        assertTrue(AppDriver.texts(activity).contains("Enter the PIN code again"));
        SignIn.enterPin(activity, "2580");
        Screens.assertShown(activity, "My policy");
    }

    @Test
    public void skipAsksThenOpensHome() {
        AppActivity activity = logIn();
        // This Skip is the screen's own button; it opens a confirmation dialog, and the dialog's
        // Skip button finishes without a PIN.
        AppDriver.tap(activity, "Skip");
        assertTrue(Dialogs.texts().contains("Skip the PIN code?"));
        Dialogs.tap("Skip");
        // Home is recognised by its My policy text.
        Screens.assertShown(activity, "My policy");
    }

    private static AppActivity logIn() {
        AppActivity activity = AppDriver.launch();
        SignIn.openLogIn(activity);
        SignIn.logIn(activity, SignIn.PHONE, SignIn.PASSWORD);
        AppDriver.waitFor(() -> AppDriver.texts(activity).contains("Come up with a PIN code"), 5000);
        return activity;
    }
}
