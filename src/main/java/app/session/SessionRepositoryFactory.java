/*
 * Dagger factory that holds four providers. On each get() it pulls one instance from every
 * provider and builds a new SessionRepositoryImpl from them. create() is a static shortcut for the
 * constructor. Nothing is cached here, so repeated get() calls yield distinct repository objects.
 */
package app.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth2.AuthRepository;

import app.encoding.TextEncoder;

import app.keys.SyncSource;

import app.security.prefs.SettingsStore;

public final class SessionRepositoryFactory implements Factory<SessionRepositoryImpl> {
    private final Provider<AuthRepository> storageFactory;
    private final Provider<SyncSource> sourceFactory;
    private final Provider<SettingsStore> preferencesFactory;
    private final Provider<TextEncoder> tokenSourceFactory;

    /**
     * Provider order matters: auth repository, sync source, settings store, then text encoder,
     * matching the argument order of the SessionRepositoryImpl constructor.
     */
    public SessionRepositoryFactory(Provider<AuthRepository> provider, Provider<SyncSource> provider2, Provider<SettingsStore> provider3, Provider<TextEncoder> provider4) {
        this.storageFactory = provider;
        this.sourceFactory = provider2;
        this.preferencesFactory = provider3;
        this.tokenSourceFactory = provider4;
    }

    public static SessionRepositoryFactory create(Provider<AuthRepository> provider, Provider<SyncSource> provider2, Provider<SettingsStore> provider3, Provider<TextEncoder> provider4) {
        return new SessionRepositoryFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public SessionRepositoryImpl get() {
        return new SessionRepositoryImpl(this.storageFactory.get(), this.sourceFactory.get(), this.preferencesFactory.get(), this.tokenSourceFactory.get());
    }
}
