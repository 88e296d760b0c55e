/*
 * Contract for saving and reading one long value per string key.
 */
package app.data.store;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ValueStore {
    Completable save(String key, long value);
    Single<Long> get(String key);
}
