/*
 * Declares the visit storage operations. replaceAll deletes every row before inserting the new
 * list; in the reverse order the delete would erase the new rows.
 */
package app.data.visit;

import java.util.List;

import io.reactivex.Observable;

public abstract class VisitDao {

    public abstract Observable<List<Visit>> getAll();

    public abstract void insertAll(List<Visit> visit);

    public abstract void deleteAll();

    public void replaceAll(List<Visit> visits) {
        deleteAll();
        insertAll(visits);
    }
}
