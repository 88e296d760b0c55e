/*
 * Pays a single visit from its details screen: More details, Pay 370, Save on the passport form,
 * then Ui.payWithCard answers the card form and the 3-D Secure page. After the processing dialog
 * is dismissed, the test expects "Visit paid" on screen and a payment document id on the backend's
 * visit of 14 May 2024.
 */
package ru.brabetix.visits;

import static org.junit.Assert.assertTrue;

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

/** A visit's details → Pay → passport data → back on the visit → card form → 3-D Secure → the visit is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PayVisitTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void payOneVisitFromItsDetails() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        activity.findViewById(R.id.bn_visits).performClick();
        AppDriver.settle();
        AppDriver.tap(activity, "More details");
        AppDriver.tap(activity, "Pay 370");
        AppDriver.tap(activity, "Save");

        // payWithCard throws an AssertionError if the taps above have not led the app to start the
        // tokenization form.
        Ui.payWithCard(activity);

        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Payment is being processed"));
        Ui.tapInDialog("OK");
        assertTrue(AppDriver.texts(activity).toString(), AppDriver.texts(activity).contains("Visit paid"));
        assertTrue(Ui.backendVisit("2024-05-14").has("idPaydoc"));
    }
}
