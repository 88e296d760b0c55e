/*
 * Concrete SellaNoLoadInfo holding a SyncStatus, created through its nested builder. The builder
 * rejects null in setSyncStatus, and build throws if no status was set. As a result,
 * getSyncStatus, equals and hashCode always find a value.
 */
package app.sellano;

import app.domain.sync.SyncStatus;

final class SellaNoLoadInfoValue extends SellaNoLoadInfo {

    private final SyncStatus syncStatus;

    private SellaNoLoadInfoValue(SyncStatus syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public SyncStatus getSyncStatus() {
        return syncStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SellaNoLoadInfo, not only this class, and compares the sync status
        // alone.
        if (o instanceof SellaNoLoadInfo) {
            SellaNoLoadInfo that = (SellaNoLoadInfo) o;
            return syncStatus.equals(that.getSyncStatus());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal statuses give equal hashes, which matches equals for two instances of this class.
        return syncStatus.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "SellaNoLoadInfo{syncStatus=" + syncStatus + "}";
    }

    static final class SellaNoLoadInfoValueBuilder extends SellaNoLoadInfoBuilder {

        private SyncStatus syncStatus;

        @Override
        public SellaNoLoadInfoBuilder setSyncStatus(SyncStatus syncStatus) {
            // Null is rejected at once, so build can only find no status when this setter was
            // never called.
            if (syncStatus == null) {
                throw new NullPointerException("Null syncStatus");
            }
            this.syncStatus = syncStatus;
            return this;
        }

        @Override
        public SellaNoLoadInfo build() {
            // Collects the names of unset properties. For example, builder().build() without
            // setSyncStatus throws "Missing required properties: syncStatus".
            String missing = "";
            if (this.syncStatus == null) {
                missing += " syncStatus";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SellaNoLoadInfoValue(
                this.syncStatus);
        }
    }
}
