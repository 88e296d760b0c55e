/*
 * Dagger factory that builds an AgreementStore from an agreement provider and a settings store.
 */
package app.agreement;

import agreement2.AgreementProvider;

import app.security.prefs.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementStoreFactory implements Factory<AgreementStore> {

    private final Provider<AgreementProvider> sourceProvider;
    private final Provider<SettingsStore> preferencesProvider;

    public AgreementStoreFactory(Provider<AgreementProvider> sourceProvider,
                                 Provider<SettingsStore> preferencesProvider) {
        this.sourceProvider = sourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static AgreementStoreFactory create(Provider<AgreementProvider> sourceProvider,
                                               Provider<SettingsStore> preferencesProvider) {
        return new AgreementStoreFactory(sourceProvider, preferencesProvider);
    }

    @Override
    public AgreementStore get() {
        // Both providers are read on each get(), so every call returns a new AgreementStore
        // instance.
        return new AgreementStore(sourceProvider.get(), preferencesProvider.get());
    }
}
