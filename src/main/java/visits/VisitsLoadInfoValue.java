/*
 * Immutable value behind VisitsLoadInfo, holding the pay-all flag, total sum and sync status, with
 * equality, hashing and text over all three. Its builder checks for null in each setter and again
 * in build, so a constructed value never has a null sum or status, which equals and hashCode rely
 * on when they call methods on those fields directly.
 */
package visits;

import java.math.BigDecimal;

import app.domain.sync.SyncStatus;

final class VisitsLoadInfoValue extends VisitsLoadInfo {
    private final boolean payAllIsVisible;
    private final SyncStatus syncStatus;
    private final BigDecimal totalSum;

    /**
     * Parameter order (flag, sum, status) differs from field order; build passes its arguments in
     * this order.
     */
    private VisitsLoadInfoValue(
            boolean payAllIsVisible,
            BigDecimal totalSum,
            SyncStatus syncStatus) {
        this.payAllIsVisible = payAllIsVisible;
        this.totalSum = totalSum;
        this.syncStatus = syncStatus;
    }

    @Override
    public boolean getPayAllIsVisible() {
        return payAllIsVisible;
    }

    @Override
    public SyncStatus getSyncStatus() {
        return syncStatus;
    }

    @Override
    public BigDecimal getTotalSum() {
        return totalSum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VisitsLoadInfo) {
            VisitsLoadInfo that = (VisitsLoadInfo) o;
            // totalSum uses BigDecimal.equals, which also compares scale, so sums of 1.0 and 1.00
            // make two items unequal.
            return this.payAllIsVisible == that.getPayAllIsVisible()
                    && this.totalSum.equals(that.getTotalSum())
                    && this.syncStatus.equals(that.getSyncStatus());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= payAllIsVisible ? 1231 : 1237;
        h$ *= 1000003;
        // BigDecimal.hashCode is also scale-sensitive, which keeps hashing consistent with equals.
        h$ ^= totalSum.hashCode();
        h$ *= 1000003;
        h$ ^= syncStatus.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "VisitsLoadInfo{"
                + "payAllIsVisible=" + payAllIsVisible + ", "
                + "totalSum=" + totalSum + ", "
                + "syncStatus=" + syncStatus
                + "}";
    }

    final static class VisitsLoadInfoValueBuilder extends VisitsLoadInfoBuilder {
        /**
         * Boxed so build can detect a flag that was never set.
         */
        private Boolean payAllIsVisible;
        private BigDecimal totalSum;
        private SyncStatus syncStatus;

        @Override
        public VisitsLoadInfoBuilder setPayAllIsVisible(boolean payAllIsVisible) {
            this.payAllIsVisible = payAllIsVisible;
            return this;
        }

        @Override
        public VisitsLoadInfoBuilder setSyncStatus(SyncStatus syncStatus) {
            // Rejects null at once, so the error surfaces at the call that passed it rather than
            // later in build.
            if (syncStatus == null) {
                throw new NullPointerException("Null syncStatus");
            }
            this.syncStatus = syncStatus;
            return this;
        }

        @Override
        public VisitsLoadInfoBuilder setTotalSum(BigDecimal totalSum) {
            if (totalSum == null) {
                throw new NullPointerException("Null totalSum");
            }
            this.totalSum = totalSum;
            return this;
        }

        @Override
        public VisitsLoadInfo build() {
            // Lists every unset field; through VisitsLoadInfo.builder only syncStatus can be
            // missing, which gives "Missing required properties: syncStatus".
            String missing = "";
            if (this.payAllIsVisible == null) {
                missing += " payAllIsVisible";
            }
            if (this.totalSum == null) {
                missing += " totalSum";
            }
            if (this.syncStatus == null) {
                missing += " syncStatus";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new VisitsLoadInfoValue(
                    this.payAllIsVisible,
                    this.totalSum,
                    this.syncStatus);
        }
    }
}
