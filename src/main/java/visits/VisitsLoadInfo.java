/*
 * Visit-list item carrying load state (whether pay-all is visible, a sync status and a total sum),
 * created through a builder backed by VisitsLoadInfoValue.
 */
package visits;

import java.math.BigDecimal;

import visit.VisitItem;

import app.domain.sync.SyncStatus;

public abstract class VisitsLoadInfo implements VisitItem {
    public abstract boolean getPayAllIsVisible();
    public abstract SyncStatus getSyncStatus();
    public abstract BigDecimal getTotalSum();
    public static VisitsLoadInfoBuilder builder(){
        // Presets a zero total and hidden pay-all, so only setSyncStatus is needed before build
        // succeeds.
        return new VisitsLoadInfoValue.VisitsLoadInfoValueBuilder()
                .setTotalSum(BigDecimal.ZERO)
                .setPayAllIsVisible(false);
    }

    public static abstract class VisitsLoadInfoBuilder {
        public abstract VisitsLoadInfoBuilder setPayAllIsVisible(boolean payAllIsVisible);
        public abstract VisitsLoadInfoBuilder setSyncStatus(SyncStatus syncStatus);
        public abstract VisitsLoadInfoBuilder setTotalSum(BigDecimal totalSum);
        public abstract VisitsLoadInfo build();
    }
}
