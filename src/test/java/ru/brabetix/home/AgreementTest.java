/*
 * Walks the agreement flow through app restarts: after signing in, a reopened app lands on Home,
 * shown by "My policy". Once the backend holds a newer agreement, the next reopen shows its text,
 * and Accept leads to Home. A further reopen must not show the agreement again.
 */
package ru.brabetix.home;

import static org.junit.Assert.assertFalse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.Screens;
import ru.brabetix.auth.SignIn;
import ru.brabetix.start.Launcher;

/** When the server publishes a new user agreement, Home shows it once; Accept stores it and Home opens. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void newAgreementIsShownUntilAccepted() {
        SignIn.signIn(Launcher.open());
        // No agreement is published yet, so reopening goes straight to Home; the later agreement
        // screen can then be caused only by the new version.
        Screens.assertShown(Launcher.reopen(), "My policy");

        BackendServer.get().setAgreement(4, "Terms of use, version 4.");
        AppActivity activity = Launcher.reopen();
        Screens.assertShown(activity, "Terms of use, version 4.");
        AppDriver.tap(activity, "Accept");
        Screens.assertShown(activity, "My policy");

        // A fresh reopen checks that the acceptance was stored, not just that the screen was
        // dismissed.
        AppActivity again = Launcher.reopen();
        Screens.assertShown(again, "My policy");
        assertFalse(AppDriver.texts(again).contains("Terms of use, version 4."));
    }
}
