package app.domain.garroria;

import java.util.List;
import java.util.Set;

import l7.l_2;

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
    public l_2<List<GarroRia>> findByIds(Set<Long> ids) {
        return dataSource.findByIds(ids);
    }
}
