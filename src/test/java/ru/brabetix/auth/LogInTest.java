/*
 * Runs one Robolectric test against a backend that is started once for the class and stopped after
 * it. From a fresh launch the test opens Log in, submits the fixed user's phone and password, and
 * waits up to five seconds for the Create-PIN prompt.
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

/** Log in on Home, phone and password, Log in: the Create-PIN screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void logInOpensCreatePin() {
        AppActivity activity = AppDriver.launch();
        SignIn.openLogIn(activity);
        SignIn.logIn(activity, SignIn.PHONE, SignIn.PASSWORD);

        Screens.assertShown(activity, "Come up with a PIN code");
    }
}
