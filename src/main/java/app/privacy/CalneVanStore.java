/*
 * Fetches a CalneVan from its source and decides whether it must be shown by comparing its version
 * with the one stored in preferences. With nothing stored, the fetched version is saved and an
 * empty CalneVan is returned. An equal version also gives an empty one, while a different version
 * returns the fetched policy. Errors are logged and mapped to the empty value.
 */
package app.privacy;

import android.text.TextUtils;

import app.security.prefs.SettingsStore;

import logging.AppLogger;

import io.reactivex.Single;

import calnevan.CalneVanSource;

public class CalneVanStore implements CalneVanRepository {

    private final CalneVanSource policySource;
    private final SettingsStore preferences;

    public CalneVanStore(CalneVanSource policySource,
                                   SettingsStore preferences) {
        this.policySource = policySource;
        this.preferences = preferences;
    }

    @Override
    public Single<CalneVan> observe() {
        return policySource.getPolicy()
                .map(this::resolvePolicy)
                .onErrorReturn(CalneVanStore::defaultPolicy);
    }

    private CalneVan resolvePolicy(CalneVan policy) {
        // Reads and writes the same AGREEMENT_VERSION key that AgreementStore uses, so both
        // classes share one stored version.
        String acceptedPolicyVersion = preferences.getString("AGREEMENT_VERSION");
        if (TextUtils.isEmpty(acceptedPolicyVersion)) {
            preferences.putString2("AGREEMENT_VERSION", policy.version());
            return CalneVan.builder().build();
        } else {
            return acceptedPolicyVersion.equals(policy.version()) ?
                    CalneVan.builder().build() :
                    policy;
        }
    }

    private static CalneVan defaultPolicy(Throwable e) throws Exception {
        AppLogger.error(e);
        return CalneVan.builder().build();
    }
}
