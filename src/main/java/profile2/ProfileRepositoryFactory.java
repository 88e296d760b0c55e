/*
 * Dagger factory for ProfileRepositoryImpl. Each get call builds a new repository, taking the data
 * source and settings store from their providers at that moment rather than when the factory is
 * created.
 */
package profile2;

import app.payment.profile.ProfileDataSource;
import app.security.prefs.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepositoryImpl> {

    private final Provider<ProfileDataSource> apiProvider;
    private final Provider<SettingsStore> storageProvider;

    public ProfileRepositoryFactory(Provider<ProfileDataSource> api, Provider<SettingsStore> storage) {
        this.apiProvider = api;
        this.storageProvider = storage;
    }

    /**
     * Static entry point for generated component code; it behaves the same as the constructor.
     */
    public static ProfileRepositoryFactory create(Provider<ProfileDataSource> api, Provider<SettingsStore> storage) {
        return new ProfileRepositoryFactory(api, storage);
    }

    @Override
    public ProfileRepositoryImpl get() {
        // Nothing is cached, so repeated get calls return distinct repositories.
        return new ProfileRepositoryImpl(apiProvider.get(), storageProvider.get());
    }
}
