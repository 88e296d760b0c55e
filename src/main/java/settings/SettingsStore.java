package settings;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Keeps the onboarding blocker in the app preferences. Until the blocker is cleared the app opens
 * the onboarding on its first start; clearing it is remembered, so the onboarding opens once.
 */
public class SettingsStore {

    private static final String BLOCKER_CLEARED = "ONBOARDING_BLOCKER_CLEARED";

    private final app.security.prefs.SettingsStore preferences;

    public SettingsStore(app.security.prefs.SettingsStore preferences) {
        this.preferences = preferences;
    }

    /**
     * Emits true once the blocker has been cleared, false before.
     */
    public Single<Boolean> observeBlocker() {
        return Single.fromCallable(() -> preferences.getBoolean(BLOCKER_CLEARED, false));
    }

    public Completable clearBlocker() {
        return Completable.fromAction(() -> preferences.putBoolean(BLOCKER_CLEARED, true));
    }
}
