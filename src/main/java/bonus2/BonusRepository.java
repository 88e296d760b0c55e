/*
 * Contract for bonus data: stream the stored list, refresh it from the server, and load one bonus
 * by id.
 */
package bonus2;

import data.bonus.Bonus;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface BonusRepository {

    Observable<List<Bonus>> observeAll();

    Completable sync();

    Single<Bonus> getById(long id);
}
