package app.domain.garroria;

import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Passes every call straight to the dalmerio repository, adding no caching or filtering of its
 * own.
 */
public final class GarroRiaRepositoryImpl implements GarroRiaRepository {

    private final dalmerio.GarroRiaRepository dataSource;

    public GarroRiaRepositoryImpl(dalmerio.GarroRiaRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<List<GarroRia>> findByIds(Set<Long> ids) {
        return dataSource.findByIds(ids);
    }
}
