package app.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.brabetix.app.data.core.db.AppDb;

/**
 * Each get calls createDatabase again, so repeated calls open separate AppDb instances unless the
 * binding is scoped.
 */
public final class AppDatabaseFactory implements Factory<AppDb> {
    private final DatabaseModule databaseModule;
    private final Provider<Context> contextProvider;
    private final Provider<m2.e_2> passphraseProvider;

    public AppDatabaseFactory(DatabaseModule databaseModule, Provider<Context> contextProvider,
                              Provider<m2.e_2> passphraseProvider) {
        this.databaseModule = databaseModule;
        this.contextProvider = contextProvider;
        this.passphraseProvider = passphraseProvider;
    }

    public static AppDatabaseFactory create(DatabaseModule databaseModule,
                                            Provider<Context> contextProvider,
                                            Provider<m2.e_2> passphraseProvider) {
        return new AppDatabaseFactory(databaseModule, contextProvider, passphraseProvider);
    }

    /**
     * If createDatabase returns null, this throws immediately instead of handing a null database
     * to consumers.
     */
    public static AppDb provideAppDatabase(DatabaseModule databaseModule, Context context, m2.e_2 passphrase) {
        return Preconditions.checkNotNull(databaseModule.createDatabase(context, passphrase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDb get() {
        // Context is fetched first, then the passphrase. A failing passphrase provider aborts
        // before any database is opened.
        return provideAppDatabase(databaseModule, contextProvider.get(), passphraseProvider.get());
    }

}
