/*
 * Dagger factory that keeps five providers and builds a new GarroRiaRepositoryImpl on every get,
 * taking one value from each provider per call. The static create method takes the same arguments
 * in the same order as the constructor.
 */
package dalmerio;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;

import app.domain.garroria.GarroRia;
/**
 * Builds a GarroRiaRepositoryImpl from its five providers.
 */
public final class GarroRiaRepositoryFactory implements Factory<GarroRiaRepositoryImpl> {

    /**
     * Providers are stored unresolved. Nothing is obtained from them until get runs, so creating
     * the factory does not create any dependency.
     */
    private final Provider<MobileApi> apiProvider;
    private final Provider<AppDb> databaseProvider;
    private final Provider<Mapper<GarroRiaDto, app.data.garroria.GarroRia>> dtoMapperProvider;
    private final Provider<Mapper<app.data.garroria.GarroRia, GarroRia>> entityMapperProvider;
    /**
     * Holds a TokenRefreshHandler provider despite its name, and its value goes into the
     * implementation's scheduler parameter.
     */
    private final Provider<TokenRefreshHandler> schedulerProvider;

    /**
     * The parameters follow the order of the GarroRiaRepositoryImpl constructor (api, database,
     * scheduler, dtoMapper, entityMapper), which differs from the order the fields are declared
     * in.
     */
    public GarroRiaRepositoryFactory(Provider<MobileApi> apiProvider,
                                        Provider<AppDb> databaseProvider,
                                        Provider<TokenRefreshHandler> schedulerProvider,
                                        Provider<Mapper<GarroRiaDto, app.data.garroria.GarroRia>> dtoMapperProvider,
                                        Provider<Mapper<app.data.garroria.GarroRia, GarroRia>> entityMapperProvider) {
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.dtoMapperProvider = dtoMapperProvider;
        this.entityMapperProvider = entityMapperProvider;
    }

    /**
     * Only wraps the constructor, passing the arguments through unchanged.
     */
    public static GarroRiaRepositoryFactory create(
            Provider<MobileApi> apiProvider,
            Provider<AppDb> databaseProvider,
            Provider<TokenRefreshHandler> schedulerProvider,
            Provider<Mapper<GarroRiaDto, app.data.garroria.GarroRia>> dtoMapperProvider,
            Provider<Mapper<app.data.garroria.GarroRia, GarroRia>> entityMapperProvider) {

        return new GarroRiaRepositoryFactory(
                apiProvider,
                databaseProvider,
                schedulerProvider,
                dtoMapperProvider,
                entityMapperProvider
        );
    }

    /**
     * Keeps no instance between calls. Each call invokes every provider's get once and returns a
     * new repository, passing the scheduler provider's value third to match the implementation
     * constructor.
     */
    @Override
    public GarroRiaRepositoryImpl get() {
        return new GarroRiaRepositoryImpl(
                apiProvider.get(),
                databaseProvider.get(),
                schedulerProvider.get(),
                dtoMapperProvider.get(),
                entityMapperProvider.get()
        );
    }
}
