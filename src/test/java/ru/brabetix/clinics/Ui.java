package ru.brabetix.clinics;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;

/** Taps and typing shared by the clinics and letters tests. */
final class Ui {

    /** Waits for a visible view showing exactly this text and taps it; the touch reaches the nearest clickable view, as on a device. */
    static void tap(AppActivity activity, String text) {
        AppDriver.waitFor(() -> find(activity.getWindow().getDecorView(), text) != null, 3000);
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\" in " + AppDriver.texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.settle();
    }

    /** Taps the shown view with this id (a bottom tab, an icon button). */
    static void tap(AppActivity activity, int id) {
        view(activity, id).performClick();
        AppDriver.settle();
    }

    /** The shown view with this id: screens lower in the stack keep their hidden views with the same ids. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(AppActivity activity, int id) {
        AppDriver.waitFor(() -> findShown(activity.getWindow().getDecorView(), id) != null, 3000);
        View view = findShown(activity.getWindow().getDecorView(), id);
        if (view == null) {
            throw new AssertionError("no shown view " + activity.getResources().getResourceEntryName(id) + " in " + AppDriver.texts(activity));
        }
        return (T) view;
    }

    private static View findShown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Touches a view (a rating bar, a slider) at this fraction of its width, as a finger would. */
    static void touch(View view, float xFraction) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() * xFraction;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle();
    }

    static void type(AppActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
        AppDriver.settle();
    }

    static boolean shows(AppActivity activity, String text) {
        return AppDriver.waitFor(() -> AppDriver.texts(activity).contains(text), 5000);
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

    private Ui() {
    }
}
