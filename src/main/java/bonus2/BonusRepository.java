package bonus2;

import data.bonus.Bonus;
import l7.Completable;
import l7.Observable;
import l7.Single;

import java.util.List;

/**
 * Reads come from the local database; sync pulls remote data into it.
 */
public interface BonusRepository {

    Observable<List<Bonus>> observeAll();

    Completable sync();

    Single<Bonus> getById(long id);
}
