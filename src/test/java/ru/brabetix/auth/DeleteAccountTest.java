package ru.brabetix.auth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
 * Home avatar, Profile, menu Profile options, Delete profile, Confirm: the profile is deleted, the app returns to
 * the signed-out Home and the account no longer signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void deletedAccountIsGone() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        View toolbar = activity.findViewById(R.id.user_avatar);
        // Climbs from the avatar through its parents to the view whose id is toolbar, and clicks
        // the toolbar rather than the avatar itself.
        while (toolbar.getId() != R.id.toolbar) {
            toolbar = (View) toolbar.getParent();
        }
        toolbar.performClick();
        AppDriver.settle();
        assertTrue(AppDriver.texts(activity).contains("Profile"));

        // Robolectric's shadow clicks the options menu item directly, without opening the overflow
        // menu.
        shadowOf(activity).clickMenuItem(R.id.options);
        AppDriver.settle();
        Dialogs.tap("Delete profile");
        Dialogs.tap("Confirm");
        // Deletion needs a round trip to the backend, so the result dialog is polled for up to 5
        // s.
        assertTrue(AppDriver.waitFor(() -> Dialogs.texts().contains("Your profile has been deleted"), 5000));
        Dialogs.tap("OK");
        Screens.assertShown(activity, "Log in");

        AppDriver.tap(activity, "Log in");
        SignIn.logIn(activity, SignIn.PHONE, SignIn.PASSWORD);
        // The deleted account's credentials are now refused with the same message as a wrong
        // password.
        assertTrue(AppDriver.waitFor(() -> Dialogs.texts().contains("Wrong phone number or password. Call support?"), 5000));
    }
}
