/*
 * Launches the app fresh and walks the intro pages: it checks the first page's text, clicks Next
 * twice and taps Learn more to reach a later page. Skip is then expected to land on the signed-out
 * Home, which is known by its Log in text.
 */
package ru.brabetix.home;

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
import ru.brabetix.auth.Screens;

/** At the first start the intro pages show; Next pages on, Learn more opens the rest, Skip leads to Home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void pagesThenHome() {
        AppActivity activity = AppDriver.launch();
        Screens.assertShown(activity, "Register with your policy number and phone to use all features of the app.");

        // Next is a floating button found by its id, not by a text; settle runs between the two
        // clicks so the first click's effects are handled before the second.
        activity.findViewById(R.id.fabNext).performClick();
        AppDriver.settle();
        activity.findViewById(R.id.fabNext).performClick();
        AppDriver.tap(activity, "Learn more");
        Screens.assertShown(activity, "Keep all your policies and their programs at hand.");

        // Skip works from a later page too, not just the first.
        AppDriver.tap(activity, "Skip");
        Screens.assertShown(activity, "Log in");
    }
}
