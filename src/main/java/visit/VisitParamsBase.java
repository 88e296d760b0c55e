/*
 * Immutable value holder for a visit screen's clinic network id, policy id, payment state, visit
 * date and page. The constructor rejects a null payment state or date but accepts any numeric
 * values. equals and hashCode cover all five fields and accept any VisitParams implementation. The
 * nested Builder keeps boxed fields so it can tell unset values from set ones, and it builds the
 * Parcelable subclass.
 */
package visit;

import payment3.PaymentState;

abstract class VisitParamsBase extends VisitScreen.VisitParams {

    private final long idClinicNetwork;
    private final long idPolicy;
    private final PaymentState paymentState;
    private final String visitDate;
    private final int page;

    VisitParamsBase(
            long idClinicNetwork,
            long idPolicy,
            PaymentState paymentState,
            String visitDate,
            int page) {
        // No range check is made. The -1 ids used as defaults by VisitParams.builder, and zero or
        // negative pages, are stored as given.
        this.idClinicNetwork = idClinicNetwork;
        this.idPolicy = idPolicy;
        if (paymentState == null) {
            throw new NullPointerException("Null paymentState");
        }
        this.paymentState = paymentState;
        if (visitDate == null) {
            throw new NullPointerException("Null visitDate");
        }
        this.visitDate = visitDate;
        this.page = page;
    }

    @Override
    public long getIdClinicNetwork() {
        return idClinicNetwork;
    }

    @Override
    public long getIdPolicy() {
        return idPolicy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compared through the getters, so any two VisitParams with the same five values are
        // equal, whatever their subclass.
        if (o instanceof VisitScreen.VisitParams) {
            VisitScreen.VisitParams that = (VisitScreen.VisitParams) o;
            return (this.idClinicNetwork == that.getIdClinicNetwork())
                && (this.idPolicy == that.getIdPolicy())
                && (this.paymentState.equals(that.getPaymentState()))
                && (this.visitDate.equals(that.getVisitDate()))
                && (this.page == that.getPage());
        }
        return false;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the long into an int by XOR-ing its two halves, as Long.hashCode does. For -1 the
        // halves cancel and the field contributes 0.
        h$ ^= (int) ((idClinicNetwork >>> 32) ^ idClinicNetwork);
        h$ *= 1000003;
        h$ ^= (int) ((idPolicy >>> 32) ^ idPolicy);
        h$ *= 1000003;
        h$ ^= paymentState.hashCode();
        h$ *= 1000003;
        h$ ^= visitDate.hashCode();
        h$ *= 1000003;
        // page is XOR-ed in as is; for example, page 1 flips only the lowest bit.
        h$ ^= page;
        return h$;
    }

    @Override
    public PaymentState getPaymentState() {
        return paymentState;
    }

    @Override
    public String getVisitDate() {
        return visitDate;
    }

    @Override
    public String toString() {
        return "Params{"
            + "idClinicNetwork=" + idClinicNetwork
            + ", "
            + "idPolicy=" + idPolicy
            + ", "
            + "paymentState=" + paymentState
            + ", "
            + "visitDate=" + visitDate
            + ", "
            + "page=" + page
            + "}";
    }

    static final class Builder extends VisitScreen.VisitParams.Builder {
        /**
         * Boxed so that null marks a value that was never set, which build reports.
         */
        private Long idClinicNetwork;
        private Long idPolicy;
        private PaymentState paymentState;
        private String visitDate;
        private Integer page;

        @Override
        public VisitScreen.VisitParams.Builder setIdClinicNetwork(long idClinicNetwork) {
            this.idClinicNetwork = idClinicNetwork;
            return this;
        }
        @Override
        public VisitScreen.VisitParams.Builder setIdPolicy(long idPolicy) {
            this.idPolicy = idPolicy;
            return this;
        }
        @Override
        public VisitScreen.VisitParams.Builder setPaymentState(PaymentState paymentState) {
            // Nulls are rejected at set time, so build only has to detect values that were never
            // set.
            if (paymentState == null) {
                throw new NullPointerException("Null paymentState");
            }
            this.paymentState = paymentState;
            return this;
        }
        @Override
        public VisitScreen.VisitParams.Builder setVisitDate(String visitDate) {
            if (visitDate == null) {
                throw new NullPointerException("Null visitDate");
            }
            this.visitDate = visitDate;
            return this;
        }
        @Override
        public VisitScreen.VisitParams.Builder setPage(int page) {
            this.page = page;
            return this;
        }
        @Override
        public VisitScreen.VisitParams build() {
            // VisitParams.builder presets every field, so this check only fails for a builder
            // created directly. In that case all unset names are listed, for example "
            // idClinicNetwork idPolicy paymentState visitDate page" after the prefix.
            String missing = "";
            if (this.idClinicNetwork == null) {
                missing += " idClinicNetwork";
            }
            if (this.idPolicy == null) {
                missing += " idPolicy";
            }
            if (this.paymentState == null) {
                missing += " paymentState";
            }
            if (this.visitDate == null) {
                missing += " visitDate";
            }
            if (this.page == null) {
                missing += " page";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values are unboxed into the Parcelable subclass; the check above
            // guarantees that none is null.
            return new VisitParamsParcelable(
                this.idClinicNetwork,
                this.idPolicy,
                this.paymentState,
                this.visitDate,
                this.page);
        }
    }

}
