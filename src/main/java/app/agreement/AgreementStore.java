/*
 * Decides which agreement, if any, must be shown. observeAgreement fetches one from the provider,
 * and resolveAgreement compares its version with the one stored under AGREEMENT_VERSION in
 * preferences. saveAgreementVersion writes to that same key. Any error in the fetch or in
 * resolving is logged and turned into an empty agreement, so the Single never ends in an error
 * from those steps.
 */
package app.agreement;

import android.text.TextUtils;

import agreement2.AgreementProvider;

import app.security.prefs.SettingsStore;

import logging.AppLogger;

import io.reactivex.Completable;

import io.reactivex.Single;

public class AgreementStore implements AgreementRepository {

    private final AgreementProvider agreementSource;
    private final SettingsStore preferences;

    public AgreementStore(AgreementProvider agreementSource,
                          SettingsStore preferences) {
        this.agreementSource = agreementSource;
        this.preferences = preferences;
    }

    @Override
    public Completable saveAgreementVersion(String version) {
        // The write is wrapped in a lambda handed to Completable.fromCallable and is not run by this call itself.
        return Completable.fromCallable(() -> storeVersion(version));
    }

    private Object storeVersion(String version) throws Exception {
        return preferences.putString2("AGREEMENT_VERSION", version);
    }

    @Override
    public Single<Agreement> observeAgreement() {
        return agreementSource.fetch()
                .map(this::resolveAgreement)
                .onErrorReturn(AgreementStore::defaultAgreement);
    }

    private Agreement resolveAgreement(Agreement agreement) {
        String acceptedAgreementVersion = preferences.getString("AGREEMENT_VERSION");
        // With nothing stored yet, the fetched version is saved as accepted and nothing is shown,
        // so a first run never displays the agreement.
        if (TextUtils.isEmpty(acceptedAgreementVersion)) {
            preferences.putString2("AGREEMENT_VERSION", agreement.version());
            return Agreement.builder().build();
        } else {
            // For example, stored "2" with fetched "3" returns the fetched agreement, while stored
            // "3" returns the empty one.
            return acceptedAgreementVersion.equals(agreement.version()) ?
                    Agreement.builder().build() :
                    agreement;
        }
    }

    private static Agreement defaultAgreement(Throwable e) throws Exception {
        AppLogger.error(e);
        return Agreement.builder().build();
    }
}
