package app.cache;

import l7.Completable;
import l7.Observable;

/**
 * The same key must be used for saveTimestamp and observeTimeLeft.
 */
public interface ExpiringCache {

  Completable saveTimestamp(String key);

  Observable<Long> observeTimeLeft(String key);

}
