package app.keys;

import l7.b_2;

/**
 * Implementations supply a single load step.
 */
public interface SyncSource {
    b_2 load();
}
