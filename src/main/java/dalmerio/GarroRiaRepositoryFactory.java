package dalmerio;

import h7.c_2;
import n8.a_2;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import domain.MedicalHelp;
import entity.MedicalHelpDb;
import app.mapper.Mapper;

/**
 * Builds a GarroRiaRepositoryImpl from its five providers.
 */
public final class GarroRiaRepositoryFactory implements c_2<GarroRiaRepositoryImpl> {

    private final a_2<MobileApi> apiProvider;
    private final a_2<AppDb> databaseProvider;
    private final a_2<Mapper<GarroRiaDto, MedicalHelpDb>> dtoMapperProvider;
    private final a_2<Mapper<MedicalHelpDb, MedicalHelp>> entityMapperProvider;
    private final a_2<TokenRefreshHandler> schedulerProvider;

    /**
     * The parameters follow the order of the GarroRiaRepositoryImpl constructor (api, database,
     * scheduler, dtoMapper, entityMapper), which differs from the order the fields are declared
     * in.
     */
    public GarroRiaRepositoryFactory(a_2<MobileApi> apiProvider,
                                        a_2<AppDb> databaseProvider,
                                        a_2<TokenRefreshHandler> schedulerProvider,
                                        a_2<Mapper<GarroRiaDto, MedicalHelpDb>> dtoMapperProvider,
                                        a_2<Mapper<MedicalHelpDb, MedicalHelp>> entityMapperProvider) {
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.dtoMapperProvider = dtoMapperProvider;
        this.entityMapperProvider = entityMapperProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static GarroRiaRepositoryFactory create(
            a_2<MobileApi> apiProvider,
            a_2<AppDb> databaseProvider,
            a_2<TokenRefreshHandler> schedulerProvider,
            a_2<Mapper<GarroRiaDto, MedicalHelpDb>> dtoMapperProvider,
            a_2<Mapper<MedicalHelpDb, MedicalHelp>> entityMapperProvider) {

        return new GarroRiaRepositoryFactory(
                apiProvider,
                databaseProvider,
                schedulerProvider,
                dtoMapperProvider,
                entityMapperProvider
        );
    }

    /**
     * Each call asks every provider again and returns a new repository, and nothing is cached
     * here.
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
