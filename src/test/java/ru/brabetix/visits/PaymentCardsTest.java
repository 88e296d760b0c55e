package ru.brabetix.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;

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
import ru.brabetix.auth.SignIn;

/** J34 More → Payment methods: the saved card, and a new card linked through the card form; J35 a card deleted. */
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

    private static AppActivity openPaymentMethods() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        activity.findViewById(R.id.bn_more).performClick();
        AppDriver.settle();
        Ui.tapRow(activity, "Payment methods");
        return activity;
    }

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
    public void deleteACard() {
        AppActivity activity = openPaymentMethods();
        AppDriver.tap(activity, "Edit");
        AppDriver.tap(activity, "Delete");
        Ui.tapInDialog("OK");

        assertTrue(backendCardIds().toString(), !backendCardIds().contains(801L));
    }
}
