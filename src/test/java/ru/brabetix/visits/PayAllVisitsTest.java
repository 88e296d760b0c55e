/*
 * Signs in, opens Visits, starts Pay for all for the 370 ₽ debt and saves the passport form, then
 * completes the card form and the 3-D Secure page through Ui.payWithCard. After the processing
 * dialog is dismissed, the list must show the visit as paid with no Pay for all button left. The
 * backend's visit of 14 May 2024 must also carry a payment document id.
 */
package ru.brabetix.visits;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/** Visits → Pay for all → passport data → card form → 3-D Secure → paid, and the list shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PayAllVisitsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void payForAllVisitsWithACard() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        activity.findViewById(R.id.bn_visits).performClick();
        AppDriver.settle();
        // The button text holds the debt total, and Save must come before payWithCard because that
        // method throws unless the tokenization form has already been started.
        AppDriver.tap(activity, "Pay for all: 370 ₽");
        AppDriver.tap(activity, "Save");

        Ui.payWithCard(activity);

        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Payment is being processed"));
        Ui.tapInDialog("OK");
        List<String> texts = AppDriver.texts(activity);
        assertTrue(texts.toString(), texts.contains("Visit paid"));
        assertFalse(texts.contains("Pay for all: 370 ₽"));
        assertTrue(Ui.backendVisit("2024-05-14").has("idPaydoc"));
    }
}
