/*
 * Tests the Visits tab against the shared backend, and each test opens the tab afresh through
 * openVisits. One test checks what the list shows. Another leaves the 3-D Secure page and expects
 * a cancel dialog, with the debt and the unpaid visit kept. A third checks that the checkout
 * reported to AppMetrica is priced in roubles. The last confirms a visit's services with one left
 * unticked and checks what the backend stored.
 */
package ru.brabetix.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.ecommerce.ECommerceEvent;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.PaymentMethodType;
import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * The visits list with the debt to pay; a declined Pay for all (the bank's 3-D Secure page is left, so the
 * payment is rejected and the debt stays); the confirmation of a visit's services, one of them disputed.
 * A tall screen, so every row of the lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VisitsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Signs in and waits up to ten seconds for the debt button; the wait's result is not asserted,
     * so a list that never shows it fails on each test's own checks.
     */
    private static AppActivity openVisits() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        activity.findViewById(R.id.bn_visits).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(activity).contains("Pay for all: 370 ₽"), 10000);
        return activity;
    }

    @Test
    public void visitsTabShowsTheVisitsAndTheDebt() {
        List<String> texts = AppDriver.texts(openVisits());

        assertTrue(texts.toString(), texts.contains("Pay for all: 370 ₽"));
        assertTrue(texts.contains("Health Net"));
        assertTrue(texts.contains("14 May 2024"));
        assertTrue(texts.contains("Pay by 13 June"));
    }

    @Test
    public void leftSecurePageRejectsThePaymentAndKeepsTheDebt() {
        AppActivity activity = openVisits();
        AppDriver.tap(activity, "Pay for all: 370 ₽");
        AppDriver.tap(activity, "Save");
        // These steps repeat the first half of Ui.payWithCard: the tokenization form gets a card
        // token set for this one answer and cleared right after.
        Intent form = Ui.startedForResult(activity, Ui.TOKENIZE);
        Checkout.setTokenizationResultForTest(new TokenizationResult("card-token", PaymentMethodType.BANK_CARD, false));
        Ui.answer(activity, form, Activity.RESULT_OK, new Intent());
        Checkout.setTokenizationResultForTest(null);

        // Unlike payWithCard, the 3-D Secure page started with ACTION_VIEW comes back with
        // RESULT_CANCELED, the case of the page being left.
        Ui.answer(activity, Ui.startedForResult(activity, Intent.ACTION_VIEW), Activity.RESULT_CANCELED, null);

        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Payment canceled"));
        Ui.tapInDialog("OK");
        assertTrue(AppDriver.texts(activity).contains("Pay for all: 370 ₽"));
        // No idPaydoc on the visit of 14 May 2024 means nothing was stored as paid.
        assertFalse(Ui.backendVisit("2024-05-14").has("idPaydoc"));
    }

    @Test
    public void payForAllReportsTheCheckoutInRoubles() {
        AppActivity activity = openVisits();
        AppDriver.tap(activity, "Pay for all: 370 ₽");

        // Only events that carry an order are the checkout; the wait is not asserted, but
        // findFirst below throws an AssertionError when none arrived.
        AppDriver.waitFor(() -> AppMetrica.getReportedECommerceEvents().stream().anyMatch(e -> e.getOrder() != null), 5000);
        ECommerceEvent checkout = AppMetrica.getReportedECommerceEvents().stream()
                .filter(e -> e.getOrder() != null).findFirst().orElseThrow(AssertionError::new);
        // The currency is read from the revenue of the first cart item, and the expected unit is
        // "RUB".
        assertEquals("RUB", checkout.getOrder().getCartItems().get(0).getRevenue().getFiat().getUnit());
    }

    @Test
    public void disputedServiceIsSentAsNotReceived() {
        AppActivity activity = openVisits();
        AppDriver.tap(activity, "More details");
        // The Blood test row is tapped before the remaining services are ticked off, and the
        // backend then holds service 0 confirmed and service 1 not.
        Ui.tapRow(activity, "Blood test");
        AppDriver.tap(activity, "Tick off the remaining services");
        // Yes answers the confirmation dialog; tapInDialog throws if the latest showing dialog has
        // no such text.
        Ui.tapInDialog("Yes");

        JsonObject visit = Ui.backendVisit("2024-05-14");
        // The visit's status becomes "confirmed" even with one of its services disputed.
        assertEquals("confirmed", visit.get("status").getAsString());
        assertTrue(visit.getAsJsonArray("services").get(0).getAsJsonObject().get("isConfirm").getAsBoolean());
        assertFalse(visit.getAsJsonArray("services").get(1).getAsJsonObject().get("isConfirm").getAsBoolean());
    }
}
