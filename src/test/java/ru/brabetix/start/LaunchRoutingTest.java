package ru.brabetix.start;

import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/**
 * J2: the splash routes by the session: the first start ends on the onboarding, a signed-in user with a PIN who
 * comes back after more than a minute gets the PIN screen; within a minute, or without a PIN, Home opens directly.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void signedInWithPinGetsPinScreen() {
        AppActivity first = Launcher.open();
        assertTrue(AppDriver.texts(first).contains("Skip"));
        SignIn.signIn(first);

        Launcher.close();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        AppActivity again = Launcher.open();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again).contains("Enter the PIN code"), 3000));
    }

    @Test
    public void withinAMinuteHomeOpensDirectly() {
        SignIn.signIn(Launcher.open());

        AppActivity again = Launcher.reopen();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again).contains("My policy"), 3000));
        assertTrue(!AppDriver.texts(again).contains("Enter the PIN code"));
    }

    @Test
    public void withoutPinHomeOpensDirectly() {
        AppActivity first = Launcher.open();
        SignIn.openLogIn(first);
        SignIn.logIn(first, SignIn.PHONE, SignIn.PASSWORD);
        AppDriver.tap(first, "Skip");
        ru.brabetix.auth.Dialogs.tap("Skip");

        Launcher.close();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        AppActivity again = Launcher.open();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again).contains("My policy"), 3000));
        assertTrue(!AppDriver.texts(again).contains("Enter the PIN code"));
    }
}
