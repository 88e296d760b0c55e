package app.policyhash;

import io.reactivex.Observable;

/**
 * Whether chat pushes are shown as notifications: the chat screen turns it off while it is open.
 */
public interface BooleanStore {

    void setValue(boolean value);

    /**
     * Emits the current value on subscribe, then every change.
     */
    Observable<Boolean> observe();
}
