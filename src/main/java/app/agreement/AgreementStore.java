package app.agreement;

import android.text.TextUtils;

import agreement2.AgreementProvider;

import app.security.prefs.SettingsStore;

import logging.AppLogger;

import l7.b_2;

import l7.s_2;

public class AgreementStore implements AgreementRepository {

    private final AgreementProvider agreementSource;
    private final SettingsStore preferences;

    public AgreementStore(AgreementProvider agreementSource,
                          SettingsStore preferences) {
        this.agreementSource = agreementSource;
        this.preferences = preferences;
    }

    @Override
    public b_2 saveAgreementVersion(String version) {
        // The write is wrapped in a lambda handed to b_2.r and is not run by this call itself.
        return b_2.r(() -> storeVersion(version));
    }

    private Object storeVersion(String version) throws Exception {
        return preferences.putString2("AGREEMENT_VERSION", version);
    }

    @Override
    public s_2<Agreement> observeAgreement() {
        return agreementSource.fetch()
                .w(this::resolveAgreement)
                .y(AgreementStore::defaultAgreement);
    }

    /**
     * If no version is stored yet, the fetched version is saved as accepted and the empty
     * agreement comes back. After that, the fetched agreement is returned only when its version
     * differs from the stored one.
     */
    private Agreement resolveAgreement(Agreement agreement) {
        String acceptedAgreementVersion = preferences.getString("AGREEMENT_VERSION");
        if (TextUtils.isEmpty(acceptedAgreementVersion)) {
            preferences.putString2("AGREEMENT_VERSION", agreement.version());
            return Agreement.builder().build();
        } else {
            return acceptedAgreementVersion.equals(agreement.version()) ?
                    Agreement.builder().build() :
                    agreement;
        }
    }

    /**
     * An upstream failure is logged and replaced by the empty agreement.
     */
    private static Agreement defaultAgreement(Throwable e) throws Exception {
        AppLogger.error(e);
        return Agreement.builder().build();
    }
}
