/*
 * Exposes one operation whose completion or failure is reported through a Completable.
 */
package app.keys;

import io.reactivex.Completable;

public interface SyncSource {
    Completable load();
}
