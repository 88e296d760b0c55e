/*
 * Describes a payment order for a visit as abstract getters, built through an abstract builder
 * that OrderImpl implements. builder() presets every property, including a nested default Payment
 * that carries an empty PayDoc and a default ErrorInfo, so build() can be called after setting
 * only the values that differ. getStatus and getConfirmStatus turn the stored name strings into
 * PaymentState and VerificationStatus values for callers.
 */
package payment3;

import app.data.renvavo.RenvaVo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import visit.VisitItem;

public abstract class Order implements VisitItem {
    /**
     * The defaults trace like this: status name "not_paid" makes getStatus return NOT_PAID. The
     * empty confirm status name falls to the default branch and gives CONFIRMED. The nested
     * Payment has status code 0 and a PayDoc with id -1, so its getStatus is NEW.
     */
    public static Builder builder() {
        return new OrderImpl.ImplBuilder()
                .setOrderId("")
                .setUpdatedAt(0)
                .setRefundable(false)
                .setPaid(false)
                .setTest(false)
                .setConfirmStatusName("")
                .setScore(0F)
                .setAmount(BigDecimal.ZERO)
                .setCurrency("")
                .setStatusName("not_paid")
                .setId(-1)
                .setPolicyId(0L)
                .setPayDocId(-1L)
                .setItems(new ArrayList<>())
                .setPayment(Payment.builder().setAmount(BigDecimal.ZERO).setStatusCode(0).setDate(0).setOrderId(-1L).setPayDoc(PayDoc.builder().build()).setDescription("").build())
                .setError(ErrorInfo.defaultInstance().build());
    }

    public abstract long getId();

    /** полис визита */
    public abstract long getPolicyId();

    /** платежный документ визита */
    public abstract long getPayDocId();

    public abstract String getOrderId();

    /** сумма */
    public abstract BigDecimal getAmount();

    /** валюта */
    public abstract String getCurrency();

    /** статус */
    public abstract String getStatusName();

    /**
     * Matches the status name exactly and case-sensitively. Any name not listed, including an
     * empty one, yields PAID, and a null name throws NullPointerException from the string switch.
     */
    public PaymentState getStatus() {
        switch (getStatusName()) {
            case "not_paid": return PaymentState.NOT_PAID;
            case "partially_paid": return PaymentState.PARTIALLY_PAID;
            case "canceled": return PaymentState.CANCEL_PAID;
            case "wait_confirm": return PaymentState.WAIT_CONFIRM;
            case "paid": return PaymentState.PAID;
            default: return PaymentState.PAID;
        }
    }

    /** статус подтверждения */
    public abstract String getConfirmStatusName();

    /**
     * Any name other than new, verified or excluded, such as the empty default or "confirmed",
     * yields CONFIRMED; a null name throws NullPointerException as in getStatus.
     */
    public VerificationStatus getConfirmStatus() {
        switch (getConfirmStatusName()) {
            case "new": return VerificationStatus.NEW;
            case "verified": return VerificationStatus.VERIFIED;
            case "excluded": return VerificationStatus.EXCLUDED;
            case "confirmed":
            default: return VerificationStatus.CONFIRMED;

        }
    }

    /** флаг можно ли осуществлять возврат средств или нет */
    public abstract boolean isRefundable();

    /** флаг, что платеж оплачен */
    public abstract boolean isPaid();

    /** флаг, что проводится тестовый платеж */
    public abstract boolean isTest();

    /** данные платежа */
    public abstract Payment getPayment();

    /** дата изменения */
    public abstract long getUpdatedAt();

    /** список услуг по платежу */
    public abstract List<RenvaVo> getItems();

    /** оценка */
    public abstract float getScore();

    /** информация об ошибке */
    public abstract ErrorInfo getError();

    /**
     * OrderImpl.ImplBuilder supplies the setter implementations; the Builder return type lets
     * calls chain as in builder().
     */
    public abstract static class Builder {
        public abstract Builder setId(long value);
        public abstract Builder setPolicyId(long value);
        public abstract Builder setPayDocId(long value);
        public abstract Builder setOrderId(String value);
        public abstract Builder setAmount(BigDecimal value);
        public abstract Builder setCurrency(String value);
        public abstract Builder setStatusName(String value);
        public abstract Builder setPaid(boolean value);
        public abstract Builder setTest(boolean value);
        public abstract Builder setPayment(Payment value);
        public abstract Builder setRefundable(boolean value);
        public abstract Builder setScore(float value);
        public abstract Builder setConfirmStatusName(String value);
        public abstract Builder setItems(List<RenvaVo> items);
        public abstract Builder setUpdatedAt(long value);
        public abstract Builder setError(ErrorInfo info);

        public abstract Order build();
    }

    /**
     * Confirmation states that getConfirmStatus derives from the confirm status name.
     */
    public enum VerificationStatus {
        NEW,
        VERIFIED,
        CONFIRMED,
        EXCLUDED
    }
}
