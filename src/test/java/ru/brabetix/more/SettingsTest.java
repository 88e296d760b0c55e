/*
 * Drives the signed-in app to More → Settings, toggles the PIN lock switch, then starts the app
 * again to see whether it asks for a PIN. Each test opens Settings through openSettings. That
 * method waits for the switch to be present and checked, so each test expects the PIN lock to be
 * on when it begins. The backend is started once before the class and stopped after all its tests.
 */
package ru.brabetix.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/** Settings: the PIN lock off and on again. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * This is the prompt text looked for after a fresh start; if it is on screen, the start
     * stopped at the PIN screen.
     */
    private static final String ENTER_PIN = "Enter the PIN code";

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static AppActivity openSettings() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapRow(activity, "Settings");
        // Waits up to 5000 ms for the switch to exist and be checked. The null test comes first
        // because the screen holding the switch may not be shown yet right after the tap. A false
        // result fails the test here.
        assertTrue(AppDriver.waitFor(() -> pinSwitch(activity) != null && pinSwitch(activity).isChecked(), 5000));
        return activity;
    }

    private static CompoundButton pinSwitch(AppActivity activity) {
        // This returns null while no view with this id is on screen, which is why the wait above
        // tests for null first.
        return activity.findViewById(R.id.pin_code_switch);
    }

    /** With the PIN lock turned off, the next start of the app asks for no PIN. */
    @Test
    public void pinLockOffStartsWithoutPin() {
        AppActivity activity = openSettings();

        // One tap turns the lock off. The wait confirms that the switch changed before the
        // relaunch, so the new start sees the new setting.
        Screens.tapId(activity, R.id.pin_code_switch);
        assertTrue(AppDriver.waitFor(() -> !pinSwitch(activity).isChecked(), 3000));

        AppActivity next = AppDriver.launch();
        // A condition that is never true makes this a plain 3000 ms pause. It gives the new start
        // time to reach a PIN screen; without it, the negative check could pass only because
        // nothing had been drawn yet.
        AppDriver.waitFor(() -> false, 3000);
        // The message lists every text on screen, so a failure shows what appeared instead.
        assertFalse(AppDriver.texts(next).toString(), AppDriver.texts(next).contains(ENTER_PIN));
    }

    /** Turning the PIN lock on again creates a new PIN, and the next start asks for it. */
    @Test
    public void pinLockOnCreatesAPin() {
        AppActivity activity = openSettings();
        Screens.tapId(activity, R.id.pin_code_switch);
        assertTrue(AppDriver.waitFor(() -> !pinSwitch(activity).isChecked(), 3000));

        // The second tap turns the lock back on, and the test expects it to open PIN creation
        // rather than just flip the switch.
        Screens.tapId(activity, R.id.pin_code_switch);
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Come up with a PIN code"));
        // The same four digits are entered twice, once as the PIN and once as its confirmation;
        // the start below expects exactly these digits.
        SignIn.enterPin(activity, "5678");
        SignIn.enterPin(activity, "5678");

        AppActivity next = AppDriver.launch();
        assertTrue(AppDriver.texts(next).toString(), Screens.shows(next, ENTER_PIN));
        SignIn.enterPin(next, "5678");
        // The PIN is taken as accepted when the prompt leaves the screen within 5000 ms.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(next).contains(ENTER_PIN), 5000));
    }
}
