package ru.brabetix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.IntentForwardingActivity;

/**
 * Starts the app as Android would (launcher intent → IntentForwardingActivity → AppActivity, with App as the
 * application) against the backend stand-in, and reads and taps its screen. Used by the start command and the
 * jobs' tests.
 */
public final class AppDriver {

    /** Starts the backend stand-in and points the app's base URL setting at it; call before the app starts. */
    public static void startBackend() throws IOException {
        System.setProperty("brabetix.baseUrl", BackendServer.start());
    }

    /** Launches the app from its launcher intent, or from the given one (a notification's, a share's). */
    public static AppActivity launch(Intent intent) {
        IntentForwardingActivity trampoline = Robolectric.buildActivity(IntentForwardingActivity.class, intent).setup().get();
        Intent forwarded = shadowOf(trampoline).getNextStartedActivity();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, forwarded).setup().get();
        settle();
        return activity;
    }

    public static AppActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), IntentForwardingActivity.class.getName());
        return launch(intent);
    }

    /** Runs the main looper until the background work (network, database) has come back, or 5 s pass. */
    public static void settle() {
        waitFor(() -> false, 1500);
    }

    /** Runs the main looper until the condition holds, or the timeout passes; returns whether it held. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** The texts of the visible text views, top to bottom as laid out. */
    public static List<String> texts(AppCompatActivity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Adds the texts of the visible text views under this view, top to bottom as laid out. */
    public static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Waits for a visible view showing exactly this text and clicks it. */
    public static void tap(AppCompatActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null && waitFor(() -> find(activity.getWindow().getDecorView(), text) != null, 3000)) {
            view = find(activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\" in " + texts(activity));
        }
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the window into a PNG (needs @GraphicsMode(NATIVE) on the caller). */
    public static void screenshot(AppCompatActivity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private AppDriver() {
    }
}
