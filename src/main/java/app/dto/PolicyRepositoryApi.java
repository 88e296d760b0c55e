/*
 * Contract that PolicyRepository implements. Single methods give one value or an error, Observable
 * methods give streams that can emit many times, and Completable methods report only success or
 * failure.
 */
package app.dto;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import ru.brabetix.app.domain.policy.PolicyPeriod;

public interface PolicyRepositoryApi {
    Single<PolicyPeriod> getCurrentPolicy();

    Single<Integer> getUncheckedCount();

    Completable syncPolicyLock(long policyId);

    Single<ru.brabetix.app.domain.policy.Policy> getDefaultRule();

    Observable<ru.brabetix.app.domain.policy.Policy> getPolicyRules();

    Completable savePolicyById(long id);

    Single<ru.brabetix.app.domain.policy.Policy> getRuleById(long policyId);

    Observable<ru.brabetix.app.domain.policy.Policy> getRuleByContract(long policyId);

    Completable saveAllPolicies();
}
