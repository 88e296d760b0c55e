package ru.brabetix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.Dialogs;
import ru.brabetix.auth.Screens;
import ru.brabetix.auth.SignIn;
import ru.brabetix.start.Launcher;
import ru.brabetix.start.OtherApps;
import ru.yandex.money.android.sdk.Checkout;
import ru.yandex.money.android.sdk.PaymentMethodType;
import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * Pay on the Home debt block: passport data, the card form of the payment SDK, 3-D Secure; the payment is
 * accepted and Home shows no debt the next time, or, the 3-D Secure page left, rejected. The payment stand-in declines
 * unless the test sets its tokenization result.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDebtTest {

    private static final String TOKENIZE = "ru.yandex.money.android.sdk.TOKENIZE";

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void payDebtFromHome() {
        payToTheSecurePage(Activity.RESULT_OK);

        // The title, the message and OK, in this order.
        assertTrue(Dialogs.texts().toString(), AppDriver.waitFor(() -> Dialogs.texts().equals(Arrays.asList(
                "Payment is being processed", "Your payment has been accepted. It may take some time to show up.", "OK")), 5000));
        Dialogs.tap("OK");

        AppActivity again = Launcher.reopen();
        Screens.assertShown(again, "My policy");
        assertFalse(AppDriver.texts(again).contains("Pay 370 ₽"));
    }

    @Test
    public void leftSecurePageRejectsThePayment() {
        payToTheSecurePage(Activity.RESULT_CANCELED);

        assertTrue(Dialogs.texts().toString(), AppDriver.waitFor(() -> Dialogs.texts().equals(Arrays.asList(
                "Payment rejected", "Payment canceled", "OK")), 5000));
    }

    /**
     * Signed in, Pay on the debt block, the passport data saved, the card form passed (a token for this payment
     * only), and the 3-D Secure page left with this result.
     */
    private static void payToTheSecurePage(int secureResult) {
        AppActivity activity = Launcher.open();
        OtherApps.answer(new Intent(TOKENIZE).setPackage(activity.getPackageName()));
        Checkout.setTokenizationResultForTest(new TokenizationResult("test-token", PaymentMethodType.BANK_CARD, false));
        try {
            SignIn.signIn(activity);
            AppDriver.tap(activity, "Pay 370 ₽");
            Screens.assertShown(activity, "Passport data");
            AppDriver.tap(activity, "Save");

            ShadowActivity.IntentForResult cardForm = startedForResult(activity, intent -> TOKENIZE.equals(intent.getAction()));
            assertEquals(0, new BigDecimal(cardForm.intent.getStringExtra("amount")).compareTo(new BigDecimal(370)));
            shadowOf(activity).receiveResult(cardForm.intent, Activity.RESULT_OK, new Intent());
        } finally {
            Checkout.setTokenizationResultForTest(null);
        }
        ShadowActivity.IntentForResult secure = startedForResult(activity, intent -> String.valueOf(intent.getDataString()).contains("/3ds/"));
        shadowOf(activity).receiveResult(secure.intent, secureResult, new Intent());
    }

    /** Waits until the app starts an activity for a result whose Intent matches, and returns it. */
    static ShadowActivity.IntentForResult startedForResult(AppActivity activity, Predicate<Intent> matches) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppDriver.waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (matches.test(next.intent)) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        }, 10000);
        assertNotNull("not started", started[0]);
        return started[0];
    }
}
