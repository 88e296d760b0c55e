/*
 * Declares the two franchise queries, each returning an RxJava Observable of result lists.
 */
package app.franchise2;

import java.util.List;

import io.reactivex.Observable;

public abstract class FranchiseDao {

  public abstract Observable<List<Franchise>> findByPolicy(long id);

  public abstract Observable<List<Franchise>> findByPolicyAndClinic(long idPolicy, long idClinic);
}
