/*
 * Records the current time under a key in a ValueStore, then turns the saved time into a
 * per-second countdown of the remaining one-minute window. saveTimestamp and observeTimeLeft must
 * be given the same key to work together. The countdown starts from the time elapsed when the
 * stored value arrives.
 */
package app.cache;

import app.data.store.ValueStore;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ExpiringCacheImpl implements ExpiringCache {

  private final ValueStore store;

  public ExpiringCacheImpl(ValueStore store) {
    this.store = store;
  }

  @Override
  public Completable saveTimestamp(String key) {
    return store.save(key, System.currentTimeMillis());
  }

  @Override
  public Observable<Long> observeTimeLeft(String key) {
    return store.get(key).flatMapObservable(savedAt -> remainingSeconds(savedAt));
  }

  // Counts down the rest of a one-minute window in milliseconds, or emits -1 once it has passed.
  private static ObservableSource remainingSeconds(Long savedAt) throws Exception {
    // Elapsed milliseconds since the save; a save 15000 ms ago leaves 45000, which starts the
    // countdown, while 60000 or more elapsed emits only -1.
    long timeFromCode = System.currentTimeMillis() - savedAt;
    return timeFromCode < 60000L
            ? countdown(60000L - timeFromCode)
            : Observable.just(-1L);
  }

  private static Observable<Long> countdown(long remaining) {
    // interval waits one second before its first tick 0, so the values run 45000, 44000 and on
    // down to 0, then -1000 at tick 46; takeUntil emits that negative value and then completes.
    return Observable.interval(1L, TimeUnit.SECONDS).map(i -> remainingMillis(remaining, i))
            .takeUntil(left -> left < 0L);
  }

  private static Long remainingMillis(long remaining, Long i) throws Exception {
    return remaining - i * 1000L;
  }

}
