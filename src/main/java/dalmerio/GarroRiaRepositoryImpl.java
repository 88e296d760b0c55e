package dalmerio;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import domain.MedicalHelp;
import entity.MedicalHelpDb;
import app.mapper.Mapper;

public final class GarroRiaRepositoryImpl implements GarroRiaRepository {

    private final MobileApi api;
    private final AppDb database;
    private final Mapper<GarroRiaDto, MedicalHelpDb> dtoMapper;
    private final Mapper<MedicalHelpDb, MedicalHelp> entityMapper;
    private final TokenRefreshHandler scheduler;

    public GarroRiaRepositoryImpl(MobileApi api,
                                     AppDb database,
                                     TokenRefreshHandler scheduler,
                                     Mapper<GarroRiaDto, MedicalHelpDb> dtoMapper,
                                     Mapper<MedicalHelpDb, MedicalHelp> entityMapper) {
        this.api = api;
        this.database = database;
        this.dtoMapper = dtoMapper;
        this.entityMapper = entityMapper;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<List<MedicalHelp>> findByIds(Set<Long> codes) {
        // The set is copied into a list for the DAO call, and the list's order is the set's
        // iteration order. Only the local database is read here. The rows go on to
        // entityMapper::mapList.
        return database.garroRiaDao().getByIds(new ArrayList<>(codes))
                .map(entityMapper::mapList);
    }
}
