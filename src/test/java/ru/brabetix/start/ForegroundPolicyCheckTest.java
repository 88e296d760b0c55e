package ru.brabetix.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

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
import ru.brabetix.auth.SignIn;
import tabs.TabType;

/**
 * The tab badges show what is open (Visits: a sum to pay, More: surveys); back in the app after the current
 * policy has ended, the app switches to the user's other policy and the badges follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundPolicyCheckTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    public static boolean badgeShown(AppActivity activity, TabType tab) {
        ViewGroup items = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation_view)).getChildAt(0);
        View badge = items.getChildAt(tab.ordinal()).findViewById(R.id.badge);
        return badge != null && badge.isShown();
    }

    @Test
    public void endedPolicyIsSwitchedOnReturn() {
        AppActivity activity = Launcher.open();
        SignIn.signIn(activity);
        assertTrue(AppDriver.waitFor(() -> badgeShown(activity, TabType.VISITS) && badgeShown(activity, TabType.MORE), 5000));

        BackendServer.get().setPolicyEnd(101, "2024-06-01");
        try {
            Launcher.background();
            Launcher.foreground();

            Screens.assertShown(activity, "DMS-102-2024");
            assertTrue(AppDriver.waitFor(() -> !badgeShown(activity, TabType.VISITS) && !badgeShown(activity, TabType.MORE), 5000));
        } finally {
            BackendServer.get().setPolicyEnd(101, "2030-12-31");
        }
    }
}
