/*
 * Describes a single payment as abstract getters, with an abstract builder that PaymentImpl
 * implements. builder() presets every property, including an empty PayDoc from
 * PayDoc.builder().build(). getStatus derives a Status from the status code together with that
 * document.
 */
package payment3;

import java.math.BigDecimal;

public abstract class Payment {
    public static Builder builder() {
        return new PaymentImpl.ImplBuilder()
                .setOrderId(-1L)
                .setStatusCode(0)
                .setPayDoc(PayDoc.builder().build())
                .setAmount(BigDecimal.ZERO)
                .setDescription("")
                .setDate(0)
                .setPaymentId("")
                .setUrl("")
                .setPaymentMethodId(-1L);
    }

    public abstract long getOrderId();

    /** код статуса платежа */
    public abstract int getStatusCode();

    /** платежный документ */
    public abstract PayDoc getPayDoc();

    public abstract BigDecimal getAmount();

    /** описание платежа */
    public abstract String getDescription();

    /** дата платежа */
    public abstract long getDate();

    /** идентификатор платежа */
    public abstract String getPaymentId();

    /** ссылка для подтверждения платежа */
    public abstract String getUrl();

    /** id системы оплаты */
    public abstract long getPaymentMethodId();

    public abstract static class Builder {
        public abstract Builder setOrderId(long value);
        public abstract Builder setStatusCode(int value);
        public abstract Builder setPayDoc(PayDoc value);
        public abstract Builder setAmount(BigDecimal value);
        public abstract Builder setDescription(String value);
        public abstract Builder setDate(long value);
        public abstract Builder setPaymentId(String value);
        public abstract Builder setUrl(String value);
        public abstract Builder setPaymentMethodId(long value);
        public abstract Payment build();
    }

    /**
     * Code 0 is split by the document: an empty PayDoc with id -1 gives NEW, while one with id 42
     * gives PROCESSED, so getPayDoc must not be null for that code. Codes 2515 and 2517 give
     * REJECTED and PAID, and every other code falls back to NEW.
     */
    public Status getStatus() {
        switch (getStatusCode()) {
            case 0: return getPayDoc().isEmpty() ? Status.NEW : Status.PROCESSED;
            case 2515: return Status.REJECTED;
            case 2517: return Status.PAID;
            default: return Status.NEW;
        }
    }

    public enum Status {
        NEW, PROCESSED, PAID, REJECTED
    }
}
