package ru.brabetix.auth;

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
 * An expired access token (code 2003) is refreshed and the call replayed without the user noticing; an
 * expired refresh token (code 104) ends the session and the app is back on the signed-out Home.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheScreenLoads() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        Screens.assertShown(activity, "My policy");
        BackendServer.get().expireAccessTokens();
        // Only a call made after the expiry can bring this e-mail to the screen.
        BackendServer.get().setEmail("7" + SignIn.PHONE, "ivan.new@example.org");

        // Home avatar → Profile, which loads the insured person from the server.
        View toolbar = activity.findViewById(R.id.user_avatar);
        while (toolbar.getId() != R.id.toolbar) {
            toolbar = (View) toolbar.getParent();
        }
        toolbar.performClick();

        Screens.assertShown(activity, "ivan.new@example.org");
    }

    @Test
    public void expiredSessionSignsOut() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        BackendServer.get().expireAccessTokens();
        BackendServer.get().expireRefreshTokens();

        // More loads the surveys and the profile from the server.
        activity.findViewById(R.id.bn_more).performClick();

        Screens.assertShown(activity, "Log in");
    }
}
