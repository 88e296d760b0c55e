package ru.brabetix.auth;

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

/** The rules the sign-in jobs rest on: wrong password, incomplete phone, PINs that differ, a wrong PIN. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void wrongPasswordShowsMessage() {
        AppActivity activity = AppDriver.launch();
        SignIn.openLogIn(activity);
        SignIn.logIn(activity, SignIn.PHONE, "Wrong-999");

        // The error arrives in a dialog after the backend answers, so the test polls the dialog
        // texts for up to 5 s instead of reading them once.
        assertTrue(AppDriver.waitFor(() -> Dialogs.texts().contains("Wrong phone number or password. Call support?"), 5000));
        // The PIN creation screen must not appear after a rejected password.
        assertFalse(AppDriver.texts(activity).contains("Come up with a PIN code"));
    }

    @Test
    public void incompletePhoneKeepsLogInDisabled() {
        AppActivity activity = AppDriver.launch();
        SignIn.openLogIn(activity);
        // An eight-digit phone is entered with the valid password; the log-in button must stay
        // disabled and the log-in screen must stay shown.
        SignIn.logIn(activity, "99900011", SignIn.PASSWORD);

        assertFalse(activity.findViewById(R.id.auth).isEnabled());
        assertTrue(AppDriver.texts(activity).contains("Forgot password?"));
    }

    @Test
    public void differentPinsAreRejected() {
        AppActivity activity = AppDriver.launch();
        SignIn.openLogIn(activity);
        SignIn.logIn(activity, SignIn.PHONE, SignIn.PASSWORD);
        // The result of waitFor is not asserted here; a timeout shows up in the assertions that
        // follow.
        AppDriver.waitFor(() -> AppDriver.texts(activity).contains("Come up with a PIN code"), 5000);
        SignIn.enterPin(activity, "1111");
        SignIn.enterPin(activity, "2222");

        // After 1111 then 2222, the app asks for the confirmation again and Home has not opened.
        assertTrue(AppDriver.texts(activity).contains("Enter the PIN code again"));
        assertFalse(AppDriver.texts(activity).contains("My policy"));
        // Typing the first PIN now matches it, and Home opens.
        SignIn.enterPin(activity, "1111");
        Screens.assertShown(activity, "My policy");
    }

    @Test
    public void wrongPinIsRejected() {
        AppActivity activity = UnlockTest.lockedApp();
        SignIn.enterPin(activity, "9999");

        Screens.assertShown(activity, "Wrong PIN code");
        assertFalse(AppDriver.texts(activity).contains("My policy"));
    }

    /** Once the attempts are used up, a wrong PIN after Cancel still offers to log in again. */
    @Test
    public void usedUpAttemptsStayUsedUp() {
        String usedUp = "Too many wrong attempts. Log in again with your phone and password.";
        AppActivity activity = UnlockTest.lockedApp();
        // Three wrong PINs use up the attempts and bring up the log-in-again dialog.
        for (int i = 0; i < 3; i++) {
            SignIn.enterPin(activity, "9999");
        }
        assertTrue(AppDriver.waitFor(() -> Dialogs.texts().contains(usedUp), 5000));
        Dialogs.tap("Cancel");

        // After Cancel, a single further wrong PIN shows the same dialog, so the attempt count
        // does not reset.
        SignIn.enterPin(activity, "9999");
        assertTrue(AppDriver.waitFor(() -> Dialogs.texts().contains(usedUp), 5000));
    }
}
