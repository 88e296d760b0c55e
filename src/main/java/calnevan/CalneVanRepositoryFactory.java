/*
 * Builds a CalneVanRepository from the three providers' current values each time get() is called.
 * create is a static shorthand for the constructor.
 */
package calnevan;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CalneVanRepository. The three providers are only read inside get(),
 * never at construction.
 */
public final class CalneVanRepositoryFactory implements Factory<CalneVanRepository> {
    private final Provider<Mapper<CalneVan, app.privacy.CalneVan>> mapperProvider;

    private final Provider<TokenRefreshHandler> storeProvider;

    private final Provider<MobileApi> configProvider;

    public CalneVanRepositoryFactory(
            Provider<Mapper<CalneVan, app.privacy.CalneVan>> mapperProvider,
            Provider<TokenRefreshHandler> storeProvider, Provider<MobileApi> configProvider
    ) {
        this.mapperProvider = mapperProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    /**
     * Only stores the providers, so it can be called before any of them can supply a value.
     */
    public static CalneVanRepositoryFactory create(
            Provider<Mapper<CalneVan, app.privacy.CalneVan>> mapperProvider,
            Provider<TokenRefreshHandler> storeProvider, Provider<MobileApi> configProvider) {
        return new CalneVanRepositoryFactory(mapperProvider, storeProvider, configProvider);
    }

    @Override
    public CalneVanRepository get() {
        // Makes a new repository on every call and caches nothing. Whether its dependencies are
        // shared depends only on what each provider returns.
        return new CalneVanRepository(mapperProvider.get(), storeProvider.get(),
                configProvider.get());
    }

}
