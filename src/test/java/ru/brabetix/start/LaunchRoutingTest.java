package ru.brabetix.start;

import static org.junit.Assert.assertFalse;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.Dialogs;
import ru.brabetix.auth.Screens;
import ru.brabetix.auth.SignIn;

/**
 * The splash routes by the session: the first start ends on the onboarding; a signed-in user with a PIN who comes
 * back after more than a minute gets the PIN screen, within a minute Home opens directly; one who skipped the PIN is
 * asked to create it again.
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
        Screens.assertShown(first, "Skip");
        SignIn.signIn(first);

        Launcher.closeAgo(Duration.ofMinutes(2));
        AppActivity again = Launcher.open();
        Screens.assertShown(again, "Enter the PIN code");
    }

    @Test
    public void withinAMinuteHomeOpensDirectly() {
        SignIn.signIn(Launcher.open());

        AppActivity again = Launcher.reopen();
        Screens.assertShown(again, "My policy");
        assertFalse(AppDriver.texts(again).contains("Enter the PIN code"));
    }

    @Test
    public void skippedPinIsAskedForAgain() {
        AppActivity first = Launcher.open();
        SignIn.openLogIn(first);
        SignIn.logIn(first, SignIn.PHONE, SignIn.PASSWORD);
        AppDriver.tap(first, "Skip");
        Dialogs.tap("Skip");
        Screens.assertShown(first, "My policy");

        Launcher.closeAgo(Duration.ofMinutes(2));
        AppActivity again = Launcher.open();
        Screens.assertShown(again, "Come up with a PIN code");
    }
}
