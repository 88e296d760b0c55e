/*
 * Builds ScanBankCardActivity directly, then, inside scan, takes the scanner intent it started for
 * a result and answers it with a Card in the result extra. One test expects the activity to finish
 * with RESULT_OK and the number, month and year as extras. The other gives a card without expiry
 * and expects RESULT_CANCELED.
 */
package ru.brabetix.visits;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cards.pay.paycardsrecognizer.sdk.Card;
import ru.brabetix.app.presentation.activity.ScanBankCardActivity;

/**
 * The card form's "scan card" opens ScanBankCardActivity (the payment SDK starts it; the stand-in has no
 * form), which runs the card scanner and hands the card's number and expiry back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCardTest {

    private static ScanBankCardActivity scan(Card scanned) {
        // The camera permission is granted before the activity is built, so it is already in place
        // when the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanBankCardActivity activity = Robolectric.buildActivity(ScanBankCardActivity.class).setup().get();
        // startedForResult drains the started-for-result queue until the scanner's action and
        // throws if the activity never started it.
        Intent scanner = Ui.startedForResult(activity, "cards.pay.paycardsrecognizer.sdk.SCAN_CARD");
        Ui.answer(activity, scanner, Activity.RESULT_OK, new Intent().putExtra("RESULT_PAYCARDS_CARD", scanned));
        return activity;
    }

    @Test
    public void scannedCardGoesBackToTheCardForm() {
        // With the expiry "12/29", the month comes back as 12 and the year as 29, the two digits
        // given, not a four-digit year.
        ScanBankCardActivity activity = scan(new Card("4242424242424242", "IVAN IVANOV", "12/29"));
        ShadowActivity result = shadowOf(activity);

        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("4242424242424242", result.getResultIntent().getStringExtra("cardNumber"));
        assertEquals(12, result.getResultIntent().getIntExtra("expirationMonth", 0));
        assertEquals(29, result.getResultIntent().getIntExtra("expirationYear", 0));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void cardWithoutExpiryIsNotHandedBack() {
        // The same number with a null holder and null expiry yields RESULT_CANCELED, so no card is
        // handed back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan(new Card("4242424242424242", null, null))).getResultCode());
    }
}
