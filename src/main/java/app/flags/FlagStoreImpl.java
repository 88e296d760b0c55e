package app.flags;

import app.security.prefs.SettingsStore;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The unread-chat-messages flag. It is kept in the settings so it survives a restart, and the
 * relay hands every change to the observers of this instance, so the component shares one.
 */
public final class FlagStoreImpl implements FlagStore {
    private static final String UNREAD_MESSAGES_KEY = "UNREAD_MESSAGES";

    private final SettingsStore settingsStore;
    private BehaviorRelay<Boolean> relay;

    public FlagStoreImpl(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    /**
     * The stored value is read on first use, not in the constructor.
     */
    private synchronized BehaviorRelay<Boolean> relay() {
        if (relay == null) {
            relay = BehaviorRelay.createDefault(settingsStore.getBoolean(UNREAD_MESSAGES_KEY, false));
        }
        return relay;
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        return Observable.defer(this::relay).distinctUntilChanged();
    }

    @Override
    public Completable setEnabled(boolean enabled) {
        return Completable.fromAction(() -> {
            settingsStore.putBoolean(UNREAD_MESSAGES_KEY, enabled);
            relay().accept(enabled);
        });
    }
}
