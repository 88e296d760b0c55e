// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.Checkout). A billing stand-in: it
// has no tokenization screen, and no tokenization passes unless a test sets its result.
package ru.yandex.money.android.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.math.BigDecimal;

public final class Checkout {
    private static volatile TokenizationResult testTokenizationResult;

    private Checkout() {
    }

    /**
     * The tokenization form for a payment of amount, with the form's title and subtitle, the ids of the saved payment
     * methods the user may pay with instead of a new card, and whether a new card is to be saved. The stand-in has no
     * form: no activity answers this Intent, and createTokenizationResult declines unless a test set a result.
     */
    public static Intent createTokenizeIntent(Context context, BigDecimal amount, String title, String subtitle,
            long[] savedPaymentMethodIds, boolean savePaymentMethod) {
        return new Intent("ru.yandex.money.android.sdk.TOKENIZE")
                .setPackage(context.getPackageName())
                .putExtra("amount", amount.toPlainString())
                .putExtra("title", title)
                .putExtra("subtitle", subtitle)
                .putExtra("savedPaymentMethodIds", savedPaymentMethodIds)
                .putExtra("savePaymentMethod", savePaymentMethod);
    }

    /**
     * Opens the 3-D Secure page in the browser. The browser gives no result back, so the caller gets
     * RESULT_CANCELED: the payment is not confirmed.
     */
    public static Intent create3dsIntent(Context context, String confirmationUrl, ColorScheme colorScheme) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(confirmationUrl));
    }

    /** The result a card scanner hands back: the card number and expiry for the card form. */
    public static Intent createScanBankCardIntent(String cardNumber, int expirationMonth, int expirationYear) {
        return new Intent()
                .putExtra("cardNumber", cardNumber)
                .putExtra("expirationMonth", expirationMonth)
                .putExtra("expirationYear", expirationYear);
    }

    /**
     * Declined unless a test set a result with setTokenizationResultForTest: without one this throws, as for a
     * result that carries no payment token.
     */
    public static TokenizationResult createTokenizationResult(Intent data) {
        TokenizationResult result = testTokenizationResult;
        if (result == null) {
            throw new IllegalStateException("Tokenization declined: no payment token");
        }
        return result;
    }

    /** For tests only: the result createTokenizationResult returns from now on; null declines again. */
    public static void setTokenizationResultForTest(TokenizationResult result) {
        testTokenizationResult = result;
    }
}
