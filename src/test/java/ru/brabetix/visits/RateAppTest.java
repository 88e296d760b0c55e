/*
 * Pays all visits as PayAllVisitsTest does, dismisses the processing dialog, and expects the
 * rating prompt to follow. Answering Yes opens a feedback dialog whose text field is filled and
 * sent. The thank-you dialog must then show, and the first backend user's appRating must hold the
 * sent comment.
 */
package ru.brabetix.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/** After a payment the app asks "Do you like the app?", then takes a feedback text, sends it and thanks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RateAppTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void afterAPaymentTheAppAsksForFeedback() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        activity.findViewById(R.id.bn_visits).performClick();
        AppDriver.settle();
        AppDriver.tap(activity, "Pay for all: 370 ₽");
        AppDriver.tap(activity, "Save");
        Ui.payWithCard(activity);
        // tapInDialog waits up to three seconds for OK in the latest showing dialog and throws if
        // it is not there, so the prompt is only looked for after the processing dialog is gone.
        Ui.tapInDialog("OK");

        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Do you like the app?"));
        Ui.tapInDialog("Yes");
        // Read straight after the Yes tap, the latest dialog Robolectric recorded is the one that
        // tap opened.
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.etFeedbackMessage)).setText("Paying is easy");
        AppDriver.settle();
        feedback.findViewById(R.id.btnSendFeedback).performClick();
        AppDriver.settle();

        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Thank you!"));
        // The first user in the backend data is taken as the signed-in one; without an appRating
        // member, Gson's getAsJsonObject returns null and rating.get throws.
        JsonObject rating = Ui.backendData().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("appRating");
        assertEquals("Paying is easy", rating.get("commentRating").getAsString());
    }
}
