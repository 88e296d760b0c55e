/*
 * Dagger factory producing the SyncStatusSource type that LocalRepositoryFactory takes as its
 * remote source. Each get() resolves the MobileApi, TokenRefreshHandler and SchedulerProvider
 * providers afresh and passes them, with the module, to the static provideRepository.
 * provideRepository can also be called directly by code that already has the three arguments.
 */
package modules;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import schedulers.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.sync.SyncStatusSource;

/**
 * Supplies a SyncStatusSource via NetworkModule.provideSyncStatusSource from a MobileApi, a
 * TokenRefreshHandler and a SchedulerProvider.
 */
public final class RepositoryFactory implements Factory<SyncStatusSource> {
    /**
     * Module that builds the result; the factory never inspects it.
     */
    private final NetworkModule module;

    /**
     * Supplies the MobileApi passed first.
     */
    private final Provider<MobileApi> apiProvider;

    /**
     * Supplies the TokenRefreshHandler passed second.
     */
    private final Provider<TokenRefreshHandler> cacheProvider;

    /**
     * Supplies the SchedulerProvider passed third.
     */
    private final Provider<SchedulerProvider> mapperProvider;

    public RepositoryFactory(NetworkModule module, Provider<MobileApi> apiProvider,
                             Provider<TokenRefreshHandler> cacheProvider,
                             Provider<SchedulerProvider> mapperProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SyncStatusSource get() {
        // No caching: every call queries all three providers and the module again, so any sharing
        // of one SyncStatusSource depends on those bindings.
        return provideRepository(module, apiProvider.get(), cacheProvider.get(), mapperProvider.get());
    }

    public static RepositoryFactory create(NetworkModule module,
                                           Provider<MobileApi> apiProvider,
                                           Provider<TokenRefreshHandler> cacheProvider,
                                           Provider<SchedulerProvider> mapperProvider) {
        // Stores the providers unresolved; they are first called in get().
        return new RepositoryFactory(module, apiProvider, cacheProvider, mapperProvider);
    }

    /**
     * The argument order must match provideSyncStatusSource: MobileApi, TokenRefreshHandler,
     * SchedulerProvider. A null result throws NullPointerException.
     */
    public static SyncStatusSource provideRepository(NetworkModule instance, MobileApi api,
                                                     TokenRefreshHandler cache, SchedulerProvider mapper) {
        return Preconditions.checkNotNull(instance.provideSyncStatusSource(api, cache, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
