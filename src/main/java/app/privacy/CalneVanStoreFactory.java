package app.privacy;

import app.security.prefs.SettingsStore;

import h7.c_2;

import n8.a_2;

import calnevan.CalneVanSource;

/**
 * Builds a CalneVanStore from its source and preferences providers.
 */
public final class CalneVanStoreFactory implements c_2<CalneVanStore> {

    private final a_2<CalneVanSource> policySourceProvider;
    private final a_2<SettingsStore> preferencesProvider;

    public CalneVanStoreFactory(a_2<CalneVanSource> policySourceProvider,
                                          a_2<SettingsStore> preferencesProvider) {
        this.policySourceProvider = policySourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Equivalent to the constructor.
     */
    public static CalneVanStoreFactory create(a_2<CalneVanSource> policySourceProvider,
                                                        a_2<SettingsStore> preferencesProvider) {
        return new CalneVanStoreFactory(policySourceProvider, preferencesProvider);
    }

    @Override
    public CalneVanStore get() {
        // Both providers are read on every call, so no CalneVanStore instance is shared
        // between get() calls.
        return new CalneVanStore(policySourceProvider.get(), preferencesProvider.get());
    }

}
