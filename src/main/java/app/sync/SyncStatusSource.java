package app.sync;

import app.analytics2.MetricaMapKeys;
import io.reactivex.Single;

/**
 * Contract for the sync-state stream; callers depend on this interface rather than an
 * implementation.
 */
public interface SyncStatusSource {

  Single<MetricaMapKeys> observe();

}
