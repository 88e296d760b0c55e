/*
 * Declares one lookup that takes a set of long ids and returns an RxJava Observable emitting lists
 * of GarroRia domain objects.
 */
package dalmerio;

import java.util.List;
import java.util.Set;

import io.reactivex.Observable;


import app.domain.garroria.GarroRia;
public interface GarroRiaRepository {
    Observable<List<GarroRia>> findByIds(Set<Long> code);
}
