package ru.brabetix.auth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;

/**
 * Forgot password? on Log in takes the phone typed there; Get SMS code sends the code and opens the code screen, or
 * for a phone with no account says so.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void getSmsCodeOpensCodeScreen() {
        AppActivity activity = AppDriver.launch();
        openRecovery(activity);
        assertTrue(AppDriver.texts(activity).contains("+7 (999) 000-11-22"));

        AppDriver.tap(activity, "Get SMS code");
        assertTrue(AppDriver.texts(activity).contains("The SMS code has been sent to"));
        assertNotNull(BackendServer.get().lastSmsCode("7" + SignIn.PHONE));
    }

    /** A phone with no account gets the app's own not-registered message. */
    @Test
    public void unknownPhoneIsNotRegistered() {
        AppActivity activity = AppDriver.launch();
        openRecovery(activity, "9990009999");

        AppDriver.tap(activity, "Get SMS code");
        assertTrue(Dialogs.texts().toString(), AppDriver.waitFor(
                () -> Dialogs.texts().contains("No account is registered with this phone number. Please register first."), 5000));
    }

    /** From a fresh launch: Log in, the phone typed, Forgot password?. */
    static void openRecovery(AppActivity activity) {
        openRecovery(activity, SignIn.PHONE);
    }

    static void openRecovery(AppActivity activity, String phone) {
        SignIn.openLogIn(activity);
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        AppDriver.settle();
        AppDriver.tap(activity, "Forgot password?");
    }
}
