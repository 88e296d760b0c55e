/*
 * A SellaNoItem that exposes one SyncStatus. Its builder method returns the builder of
 * SellaNoLoadInfoValue, the implementation that requires a non-null status.
 */
package app.sellano;

import app.domain.sync.SyncStatus;

public abstract class SellaNoLoadInfo implements SellaNoItem {

    public static SellaNoLoadInfoBuilder builder() {
        return new SellaNoLoadInfoValue.SellaNoLoadInfoValueBuilder();
    }

    public abstract SyncStatus getSyncStatus();

    public static abstract class SellaNoLoadInfoBuilder {

        public abstract SellaNoLoadInfoBuilder setSyncStatus(SyncStatus syncStatus);

        public abstract SellaNoLoadInfo build();
    }
}
