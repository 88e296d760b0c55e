package modules;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import config.Config;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.sync.SyncStatusSource;

/**
 * Supplies a SyncStatusSource via NetworkModule.provideSyncStatusSource from a MobileApi, a
 * TokenRefreshHandler and a Config.
 */
public final class RepositoryFactory implements Factory<SyncStatusSource> {
    private final NetworkModule module;

    private final Provider<MobileApi> apiProvider;

    private final Provider<TokenRefreshHandler> cacheProvider;

    private final Provider<Config> mapperProvider;

    public RepositoryFactory(NetworkModule module, Provider<MobileApi> apiProvider,
                             Provider<TokenRefreshHandler> cacheProvider,
                             Provider<Config> mapperProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SyncStatusSource get() {
        // Each get() asks all three providers again. Instance reuse depends entirely on them.
        return provideRepository(module, apiProvider.get(), cacheProvider.get(), mapperProvider.get());
    }

    public static RepositoryFactory create(NetworkModule module,
                                           Provider<MobileApi> apiProvider,
                                           Provider<TokenRefreshHandler> cacheProvider,
                                           Provider<Config> mapperProvider) {
        return new RepositoryFactory(module, apiProvider, cacheProvider, mapperProvider);
    }

    /**
     * The argument order must match provideSyncStatusSource: MobileApi, TokenRefreshHandler,
     * Config. A null result throws NullPointerException.
     */
    public static SyncStatusSource provideRepository(NetworkModule instance, MobileApi api,
                                                     TokenRefreshHandler cache, Config mapper) {
        return Preconditions.checkNotNull(instance.provideSyncStatusSource(api, cache, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
