package ru.brabetix.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.time.Duration;

import app.encoding.CryptoRepositoryImpl;
import app.security.prefs.PreferencesStore;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SettingsStore;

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
        return open(shadowOf(trampoline).getNextStartedActivity());
    }

    /** Starts the app's activity with this intent (the trampoline's, or a tapped notification's). */
    public static AppActivity open(Intent intent) {
        current = Robolectric.buildActivity(AppActivity.class, intent).setup();
        AppDriver.settle();
        return current.get();
    }

    /**
     * Closes the activity opened last: paused and stopped, then destroyed once the app has noted when it was left
     * (the note is written in the background on stop, and destroying the activity first would cancel it).
     */
    public static void close() {
        long closedAt = System.currentTimeMillis();
        current.pause().stop();
        AppDriver.waitFor(() -> settings().getLong("LAST_SEEN") >= closedAt, 5000);
        current.destroy();
    }

    /**
     * Closes the app as if the user had left it that long ago: the time it was last left (LAST_SEEN, which the
     * PIN check reads; the app uses the real clock) is moved back.
     */
    public static void closeAgo(Duration ago) {
        close();
        SettingsStore store = settings();
        store.putLong("LAST_SEEN", store.getLong("LAST_SEEN") - ago.toMillis());
    }

    /** The app's settings file, read and written with the app's own encryption. */
    private static SettingsStore settings() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("brabetix_preferences", Context.MODE_PRIVATE);
        return new PreferencesStore(preferences, new CryptoRepositoryImpl(new SecureKeyStore(preferences)));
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
