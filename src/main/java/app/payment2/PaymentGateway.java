package app.payment2;

import java.math.BigDecimal;

import l7.s_2;

import payment3.Payment;
import payment3.PayDoc;

import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * Payment calls implemented by PaymentRepository. Each returns an s_2 of the mapped result.
 */
public interface PaymentGateway {

    s_2<Payment> createPayment(BigDecimal amount);

    s_2<PayDoc> payWithToken(TokenizationResult paymentResult, long yandexId);

    s_2<PayDoc> payWithSavedMethod(long yandexPaymentId, boolean autopayment);
}
