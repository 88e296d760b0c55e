/*
 * Exposes bonuses as RxJava streams: a single one by id, all of them as a list stream, and a sync
 * step that completes or fails.
 */
package data.bonus;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface BonusRepository {
    Single<Bonus> getBonus(long id);

    Observable<List<Bonus>> getBonuses();

    Completable sync();
}
