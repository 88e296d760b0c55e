package app.domain.garroria;

import java.util.List;
import java.util.Set;

import l7.l_2;

/**
 * Looks up GarroRia entries for the given set of ids.
 */
public interface GarroRiaRepository {
    l_2<List<GarroRia>> findByIds(Set<Long> ids);
}
