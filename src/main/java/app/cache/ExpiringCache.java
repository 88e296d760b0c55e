/*
 * Contract for storing a timestamp under a key and observing how much time is left for that key.
 */
package app.cache;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ExpiringCache {

  Completable saveTimestamp(String key);

  Observable<Long> observeTimeLeft(String key);

}
