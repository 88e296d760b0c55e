/*
 * Declares two read queries that each return an RxJava Observable of GarroRia lists;
 * GarroRiaDaoImpl supplies the SQL.
 */
package app.data.garroria;

import java.util.List;

import io.reactivex.Observable;

public abstract class GarroRiaDao {

    public abstract Observable<List<GarroRia>> findByIds(List<Long> ids);

    public abstract Observable<List<GarroRia>> findByPolicyId(long policyId);
}
