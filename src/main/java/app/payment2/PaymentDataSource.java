/*
 * Declares the payment data contract: loading or paying a pay document by id, creating a payment
 * for an amount, and writing and reading a profile-verified flag through reactive types.
 */
package app.payment2;

import java.math.BigDecimal;

import payment3.PayDoc;
import payment3.Payment;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.yandex.money.android.sdk.TokenizationResult;

public interface PaymentDataSource {
    Single<PayDoc> loadPayments(final long paymentId, final boolean disablePayment);

    Single<PayDoc> pay(final TokenizationResult tokenization, final long payDocId);

    Completable saveProfileVerified(final boolean isToVerify);

    Single<Boolean> observeProfileVerified();

    Single<Payment> fetchPaymentDetails(BigDecimal amount);
}
