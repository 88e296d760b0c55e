package app.dto.profile;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;

import l7.l_2;
import l7.s_2;

/**
 * Reads the insured person's profile from the local database and syncs it and its policy info with
 * the server.
 */
public interface PolicyRepository {

	l_2<Profile> observeInsuredPersons();

	l_2<Profile> observeActiveInsuredPersons();

	s_2<Profile> loadInsuredPersons();

	l7.b_2 syncInsuredPersons();

	s_2<InsuredPersonExt> updatePolicyInfo(long impId, InsuredPersonExt policyInfo);

	l7.b_2 deleteInsuredPerson(long impId);

	s_2<InsuredPersonExt> savePolicyInfo(InsuredPersonExt policyInfo);

	s_2<Profile> refreshInsuredPersons();
}
