package app.sync;

import app.analytics2.MetricaMapKeys;
import l7.s_2;

/**
 * Contract for the sync-state stream; callers depend on this interface rather than an
 * implementation.
 */
public interface SyncStatusSource {

  s_2<MetricaMapKeys> observe();

}
