/*
 * Contract for watching a boolean flag as an RxJava stream and for setting it asynchronously.
 */
package app.flags2;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface FlagSource {
    Observable<Boolean> observeEnabled();
    Completable setEnabled(boolean enabled);
}
