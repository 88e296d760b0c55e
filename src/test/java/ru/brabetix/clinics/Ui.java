package ru.brabetix.clinics;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;

/** Taps, typing and reading shared by the clinics and letters tests; open dialogs and sheets come before the screen. */
public final class Ui {

    /** Waits for a shown view with exactly this text and taps it; the touch reaches the nearest clickable view, as on a device. */
    public static void tap(AppActivity activity, String text) {
        AppDriver.waitFor(() -> findText(activity, text) != null, 3000);
        View view = findText(activity, text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\" in " + texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.settle();
    }

    /** Taps the shown view with this id (a bottom tab, an icon button). */
    public static void tap(AppActivity activity, int id) {
        view(activity, id).performClick();
        AppDriver.settle();
    }

    /** The shown view with this id: screens lower in the stack keep their hidden views with the same ids. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(AppActivity activity, int id) {
        AppDriver.waitFor(() -> findId(activity, id) != null, 3000);
        View view = findId(activity, id);
        if (view == null) {
            throw new AssertionError("no shown view " + activity.getResources().getResourceEntryName(id) + " in " + texts(activity));
        }
        return (T) view;
    }

    /** Touches a view (a rating bar) at this fraction of its width, as a finger would. */
    public static void touch(View view, float xFraction) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() * xFraction;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle();
    }

    public static void type(AppActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
        AppDriver.settle();
    }

    /** Waits up to 5 s for this text to show. */
    public static boolean shows(AppActivity activity, String text) {
        return AppDriver.waitFor(() -> texts(activity).contains(text), 5000);
    }

    /** The shown texts of the open dialogs, then of the screen. */
    public static List<String> texts(AppActivity activity) {
        List<String> out = new ArrayList<>();
        for (View root : roots(activity)) {
            AppDriver.collect(root, out);
        }
        return out;
    }

    private static List<View> roots(AppActivity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static View findText(AppActivity activity, String text) {
        for (View root : roots(activity)) {
            View found = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findId(AppActivity activity, int id) {
        for (View root : roots(activity)) {
            View found = find(root, v -> v.getId() == id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, java.util.function.Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Ui() {
    }
}
