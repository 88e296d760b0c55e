package app.flags;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Where one on/off flag is kept: its changes can be observed, and it can be set.
 */
public interface FlagStore {

    Observable<Boolean> observeEnabled();

    Completable setEnabled(boolean enabled);
}
