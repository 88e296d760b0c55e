package app.session;

import h7.c_2;

import n8.a_2;

import app.auth2.AuthRepository;

import app.encoding.TextEncoder;

import app.keys.SyncSource;

import app.security.prefs.SettingsStore;

public final class SessionRepositoryFactory implements c_2<SessionRepositoryImpl> {
    private final a_2<AuthRepository> storageFactory;
    private final a_2<SyncSource> sourceFactory;
    private final a_2<SettingsStore> preferencesFactory;
    private final a_2<TextEncoder> tokenSourceFactory;

    public SessionRepositoryFactory(a_2<AuthRepository> provider, a_2<SyncSource> provider2, a_2<SettingsStore> provider3, a_2<TextEncoder> provider4) {
        this.storageFactory = provider;
        this.sourceFactory = provider2;
        this.preferencesFactory = provider3;
        this.tokenSourceFactory = provider4;
    }

    public static SessionRepositoryFactory create(a_2<AuthRepository> provider, a_2<SyncSource> provider2, a_2<SettingsStore> provider3, a_2<TextEncoder> provider4) {
        return new SessionRepositoryFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public SessionRepositoryImpl get() {
        return new SessionRepositoryImpl(this.storageFactory.get(), this.sourceFactory.get(), this.preferencesFactory.get(), this.tokenSourceFactory.get());
    }
}
