/*
 * Dagger factory that produces a SyncSource through AppModule.provideSyncSource. It takes a
 * RequestMapper, the type ApiServiceFactory yields, and a SyncStatusSource, the type
 * RepositoryFactory yields. Its SyncSource is in turn the type UseCaseFactory needs to build a
 * RouterProvider.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.keys.SyncSource;
import app.services.RequestMapper;
import app.sync.SyncStatusSource;

public final class LocalRepositoryFactory implements Factory<SyncSource> {
    /**
     * Module that builds the SyncSource; the factory only supplies its two arguments.
     */
    private final AppModule module;

    /**
     * Supplies the RequestMapper passed first to provideSyncSource.
     */
    private final Provider<RequestMapper> localDataSourceProvider;

    /**
     * Supplies the SyncStatusSource passed second to provideSyncSource.
     */
    private final Provider<SyncStatusSource> remoteDataSourceProvider;

    public LocalRepositoryFactory(AppModule module,
                                  Provider<RequestMapper> localDataSourceProvider,
                                  Provider<SyncStatusSource> remoteDataSourceProvider) {
        this.module = module;
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public SyncSource get() {
        // Both providers are resolved on each call, local first and then remote, before the module
        // runs; no result is cached here.
        return provideLocalRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }

    public static LocalRepositoryFactory create(AppModule module,
                                               Provider<RequestMapper> localDataSourceProvider,
                                               Provider<SyncStatusSource> remoteDataSourceProvider) {
        // Holds the providers without calling them, so nothing is resolved until get().
        return new LocalRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
    }

    public static SyncSource provideLocalRepository(AppModule instance,
                                                    RequestMapper localDataSource,
                                                    SyncStatusSource remoteDataSource) {
        // Throws NullPointerException if provideSyncSource returns null, so a SyncSource obtained
        // here is never null.
        return Preconditions.checkNotNull(instance.provideSyncSource(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
