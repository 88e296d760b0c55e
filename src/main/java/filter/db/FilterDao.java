/*
 * Data access for Filter rows: a public query that takes the released flag as a boolean is backed
 * by an abstract one that takes it as a number, alongside an insert.
 */
package filter.db;

import java.util.List;

import io.reactivex.Observable;

public abstract class FilterDao {

    public void insertInTransaction(Filter filter) {
        insert(filter);
    }

    public Observable<List<Filter>> findByIdAndReleased(int id, boolean isForCheckUp) {
        // Maps true to 1 and false to 0, the same integers FilterDaoImpl writes into the released
        // column.
        return queryByIdAndReleased(id, isForCheckUp ? 1 : 0);
    }


    abstract Observable<List<Filter>> queryByIdAndReleased(int id, int isForCheckUp);

    public abstract void insert(Filter filter);
}
