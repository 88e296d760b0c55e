package ru.brabetix.auth;

import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.start.Launcher;

/** Back in the app after more than a minute, the PIN unlocks it and Home opens. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void pinUnlocks() {
        AppActivity activity = lockedApp();
        SignIn.enterPin(activity, SignIn.PIN);
        Screens.assertShown(activity, "My policy");
    }

    /** Signs in with the PIN, closes the app and opens it again two minutes later: the PIN screen shows. */
    static AppActivity lockedApp() {
        SignIn.signIn(Launcher.open());
        Launcher.closeAgo(Duration.ofMinutes(2));
        AppActivity activity = Launcher.open();
        AppDriver.waitFor(() -> AppDriver.texts(activity).contains("Enter the PIN code"), 3000);
        return activity;
    }
}
