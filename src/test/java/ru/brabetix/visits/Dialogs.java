package ru.brabetix.visits;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import ru.brabetix.AppDriver;

/** Reads and taps the dialog on top (the app's NotificationDialog and bottom sheets show in their own window). */
public final class Dialogs {

    /** The texts of the latest dialog while it shows, else an empty list. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out, null);
        }
        return out;
    }

    /** Clicks the view showing exactly this text in the latest dialog. */
    public static void tap(String text) {
        AppDriver.waitFor(() -> texts().contains(text), 3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> found = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), new ArrayList<>(), view -> {
                if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                    found.add(view);
                }
            });
        }
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in the dialog " + texts());
        }
        found.get(0).performClick();
        AppDriver.settle();
    }

    private interface Visitor {
        void visit(View view);
    }

    private static void collect(View view, List<String> out, Visitor visitor) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (visitor != null) {
            visitor.visit(view);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, visitor);
            }
        }
    }

    private Dialogs() {
    }
}
