/*
 * Dagger factory that turns a settings-store provider into FlagStoreImpl instances, with create as
 * its static entry point.
 */
package app.flags;

import app.security.prefs.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FlagStoreImpl over the settings on every get(); the component scopes it.
 */
public final class FlagStoreFactory implements Factory<FlagStoreImpl> {
    private final Provider<SettingsStore> settingsProvider;

    public FlagStoreFactory(Provider<SettingsStore> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static FlagStoreFactory create(Provider<SettingsStore> settingsProvider) {
        return new FlagStoreFactory(settingsProvider);
    }

    @Override
    public FlagStoreImpl get() {
        // The settings store is taken from the provider at each call, not in the constructor.
        return new FlagStoreImpl(settingsProvider.get());
    }
}
