/*
 * Feeds DatabaseModule.providePassphrase the SecureKeyStore from its provider and returns the
 * resulting SupportFactory. get resolves the store, then the static providePassphraseKey calls the
 * module and rejects a null result with checkNotNull. DatabaseModule.providePassphrase calls
 * getBytes on the value from getStoredKey, so a stored key that is null, or a store that throws,
 * makes this get throw instead of returning a factory.
 */
package app.injection;

import app.security.prefs.SecureKeyStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SupportFactory via DatabaseModule.providePassphrase. Each get reads the key from SecureKeyStore
 * again.
 */
public final class PassphraseFactory implements Factory<net.sqlcipher.database.SupportFactory> {
    private final DatabaseModule databaseModule;
    private final Provider<SecureKeyStore> passphraseSourceProvider;

    public PassphraseFactory(DatabaseModule databaseModule,
                             Provider<SecureKeyStore> passphraseSourceProvider) {
        this.databaseModule = databaseModule;
        this.passphraseSourceProvider = passphraseSourceProvider;
    }

    public static PassphraseFactory create(DatabaseModule databaseModule,
                                           Provider<SecureKeyStore> passphraseSourceProvider) {
        return new PassphraseFactory(databaseModule, passphraseSourceProvider);
    }

    public static net.sqlcipher.database.SupportFactory providePassphraseKey(DatabaseModule databaseModule, SecureKeyStore passphraseSource) {
        return Preconditions
                .checkNotNull(
                        databaseModule.providePassphrase(passphraseSource),
                        "Cannot return null from a non-@Nullable @Provides method"
                );
    }

    @Override
    public net.sqlcipher.database.SupportFactory get() {
        return providePassphraseKey(databaseModule, passphraseSourceProvider.get());
    }

}
