package app.payment2;

import java.math.BigDecimal;
import java.util.List;

import payment3.PayDoc;
import payment3.Payment;

import l7.s_2;
import l7.w_2;

import paymentmethod.PaymentMethod;
import paymentmethod.PaymentMethodGateway;

import ru.yandex.money.android.sdk.TokenizationResult;

public class PaymentInteractor {

    private final PaymentDataSource gateway;
    private final PaymentMethodGateway paymentMethodGateway;

    public PaymentInteractor(final PaymentDataSource gateway,
                             final PaymentMethodGateway paymentMethodGateway) {
        this.gateway = gateway;
        this.paymentMethodGateway = paymentMethodGateway;
    }

    public s_2<PayDoc> loadPayments(long paymentId, boolean disablePayment) {
        return gateway.loadPayments(paymentId, disablePayment);
    }

    /**
     * Combines the payment fetched for this amount with the current payment method list into one
     * PaymentDetails, which the presenter turns into state.
     */
    public s_2<PaymentDetails> loadDetailsForAmount(BigDecimal amount) {
        return gateway.fetchPaymentDetails(amount)
                .p(payment -> loadDetails(payment));
    }

    public s_2<PayDoc> pay(TokenizationResult result, long payDocId) {
        return gateway.pay(result, payDocId);
    }

    /**
     * Fetches the payment method list again on every call rather than reusing the list the
     * presenter loaded at start-up.
     */
    private w_2<PaymentDetails> loadDetails(Payment payment) throws Exception {
        return paymentMethodGateway.getMethods().w(methods -> createDetails(payment, methods));
    }

    private static PaymentDetails createDetails(Payment payment, List<PaymentMethod> methods) throws Exception {
            return new PaymentDetails(payment, methods);
        }

    /**
     * Keeps the given payment and list as they are, without copying, so later changes to the list
     * show through.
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
