package app.agreement;

import agreement2.AgreementProvider;

import app.security.prefs.SettingsStore;

import h7.c_2;

import n8.a_2;

/**
 * Builds an AgreementStore from a source provider and a preferences provider.
 */
public final class AgreementStoreFactory implements c_2<AgreementStore> {

    private final a_2<AgreementProvider> sourceProvider;
    private final a_2<SettingsStore> preferencesProvider;

    public AgreementStoreFactory(a_2<AgreementProvider> sourceProvider,
                                 a_2<SettingsStore> preferencesProvider) {
        this.sourceProvider = sourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static AgreementStoreFactory create(a_2<AgreementProvider> sourceProvider,
                                               a_2<SettingsStore> preferencesProvider) {
        return new AgreementStoreFactory(sourceProvider, preferencesProvider);
    }

    @Override
    public AgreementStore get() {
        // Both providers are read on every get(), so each call makes a fresh AgreementStore.
        return new AgreementStore(sourceProvider.get(), preferencesProvider.get());
    }
}
