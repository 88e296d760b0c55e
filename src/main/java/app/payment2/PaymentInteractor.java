/*
 * Sits between the presenter and the data sources. Payment loading and token payment go straight
 * to the data source. loadDetailsForAmount chains two requests: it first creates a payment for the
 * amount, then fetches the payment methods and pairs both into a PaymentDetails. A failure in
 * either step fails the whole result.
 */
package app.payment2;

import java.math.BigDecimal;
import java.util.List;

import payment3.PayDoc;
import payment3.Payment;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import paymentmethod.PaymentMethod;
import paymentmethod.PaymentMethodRepository;

import ru.yandex.money.android.sdk.TokenizationResult;

public class PaymentInteractor {

    private final PaymentDataSource gateway;
    private final PaymentMethodRepository paymentMethodGateway;

    public PaymentInteractor(final PaymentDataSource gateway,
                             final PaymentMethodRepository paymentMethodGateway) {
        this.gateway = gateway;
        this.paymentMethodGateway = paymentMethodGateway;
    }

    public Single<PayDoc> loadPayments(long paymentId, boolean disablePayment) {
        return gateway.loadPayments(paymentId, disablePayment);
    }

    public Single<PaymentDetails> loadDetailsForAmount(BigDecimal amount) {
        return gateway.fetchPaymentDetails(amount)
                .flatMap(payment -> loadDetails(payment));
    }

    public Single<PayDoc> pay(TokenizationResult result, long payDocId) {
        return gateway.pay(result, payDocId);
    }

    private SingleSource<PaymentDetails> loadDetails(Payment payment) throws Exception {
        // flatMap subscribes to the methods request only per emitted payment, so methods are
        // fetched after the payment has been created, never before.
        return paymentMethodGateway.getMethods().map(methods -> createDetails(payment, methods));
    }

    private static PaymentDetails createDetails(Payment payment, List<PaymentMethod> methods) throws Exception {
            return new PaymentDetails(payment, methods);
        }

    /**
     * Holder with final public fields pairing the created payment with the methods list; the
     * presenter reads both fields directly.
     */
    public static class PaymentDetails {
        public final Payment payment;
        public final List<PaymentMethod> options;

        public PaymentDetails(Payment payment, List<PaymentMethod> options) {
            this.payment = payment;
            this.options = options;
        }
    }
}
