package app.domain.garroria;

import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Looks up GarroRia entries for the given set of ids.
 */
public interface GarroRiaRepository {
    Observable<List<GarroRia>> findByIds(Set<Long> ids);
}
