package app.privacy;

import app.security.prefs.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import calnevan.CalneVanSource;

/**
 * Builds a CalneVanStore from its source and preferences providers.
 */
public final class CalneVanStoreFactory implements Factory<CalneVanStore> {

    private final Provider<CalneVanSource> policySourceProvider;
    private final Provider<SettingsStore> preferencesProvider;

    public CalneVanStoreFactory(Provider<CalneVanSource> policySourceProvider,
                                          Provider<SettingsStore> preferencesProvider) {
        this.policySourceProvider = policySourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Equivalent to the constructor.
     */
    public static CalneVanStoreFactory create(Provider<CalneVanSource> policySourceProvider,
                                                        Provider<SettingsStore> preferencesProvider) {
        return new CalneVanStoreFactory(policySourceProvider, preferencesProvider);
    }

    @Override
    public CalneVanStore get() {
        // Both providers are read on every call, so no CalneVanStore instance is shared
        // between get() calls.
        return new CalneVanStore(policySourceProvider.get(), preferencesProvider.get());
    }

}
