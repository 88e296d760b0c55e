/*
 * Abstract immutable state of the payment screen. It exposes the load status and error that
 * LoadState requires, plus the amount, the two payment documents, the available payment methods
 * and the flags that PaymentFragment reads to launch checkout, 3-D Secure and the result dialogs.
 * Instances come from a Builder. initial() returns a PaymentState.Builder with all thirteen
 * properties filled, so it can be built at once, and toBuilder() is how a changed state is
 * derived.
 */
package app.payment2;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import paymentmethod.PaymentMethod;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import payment3.Payment;
import payment3.PayDoc;

public abstract class BasePaymentState implements LoadState {

    /**
     * Defaults are IDLE status, a zero amount, an empty description and method list, empty
     * documents from their own builders, ErrorInfo.EMPTY, and every flag false.
     */
    public static Builder initial() {
        return new PaymentState.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setAmount(BigDecimal.ZERO)
                .setDescription("")
                .setNeedPayment(false)
                .setNeedSecureScreen(false)
                .setYandexPayDoc(PayDoc.builder().build())
                .setPayDoc(Payment.builder().build())
                .setNeedSuccessPaymentDialog(false)
                .setNeedErrorPaymentDialog(false)
                .setPaymentMethods(Collections.emptyList())
                .setForcedProgress(false)
                .setError(ErrorInfo.EMPTY)
                .setLoading(false);
    }

    @Override
    public abstract LoadStatus getStatus();

    @Override
    public abstract ErrorInfo getError();

    public abstract BigDecimal amount();

    public abstract String description();

    public abstract PayDoc yandexPayDoc();

    public abstract Payment payDoc();

    public abstract List<PaymentMethod> paymentMethods();

    public abstract boolean needPayment();

    public abstract boolean needSecureScreen();

    public abstract boolean needSuccessPaymentDialog();

    public abstract boolean needErrorPaymentDialog();

    public abstract Builder toBuilder();

    public abstract boolean isLoading();

    public abstract boolean forcedProgress();

    /**
     * Setters return the builder for chaining. In PaymentState.Builder, the object setters reject
     * null and build() rejects any property left unset.
     */
    public abstract static class Builder {
        public abstract Builder setPrimaryState(LoadStatus status);

        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setAmount(BigDecimal amount);

        public abstract Builder setDescription(String description);

        public abstract Builder setPayDoc(Payment payment);

        public abstract Builder setYandexPayDoc(PayDoc payment);

        public abstract Builder setNeedPayment(boolean needPayment);

        public abstract Builder setNeedSecureScreen(boolean needSecureScreen);

        public abstract Builder setNeedSuccessPaymentDialog(boolean needSuccessPaymentDialog);

        public abstract Builder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog);

        public abstract Builder setPaymentMethods(List<PaymentMethod> methods);

        public abstract Builder setLoading(boolean loading);

        public abstract Builder setForcedProgress(boolean show);

        public abstract BasePaymentState build();

    }
}
