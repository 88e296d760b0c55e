/*
 * Finds the most recent Robolectric dialog and walks its window's view tree depth-first, but only
 * while that dialog still shows. texts() gathers every visible, non-empty text in tree order.
 * tap() clicks the first visible TextView whose text equals the given string, then settles the
 * app. A dismissed dialog counts as none, so texts() returns an empty list and tap() fails.
 */
package ru.brabetix.auth;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import ru.brabetix.AppDriver;

/** Reads and taps the dialog shown last (NotificationDialog, SkipDialog, pickers), which sits in its own window. */
public final class Dialogs {

    /** The texts of the dialog showing now, or an empty list when none shows. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Starting from the decor view takes in the title, the message and the buttons alike.
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** Clicks the view showing exactly this text in the dialog showing now. */
    public static void tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            // The failure lists what the dialog does show, which tells a missing dialog apart from
            // a wrong text.
            throw new AssertionError("no \"" + text + "\" in the dialog " + texts());
        }
        view.performClick();
        AppDriver.settle();
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view prunes its whole subtree, even children that are themselves set
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match and case counts: "OK" does not match "OK " or "ok".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Dialogs() {
    }
}
