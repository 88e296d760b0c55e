/*
 * Declares the reactive policy operations. Single calls give one value or an error, Observable
 * calls may emit repeatedly, and Completable calls only signal completion or failure. The default
 * methods at the end forward to abstract ones under other names, so an implementation supplies
 * only the abstract set.
 */
package ru.brabetix.app.domain.policy;

import java.util.List;

import app.data.policies.PolicyListItem;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface PolicyRepository {

    Single<PolicyPeriod> observePeriod();

    Observable<List<Policy>> observePolicies();

    Single<Integer> observeCount();

    Completable deletePolicy(long id);

    Single<Policy> observeActivePolicy();

    Observable<Policy> findCurrentPolicy();

    Completable setActivePolicy(long id);

    Completable refreshPolicies();

    Single<Policy> observePolicy(long id);

    /**
     * The result type is nested in the implementation class, so this interface depends on
     * PolicyRepositoryImpl.
     */
    Single<PolicyRepositoryImpl.PolicyChangeResult> checkPolicyChange();

    boolean isSelectionEmpty(List<PolicyListItem> items);

    Observable<Policy> findPolicy(long id);

    List<PolicyListItem> buildPolicyItems(List<Policy> policies, Policy current);

    // The names below are used by the payment and home screens for the calls above.

    default Single<Policy> getPolicy(long id) {
        return observePolicy(id);
    }

    default Observable<Policy> observeSelectedPolicy() {
        return findCurrentPolicy();
    }

    default Single<PolicyPeriod> getPolicyPeriod() {
        return observePeriod();
    }

    default Observable<List<Policy>> getPolicies() {
        return observePolicies();
    }

}
