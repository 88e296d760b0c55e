/*
 * Supplies AppDb by handing a Context and a SupportFactory to DatabaseModule.createDatabase. The
 * static provideAppDatabase makes that call and throws through checkNotNull if the module returns
 * null. No instance is kept, so each get calls createDatabase again unless the binding around this
 * factory scopes it.
 */
package app.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.brabetix.app.data.core.db.AppDb;

public final class AppDatabaseFactory implements Factory<AppDb> {
    private final DatabaseModule databaseModule;
    private final Provider<Context> contextProvider;
    private final Provider<net.sqlcipher.database.SupportFactory> passphraseProvider;

    public AppDatabaseFactory(DatabaseModule databaseModule, Provider<Context> contextProvider,
                              Provider<net.sqlcipher.database.SupportFactory> passphraseProvider) {
        this.databaseModule = databaseModule;
        this.contextProvider = contextProvider;
        this.passphraseProvider = passphraseProvider;
    }

    public static AppDatabaseFactory create(DatabaseModule databaseModule,
                                            Provider<Context> contextProvider,
                                            Provider<net.sqlcipher.database.SupportFactory> passphraseProvider) {
        return new AppDatabaseFactory(databaseModule, contextProvider, passphraseProvider);
    }

    public static AppDb provideAppDatabase(DatabaseModule databaseModule, Context context, net.sqlcipher.database.SupportFactory passphrase) {
        return Preconditions.checkNotNull(databaseModule.createDatabase(context, passphrase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDb get() {
        // The Context is fetched before the SupportFactory, so if the Context provider throws, the
        // passphrase provider is never asked and no database is built.
        return provideAppDatabase(databaseModule, contextProvider.get(), passphraseProvider.get());
    }

}
