/*
 * Abstract data access for the bonus table: bulk insert, delete all, lookup by id and a stream of
 * all rows.
 */
package app.bonus2;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public abstract class BonusDao {

    abstract void insert(List<Bonus> people);

    public abstract void deleteAll();

    /**
     * Deletes first, then inserts, so the table ends up holding just the given list.
     */
    public void replaceAll(List<Bonus> people) {
        deleteAll();
        insert(people);
    }

    public abstract Single<Bonus> findById(long bonusID);

    public abstract Observable<List<Bonus>> observeAll();
}
