/*
 * Opens More → Payment methods and checks card actions against the backend's paymentMethods array,
 * read through Ui.backendData. All tests share one backend for the class and run in no fixed
 * order. For that reason addACard compares the card count before and after instead of expecting a
 * fixed number, and deleteACard checks only that card 801 is gone. Autopayment is turned on with
 * its switch and goes through the passport screen. It must end with the user's idPaymentMethod
 * pointing at a stored card and the switch shown checked.
 */
package ru.brabetix.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
import ru.brabetix.auth.Screens;
import ru.brabetix.auth.SignIn;

/**
 * More → Payment methods: the saved card, a new card linked through the card form, autopayment turned on after
 * the passport data; a card deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PaymentCardsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Each call launches the app again and signs in, so every test starts from a fresh activity on
     * the shared backend.
     */
    private static AppActivity openPaymentMethods() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        activity.findViewById(R.id.bn_more).performClick();
        AppDriver.settle();
        Ui.tapRow(activity, "Payment methods");
        return activity;
    }

    /**
     * Collects the id of every stored payment method; an empty array gives an empty list, and a
     * method with no id throws in getAsLong.
     */
    private static List<Long> backendCardIds() {
        List<Long> ids = new ArrayList<>();
        for (JsonElement method : Ui.backendData().getAsJsonArray("paymentMethods")) {
            ids.add(method.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }

    @Test
    public void addACard() {
        AppActivity activity = openPaymentMethods();
        assertTrue(AppDriver.texts(activity).toString(), AppDriver.texts(activity).contains("Visa **** **** 4242"));
        int before = backendCardIds().size();

        AppDriver.tap(activity, "Add a card");
        Ui.payWithCard(activity);

        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("The card has been linked"));
        assertEquals(before + 1, backendCardIds().size());
        assertTrue(AppDriver.texts(activity).toString(), AppDriver.texts(activity).contains("bank_card **** **** 0001"));
    }

    @Test
    public void autopaymentSavesTheCardAfterThePassportData() {
        AppActivity activity = openPaymentMethods();
        // The switch may not be laid out when the screen first shows, so the test waits up to five
        // seconds for it before clicking.
        AppDriver.waitFor(() -> activity.findViewById(R.id.automaitc_write_off_switch) != null, 5000);
        activity.findViewById(R.id.automaitc_write_off_switch).performClick();
        AppDriver.settle();
        Screens.assertShown(activity, "Passport data");
        AppDriver.tap(activity, "Save");

        // Payment methods, under the passport screen, saves its first card to the profile and closes.
        JsonObject user = Ui.backendData().getAsJsonArray("users").get(0).getAsJsonObject();
        // The lookup inside the lambda runs again on each poll, so the check passes as soon as the
        // profile's card id matches a stored card.
        assertTrue(user.toString(), AppDriver.waitFor(() -> backendCardIds().contains(user.get("idPaymentMethod").getAsLong()), 5000));
        // The screen is reopened because it closes after saving, so the switch state read below is
        // the one loaded again.
        Ui.tapRow(activity, "Payment methods");
        assertTrue(AppDriver.waitFor(() -> activity.findViewById(R.id.automaitc_write_off_switch) != null
                && ((Switch) activity.findViewById(R.id.automaitc_write_off_switch)).isChecked(), 5000));
    }

    @Test
    public void deleteACard() {
        AppActivity activity = openPaymentMethods();
        AppDriver.tap(activity, "Edit");
        AppDriver.tap(activity, "Delete");
        Ui.tapInDialog("OK");

        // The check is by id, so it holds whatever cards addACard may have stored earlier in the
        // class.
        assertTrue(backendCardIds().toString(), !backendCardIds().contains(801L));
    }
}
