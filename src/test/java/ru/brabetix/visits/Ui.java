package ru.brabetix.visits;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.IntentForwardingActivity;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.PaymentMethodType;
import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * What the visits, payment and chat tests need beyond AppDriver: the dialog on top (NotificationDialog and the
 * bottom sheets show in their own window), list rows that take the tap themselves, and the screens of other apps
 * the app starts for a result (the payment form, the 3-D Secure page) answering back.
 */
public final class Ui {

    /** The action of the payment form the app opens (the payment SDK's tokenization). */
    public static final String TOKENIZE = "ru.yandex.money.android.sdk.TOKENIZE";

    private static ActivityController<AppActivity> running;

    /**
     * Starts the app from its launcher intent, as AppDriver.launch does, but keeps hold of it so that a later
     * {@link #launch(Intent)} can close it first, or {@link #deliver(Intent)} can hand it an intent.
     */
    public static AppActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), IntentForwardingActivity.class.getName());
        return launch(intent);
    }

    /** The app started again with this intent (a notification's, a share's): the running one is closed first. */
    public static AppActivity launch(Intent intent) {
        closeApp();
        running = Robolectric.buildActivity(AppActivity.class, forward(intent)).setup();
        AppDriver.settle();
        return running.get();
    }

    /** The user leaves the app and it is closed (as the system does with an app in the background). */
    public static void closeApp() {
        if (running != null && running.get().getApplication() == RuntimeEnvironment.getApplication()
                && !running.get().isDestroyed()) {
            running.pause().stop().destroy();
            AppDriver.settle();
        }
    }

    /** The intent reaches the app while it is open (a notification tapped over it): onNewIntent. */
    public static void deliver(Intent intent) {
        running.newIntent(forward(intent));
        AppDriver.settle();
    }

    private static Intent forward(Intent intent) {
        IntentForwardingActivity trampoline = Robolectric.buildActivity(IntentForwardingActivity.class, intent).setup().get();
        return shadowOf(trampoline).getNextStartedActivity();
    }

    /** The texts of the latest dialog while it shows, else an empty list. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            walk(dialog.getWindow().getDecorView(), view -> {
                if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                    out.add(((TextView) view).getText().toString());
                }
                return false;
            });
        }
        return out;
    }

    /** Clicks the view showing exactly this text in the latest dialog. */
    public static void tapInDialog(String text) {
        AppDriver.waitFor(() -> dialogTexts().contains(text), 3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog " + dialogTexts());
        }
        view.performClick();
        AppDriver.settle();
    }

    /** Clicks the row (the nearest clickable view around the text) that shows this text on the screen. */
    public static void tapRow(AppActivity activity, String text) {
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

    /** The intent the app last started for a result with this action (another app's screen), or an AssertionError. */
    public static Intent startedForResult(Activity activity, String action) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started;
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            if (action.equals(started.intent.getAction())) {
                return started.intent;
            }
        }
        throw new AssertionError("the app started no " + action);
    }

    /** The other app's screen started with this intent finishes with this result. */
    public static void answer(Activity activity, Intent started, int resultCode, Intent data) {
        shadowOf(activity).receiveResult(started, resultCode, data);
        AppDriver.settle();
    }

    /**
     * Pays on the payment form the app has opened: the form (the payment stand-in, which declines unless told
     * otherwise) gets a card's token for this payment only, then the bank's 3-D Secure page passes.
     */
    public static void payWithCard(Activity activity) {
        Intent form = startedForResult(activity, TOKENIZE);
        Checkout.setTokenizationResultForTest(new TokenizationResult("card-token", PaymentMethodType.BANK_CARD, false));
        try {
            answer(activity, form, Activity.RESULT_OK, new Intent());
        } finally {
            Checkout.setTokenizationResultForTest(null);
        }
        answer(activity, startedForResult(activity, Intent.ACTION_VIEW), Activity.RESULT_OK, null);
    }

    /** The backend stand-in's current data (users, visits, payments …), to check what the app sent it. */
    public static JsonObject backendData() {
        try {
            Field data = BackendServer.class.getDeclaredField("data");
            data.setAccessible(true);
            return (JsonObject) data.get(BackendServer.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The backend's visit of the given date, as stored. */
    public static JsonObject backendVisit(String date) {
        for (JsonElement visit : backendData().getAsJsonArray("visits")) {
            if (date.equals(visit.getAsJsonObject().get("dtAction").getAsString())) {
                return visit.getAsJsonObject();
            }
        }
        throw new AssertionError("no visit on " + date);
    }

    private interface Visitor {
        boolean stop(View view);
    }

    private static View find(View root, String text) {
        View[] found = new View[1];
        walk(root, view -> {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                found[0] = view;
                return true;
            }
            return false;
        });
        return found[0];
    }

    private static boolean walk(View view, Visitor visitor) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (visitor.stop(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (walk(group.getChildAt(i), visitor)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Ui() {
    }
}
