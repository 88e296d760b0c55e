package app.payment2;

import java.math.BigDecimal;

import payment3.PayDoc;
import payment3.Payment;

import l7.b_2;
import l7.s_2;

import ru.yandex.money.android.sdk.TokenizationResult;

/**
 * The presenter reads and writes the profile verified flag here before each payment submission.
 */
public interface PaymentDataSource {
    s_2<PayDoc> loadPayments(final long paymentId, final boolean disablePayment);

    s_2<PayDoc> pay(final TokenizationResult tokenization, final long payDocId);

    b_2 saveProfileVerified(final boolean isToVerify);

    s_2<Boolean> observeProfileVerified();

    s_2<Payment> fetchPaymentDetails(BigDecimal amount);
}
