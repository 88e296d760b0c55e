/*
 * Exposes policies as an observable list of domain objects, plus a Completable that refreshes them
 * from their source.
 */
package app.policy;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.brabetix.app.domain.policy.Policy;

public interface PolicyRepository {
    Observable<List<Policy>> getPolicies();
    Completable refreshPolicies();
}
