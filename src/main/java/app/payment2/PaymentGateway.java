package app.payment2;

import java.math.BigDecimal;

import io.reactivex.Single;

import payment3.Payment;
import payment3.PayDoc;

import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * Payment calls implemented by PaymentRepository. Each returns a Single of the mapped result.
 */
public interface PaymentGateway {

    Single<Payment> createPayment(BigDecimal amount);

    Single<PayDoc> payWithToken(TokenizationResult paymentResult, long yandexId);

    Single<PayDoc> payWithSavedMethod(long yandexPaymentId, boolean autopayment);
}
