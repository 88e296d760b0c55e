/*
 * Declares the reactive contract for insured-person profiles: Observable methods stream stored
 * profiles, Single methods give one result, and Completable methods only signal success or
 * failure.
 */
package app.dto.profile;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface PolicyRepository {

	Observable<Profile> observeInsuredPersons();

	Observable<Profile> observeActiveInsuredPersons();

	Single<Profile> loadInsuredPersons();

	io.reactivex.Completable syncInsuredPersons();

	Single<InsuredPersonExt> updatePolicyInfo(long impId, InsuredPersonExt policyInfo);

	io.reactivex.Completable deleteInsuredPerson(long impId);

	Single<InsuredPersonExt> savePolicyInfo(InsuredPersonExt policyInfo);

	Single<Profile> refreshInsuredPersons();
}
