package ru.brabetix.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.IntentForwardingActivity;

/**
 * Opens the app from the launcher like {@link AppDriver#launch()}, but keeps the activity so that a test can close
 * it (the user backs out of the app) and open the app again in the same process.
 */
public final class Launcher {

    private static ActivityController<AppActivity> current;

    public static AppActivity open() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), IntentForwardingActivity.class.getName());
        IntentForwardingActivity trampoline = Robolectric.buildActivity(IntentForwardingActivity.class, intent).setup().get();
        current = Robolectric.buildActivity(AppActivity.class, shadowOf(trampoline).getNextStartedActivity()).setup();
        AppDriver.settle();
        return current.get();
    }

    /** Closes the activity opened last: paused, stopped and destroyed. */
    public static void close() {
        current.pause().stop().destroy();
        AppDriver.settle();
    }

    /** The user switches to another app: the activity is paused and stopped. */
    public static void background() {
        current.pause().stop();
        AppDriver.settle();
    }

    /** The user comes back to the app sent to the background. */
    public static void foreground() {
        current.restart().resume();
        AppDriver.settle();
    }

    /** Closes the app and opens it again. */
    public static AppActivity reopen() {
        close();
        return open();
    }

    private Launcher() {
    }
}
