/*
 * Defines the abstract visit date list item, with getters for its ten properties and a matching
 * fluent builder whose setters return the builder for chaining. newBuilder hands out the builder
 * implemented in VisitDate, so the only concrete instances come from calling build, which throws
 * IllegalStateException while any property is unset.
 */
package app.visit;

import payment3.Order;
import payment3.Payment;
import payment3.PaymentState;

import visit.VisitItem;

abstract public class VisitDateBase implements VisitItem {
    abstract public static class VisitDateBuilder {
        abstract public VisitDateBase build();

        abstract public VisitDateBuilder setCheckUrl(final String checkUrl);

        abstract public VisitDateBuilder setDate(final String date);

        abstract public VisitDateBuilder setCheck(final boolean isCheck);

        abstract public VisitDateBuilder setConfirm(final boolean isConfirm);

        abstract public VisitDateBuilder setPaidVisit(final boolean isPaidVisit);

        abstract public VisitDateBuilder setName(final String name);

        abstract public VisitDateBuilder setPayDocStatus(final Payment.Status payDocStatus);

        abstract public VisitDateBuilder setPaymentErrorMessage(final String paymentErrorMessage);

        abstract public VisitDateBuilder setPaymentState(final PaymentState paymentState);

        abstract public VisitDateBuilder setVisitType(final Order.VerificationStatus verificationStatus);
    }

    abstract public String getCheckUrl();

    abstract public String getDate();

    abstract public boolean isCheck();

    abstract public boolean isConfirm();

    abstract public boolean isPaidVisit();

    abstract public String getName();

    abstract public Payment.Status getPayDocStatus();

    abstract public String getPaymentErrorMessage();

    abstract public PaymentState getPaymentState();

    abstract public Order.VerificationStatus getVisitType();

    /**
     * Each call returns a fresh builder with no properties set.
     */
    public static VisitDateBuilder newBuilder() {
        return new VisitDate.VisitDateBuilderImpl();
    }
}
