package profile2;

import app.payment.profile.ProfileDataSource;
import app.security.prefs.SettingsStore;

import h7.c_2;

import n8.a_2;

/**
 * Each get() builds a new ProfileRepositoryImpl; nothing is cached here.
 */
public final class ProfileRepositoryFactory implements c_2<ProfileRepositoryImpl> {

    private final a_2<ProfileDataSource> apiProvider;
    private final a_2<SettingsStore> storageProvider;

    public ProfileRepositoryFactory(a_2<ProfileDataSource> api, a_2<SettingsStore> storage) {
        this.apiProvider = api;
        this.storageProvider = storage;
    }

    public static ProfileRepositoryFactory create(a_2<ProfileDataSource> api, a_2<SettingsStore> storage) {
        return new ProfileRepositoryFactory(api, storage);
    }

    @Override
    public ProfileRepositoryImpl get() {
        // Providers are resolved on every get(), not in the constructor, so each repository
        // receives what they return at that moment.
        return new ProfileRepositoryImpl(apiProvider.get(), storageProvider.get());
    }
}
