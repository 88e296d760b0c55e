package app.util;

import android.content.Context;
import android.content.Intent;

import java.math.BigDecimal;
import java.util.List;

import paymentmethod.PaymentMethod;

import ru.yandex.money.android.sdk.Checkout;

/**
 * Builds the Yandex Checkout tokenization form for a payment.
 */
public final class YandexCheckoutUtils {

    private YandexCheckoutUtils() {
    }

    /**
     * The form offers the given saved payment methods besides a new card. saveCard asks the form to
     * save the new card, as a card binding does.
     */
    public static Intent createTokenizeIntent(BigDecimal amount, String title, String subtitle, Context context,
                                              List<PaymentMethod> paymentMethods, boolean saveCard) {
        long[] savedPaymentMethodIds = new long[paymentMethods.size()];
        for (int i = 0; i < savedPaymentMethodIds.length; i++) {
            savedPaymentMethodIds[i] = paymentMethods.get(i).getId();
        }
        return Checkout.createTokenizeIntent(context, amount, title, subtitle, savedPaymentMethodIds, saveCard);
    }
}
