/*
 * Answers id lookups through the AppDb DAO. findByIds queries the DAO and maps each emitted list
 * of data-layer entities into domain GarroRia objects with the entity mapper.
 */
package dalmerio;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;

import app.domain.garroria.GarroRia;
public final class GarroRiaRepositoryImpl implements GarroRiaRepository {

    private final MobileApi api;
    private final AppDb database;
    private final Mapper<GarroRiaDto, app.data.garroria.GarroRia> dtoMapper;
    private final Mapper<app.data.garroria.GarroRia, GarroRia> entityMapper;
    private final TokenRefreshHandler scheduler;

    public GarroRiaRepositoryImpl(MobileApi api,
                                     AppDb database,
                                     TokenRefreshHandler scheduler,
                                     Mapper<GarroRiaDto, app.data.garroria.GarroRia> dtoMapper,
                                     Mapper<app.data.garroria.GarroRia, GarroRia> entityMapper) {
        this.api = api;
        this.database = database;
        this.dtoMapper = dtoMapper;
        this.entityMapper = entityMapper;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<List<GarroRia>> findByIds(Set<Long> codes) {
        // The set is copied into an ArrayList in its iteration order for the DAO call, and an
        // empty set gives an empty list. mapList runs once for each list the DAO Observable emits.
        return database.garroRiaDao().findByIds(new ArrayList<>(codes))
                .map(entityMapper::mapList);
    }
}
