package ru.brabetix.auth;

import static org.junit.Assert.assertTrue;

import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;

/** Waits for a text on the screen and fails with what the screen shows instead. */
public final class Screens {

    public static void assertShown(AppActivity activity, String text) {
        assertTrue("\"" + text + "\" not in " + AppDriver.texts(activity),
                AppDriver.waitFor(() -> AppDriver.texts(activity).contains(text), 5000));
    }

    private Screens() {
    }
}
