package app.policyhash;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

/**
 * Keeps the value in memory for the app's lifetime. It starts true, so chat notifications are shown
 * until the chat screen is opened.
 */
public final class BooleanStoreImpl implements BooleanStore {

    private final BehaviorRelay<Boolean> value = BehaviorRelay.createDefault(true);

    public BooleanStoreImpl() {
    }

    @Override
    public void setValue(boolean value) {
        this.value.accept(value);
    }

    @Override
    public Observable<Boolean> observe() {
        return value.hide();
    }
}
