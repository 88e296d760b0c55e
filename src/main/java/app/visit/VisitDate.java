/*
 * Holds one visit date row as an immutable value: the date, a name, confirm, check and paid-visit
 * flags, verification status, payment state, pay document status, check URL and payment error
 * message. Instances come only from the nested builder, since the constructor is private, and
 * build refuses to create one until all ten properties are set, so every field here is non-null.
 * equals compares against any VisitDateBase through its getters, and hashCode mixes the same ten
 * fields in the same order.
 */
package app.visit;

import payment3.Order;
import payment3.Payment;
import payment3.PaymentState;

final class VisitDate extends VisitDateBase {
    private final String checkUrl;

    private final String date;

    private final boolean isCheck;

    private final boolean isConfirm;

    private final boolean isPaidVisit;

    private final Payment.Status payDocStatus;

    private final String name;

    private final String paymentErrorMessage;

    private final PaymentState paymentState;

    private final Order.VerificationStatus visitType;

    /**
     * Does no null checks of its own; it relies on VisitDateBuilderImpl having validated every
     * argument.
     */
    private VisitDate(
            final boolean isConfirm,
            final boolean isCheck,
            final Order.VerificationStatus visitType,
            final PaymentState paymentState,
            final boolean isPaidVisit,
            final Payment.Status payDocStatus,
            final String date,
            final String name,
            final String checkUrl,
            final String paymentErrorMessage
    ) {
        this.isConfirm = isConfirm;
        this.isCheck = isCheck;
        this.visitType = visitType;
        this.paymentState = paymentState;
        this.isPaidVisit = isPaidVisit;
        this.payDocStatus = payDocStatus;
        this.date = date;
        this.name = name;
        this.checkUrl = checkUrl;
        this.paymentErrorMessage = paymentErrorMessage;
    }

    @Override
    public String getCheckUrl() {
        return this.checkUrl;
    }

    @Override
    public String getDate() {
        return this.date;
    }

    @Override
    public boolean isCheck() {
        return this.isCheck;
    }

    @Override
    public boolean isConfirm() {
        return this.isConfirm;
    }

    /**
     * Booleans are compared with == and the rest with equals, which cannot throw on this side
     * because build never passes a null field.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VisitDateBase)) {
            return false;
        }
        final VisitDateBase visitDate = (VisitDateBase) obj;
        return this.isConfirm == visitDate.isConfirm() && this.isCheck == visitDate.isCheck() && this.visitType.equals(visitDate.getVisitType()) && this.paymentState.equals(visitDate.getPaymentState()) && this.isPaidVisit == visitDate.isPaidVisit() && this.payDocStatus.equals(visitDate.getPayDocStatus()) && this.date.equals(visitDate.getDate()) && this.name.equals(visitDate.getName()) && this.checkUrl.equals(visitDate.getCheckUrl()) && this.paymentErrorMessage.equals(visitDate.getPaymentErrorMessage());
    }

    @Override
    public boolean isPaidVisit() {
        return this.isPaidVisit;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Payment.Status getPayDocStatus() {
        return this.payDocStatus;
    }

    /**
     * Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
     * booleans hashed as 1231 or 1237; for example a true isConfirm starts at 1231 ^ 1000003 =
     * 1001100. Multiplication overflow just wraps around in int arithmetic.
     */
    public int hashCode() {
        return (((((((((((((((((((this.isConfirm ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.isCheck ? 1231 : 1237)) * 1000003) ^ this.visitType.hashCode()) * 1000003) ^ this.paymentState.hashCode()) * 1000003) ^ (this.isPaidVisit ? 1231 : 1237)) * 1000003) ^ this.payDocStatus.hashCode()) * 1000003) ^ this.date.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.checkUrl.hashCode()) * 1000003) ^ this.paymentErrorMessage.hashCode();
    }

    @Override
    public String getPaymentErrorMessage() {
        return this.paymentErrorMessage;
    }

    @Override
    public PaymentState getPaymentState() {
        return this.paymentState;
    }

    @Override
    public Order.VerificationStatus getVisitType() {
        return this.visitType;
    }

    /**
     * Prints all ten fields in declaration order, wrapped as VisitDate{...}.
     */
    public String toString() {
        return "VisitDate{isConfirm=" + this.isConfirm + ", isCheck=" + this.isCheck + ", visitType=" + this.visitType + ", paymentState=" + this.paymentState + ", isPaidVisit=" + this.isPaidVisit + ", payDocStatus=" + this.payDocStatus + ", date=" + this.date + ", name=" + this.name + ", checkUrl=" + this.checkUrl + ", paymentErrorMessage=" + this.paymentErrorMessage + '}';
    }

    /**
     * Keeps each property in a nullable field, with booleans boxed as Boolean, so null means the
     * setter was never called. Setters return this for chaining, and calling one again overwrites
     * the earlier value.
     */
    final static class VisitDateBuilderImpl extends VisitDateBuilder {
        private String checkUrl;

        private String date;

        private Boolean isCheck;

        private Boolean isConfirm;

        private Boolean isPaidVisit;

        private Payment.Status payDocStatus;

        private String name;

        private String paymentErrorMessage;

        private PaymentState paymentState;

        private Order.VerificationStatus visitType;

        @Override
        public VisitDateBase build() {
            // Collects the names of all properties that were never set
            String missing = "";
            if (this.isConfirm == null) {
                missing = new StringBuilder().append(missing).append(" isConfirm").toString();
            }
            if (this.isCheck == null) {
                missing = new StringBuilder().append(missing).append(" isCheck").toString();
            }
            if (this.visitType == null) {
                missing = new StringBuilder().append(missing).append(" visitType").toString();
            }
            if (this.paymentState == null) {
                missing = new StringBuilder().append(missing).append(" paymentState").toString();
            }
            if (this.isPaidVisit == null) {
                missing = new StringBuilder().append(missing).append(" isPaidVisit").toString();
            }
            if (this.payDocStatus == null) {
                missing = new StringBuilder().append(missing).append(" payDocStatus").toString();
            }
            if (this.date == null) {
                missing = new StringBuilder().append(missing).append(" date").toString();
            }
            if (this.name == null) {
                missing = new StringBuilder().append(missing).append(" name").toString();
            }
            if (this.checkUrl == null) {
                missing = new StringBuilder().append(missing).append(" checkUrl").toString();
            }
            if (this.paymentErrorMessage == null) {
                missing = new StringBuilder().append(missing).append(" paymentErrorMessage").toString();
            }
            // Example: if only date and name were never set, missing is " date name" and the
            // exception message reads "Missing required properties: date name".
            if (missing.isEmpty()) {
                // Unboxing the three Boolean fields cannot throw here, because an empty missing
                // string means none of them is null. Each call makes a new VisitDate from the
                // current values, so the builder can be reused.
                return new VisitDate(this.isConfirm.booleanValue(), this.isCheck.booleanValue(), this.visitType, this.paymentState, this.isPaidVisit.booleanValue(), this.payDocStatus, this.date, this.name, this.checkUrl, this.paymentErrorMessage);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        @Override
        public VisitDateBuilder setCheckUrl(final String checkUrl) {
            // Object-typed setters reject null at once with a NullPointerException naming the
            // property, so build only ever reports properties that were never set at all.
            if (checkUrl == null) {
                throw new NullPointerException("Null checkUrl");
            }
            this.checkUrl = checkUrl;
            return this;
        }

        @Override
        public VisitDateBuilder setDate(final String date) {
            if (date == null) {
                throw new NullPointerException("Null date");
            }
            this.date = date;
            return this;
        }

        @Override
        public VisitDateBuilder setCheck(final boolean isCheck) {
            // Boxing the primitive marks isCheck as set, even when the value is false.
            this.isCheck = Boolean.valueOf(isCheck);
            return this;
        }

        @Override
        public VisitDateBuilder setConfirm(final boolean isConfirm) {
            this.isConfirm = Boolean.valueOf(isConfirm);
            return this;
        }

        @Override
        public VisitDateBuilder setPaidVisit(final boolean isPaidVisit) {
            this.isPaidVisit = Boolean.valueOf(isPaidVisit);
            return this;
        }

        @Override
        public VisitDateBuilder setName(final String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public VisitDateBuilder setPayDocStatus(final Payment.Status payDocStatus) {
            if (payDocStatus == null) {
                throw new NullPointerException("Null payDocStatus");
            }
            this.payDocStatus = payDocStatus;
            return this;
        }

        @Override
        public VisitDateBuilder setPaymentErrorMessage(final String paymentErrorMessage) {
            if (paymentErrorMessage == null) {
                throw new NullPointerException("Null paymentErrorMessage");
            }
            this.paymentErrorMessage = paymentErrorMessage;
            return this;
        }

        @Override
        public VisitDateBuilder setPaymentState(final PaymentState paymentState) {
            if (paymentState == null) {
                throw new NullPointerException("Null paymentState");
            }
            this.paymentState = paymentState;
            return this;
        }

        @Override
        public VisitDateBuilder setVisitType(final Order.VerificationStatus visitType) {
            if (visitType == null) {
                throw new NullPointerException("Null visitType");
            }
            this.visitType = visitType;
            return this;
        }
    }
}
