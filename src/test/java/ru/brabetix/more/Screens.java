package ru.brabetix.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/** Ways into the More tab's screens that the jobs of policies and more share. */
public final class Screens {

    /** Signs in from a fresh launch and opens the More tab. */
    public static AppActivity signedInMore() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        tapRow(activity, activity.getString(R.string.tab_more));
        AppDriver.waitFor(() -> activity.findViewById(R.id.name_user) != null
                && activity.findViewById(R.id.name_user).isShown(), 5000);
        return activity;
    }

    /**
     * Taps the row, tab or button that shows this text: the nearest clickable view holding it (a bottom tab's
     * label or a row's caption is not clickable itself).
     */
    public static void tapRow(AppActivity activity, String text) {
        AppDriver.waitFor(() -> clickable(activity, text) != null, 3000);
        View view = clickable(activity, text);
        if (view == null) {
            throw new AssertionError("no clickable \"" + text + "\" in " + AppDriver.texts(activity));
        }
        view.performClick();
        AppDriver.settle();
    }

    /** Taps the view with this id. */
    public static void tapId(AppActivity activity, int id) {
        AppDriver.waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), 3000);
        activity.findViewById(id).performClick();
        AppDriver.settle();
    }

    /**
     * Installs an app outside this one that handles the action for the URI scheme (a browser for "https", a
     * dialer for "tel"), so the app's intents resolve.
     */
    public static void installHandler(String action, String scheme) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName handler = new ComponentName("org.example.handler", "org.example.handler." + scheme);
        pm.addActivityIfNotPresent(handler);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(handler, filter);
    }

    /** Waits until the screen shows this text; returns whether it did. */
    public static boolean shows(AppActivity activity, String text) {
        return AppDriver.waitFor(() -> AppDriver.texts(activity).contains(text), 5000);
    }

    /** The intents the app started for other apps so far (a browser, a dialer), oldest first. */
    public static List<Intent> startedIntents(AppActivity activity) {
        List<Intent> out = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.add(intent);
        }
        return out;
    }

    /** The texts of the dialog shown last (empty when none is showing). */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> out = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** Taps the button or row showing this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        AppDriver.waitFor(() -> dialogTexts().contains(text), 3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null || !dialog.isShowing() ? null : clickable(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog " + dialogTexts());
        }
        view.performClick();
        AppDriver.settle();
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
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

    private static View clickable(AppActivity activity, String text) {
        return clickable(activity.getWindow().getDecorView(), text);
    }

    private static View clickable(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return view;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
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

    private Screens() {
    }
}
