package ru.brabetix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.math.BigDecimal;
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
 * J17: Pay on the Home debt block: passport data, the card form of the payment SDK, 3-D Secure; the payment is
 * accepted and Home shows no debt the next time. The payment stand-in declines unless the test sets its tokenization
 * result.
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

            ShadowActivity.IntentForResult secure = startedForResult(activity, intent -> String.valueOf(intent.getDataString()).contains("/3ds/"));
            shadowOf(activity).receiveResult(secure.intent, Activity.RESULT_OK, new Intent());

            assertTrue(AppDriver.waitFor(() -> Dialogs.texts().contains("Your payment has been accepted. It may take some time to show up."), 5000));
            Dialogs.tap("OK");

            AppActivity again = Launcher.reopen();
            Screens.assertShown(again, "My policy");
            assertFalse(AppDriver.texts(again).contains("Pay 370 ₽"));
        } finally {
            Checkout.setTokenizationResultForTest(null);
        }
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
