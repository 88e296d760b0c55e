package app.dto.profile;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.entity.profile.UserProfile;

import app.logging.AppLogger;
import app.mapper.Mapper;
import app.util.CollectionUtils;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import java.util.List;

import l7.l_2;
import l7.s_2;
import l7.w_2;

import ru.brabetix.app.data.core.db.AppDb;

/**
 * Profile data comes in two local forms. UserProfile rows are written by syncInsuredPersons and
 * refreshInsuredPersons. Profile entity rows are written by deleteInsuredPerson.
 */
public final class PolicyRepositoryImpl implements PolicyRepository {

	private final AppDb db;
	private final MobileApi mobileApi;
	private final TokenRefreshHandler tokenRefreshHandler;
	private final Mapper<InsuredPerson, app.entity.profile.Profile> personToEntityMapper;
	private final Mapper<app.entity.profile.Profile, Profile> entityToDomainMapper;
	private final Mapper<InsuredPerson, UserProfile> personToDocEntityMapper;
	private final Mapper<UserProfile, Profile> docEntityToDomainMapper;
	private final Mapper<InsuredPerson, Profile> personToDomainMapper;
	private final Mapper<InsuredPersonExt, PolicyInfo> policyToEntityMapper;
	private final Mapper<PolicyInfo, InsuredPersonExt> entityToPolicyMapper;

	public PolicyRepositoryImpl(AppDb db, MobileApi mobileApi, TokenRefreshHandler tokenRefreshHandler,
			Mapper<InsuredPerson, app.entity.profile.Profile> personToEntityMapper,
			Mapper<app.entity.profile.Profile, Profile> entityToDomainMapper,
			Mapper<InsuredPerson, UserProfile> personToDocEntityMapper,
			Mapper<UserProfile, Profile> docEntityToDomainMapper,
			Mapper<InsuredPerson, Profile> personToDomainMapper,
			Mapper<InsuredPersonExt, PolicyInfo> policyToEntityMapper,
			Mapper<PolicyInfo, InsuredPersonExt> entityToPolicyMapper) {
		this.db = db;
		this.mobileApi = mobileApi;
		this.tokenRefreshHandler = tokenRefreshHandler;
		this.personToEntityMapper = personToEntityMapper;
		this.entityToDomainMapper = entityToDomainMapper;
		this.personToDocEntityMapper = personToDocEntityMapper;
		this.docEntityToDomainMapper = docEntityToDomainMapper;
		this.personToDomainMapper = personToDomainMapper;
		this.policyToEntityMapper = policyToEntityMapper;
		this.entityToPolicyMapper = entityToPolicyMapper;
	}

	private void saveDocEntity(UserProfile docEntity) throws Exception {
		db.profileDao().insertUserProfile(docEntity);
	}

	/**
	 * Only the first row is used. A null or empty list gives an empty profile instead of an error.
	 */
	private Profile mapEntityPersons(List entities) throws Exception {
		return CollectionUtils.isNullOrEmpty(entities) ? Profile.empty().build() : entityToDomainMapper.map((app.entity.profile.Profile) entities.get(0));
	}

	private Profile mapDocEntityList(List docEntities) throws Exception {
		return CollectionUtils.isNullOrEmpty(docEntities) ? Profile.empty().build() : docEntityToDomainMapper.map((UserProfile) docEntities.get(0));
	}

	private PolicyInfo toPolicyEntity(InsuredPersonExt policyInfo) throws Exception {
		return policyToEntityMapper.map(policyInfo);
	}

	/**
	 * The server call goes through tokenRefreshHandler, with the expected response class
	 * PolicyInfo.
	 */
	private w_2 sendPolicyUpdate(long impId, PolicyInfo policyEntity) throws Exception {
		return tokenRefreshHandler.handleSingle(mobileApi.updateUserProfilePolicy(impId, policyEntity), PolicyInfo.class);
	}

	private PolicyInfo toPolicyEntityForSave(InsuredPersonExt policyInfo) throws Exception {
		return policyToEntityMapper.map(policyInfo);
	}

	private w_2 sendPolicySave(PolicyInfo policyEntity) throws Exception {
		return tokenRefreshHandler.handleSingle(mobileApi.updateUserProfile(policyEntity), PolicyInfo.class);
	}

	private Profile mapDocEntityListForSync(List docEntities) throws Exception {
		return CollectionUtils.isNullOrEmpty(docEntities) ? Profile.empty().build() : docEntityToDomainMapper.map((UserProfile) docEntities.get(0));
	}

	private l7.b_2 saveDocEntityAsync(UserProfile docEntity) {
		return l7.b_2.q(() -> saveDocEntity(docEntity));
	}

	private l7.d_2 savePersonEntityAsync(app.entity.profile.Profile personEntity) {
		return l7.b_2.q(() -> savePersonEntity(personEntity));
	}

	private void persistInsuredPerson(InsuredPerson p) throws Exception {
		saveDocEntityAsync(personToDocEntityMapper.map(p)).f();
	}

	// Logs the failure and falls back to an empty profile.
	private static Profile onErrorDefault(Throwable t) throws Exception {
		AppLogger.logError(t);
		return Profile.empty().build();
	}

	private void savePersonEntity(app.entity.profile.Profile entity) throws Exception {
		db.profileDao().insertProfile(entity);
	}

	@Override
	public s_2<InsuredPersonExt> updatePolicyInfo(long impId, InsuredPersonExt policyInfo) {
		return s_2.t(() -> toPolicyEntity(policyInfo))
				.p(policyEntity -> sendPolicyUpdate(impId, policyEntity))
				.w(entityToPolicyMapper::map);
	}

	@Override
	public s_2<Profile> loadInsuredPersons() {
		// Reads UserProfile rows and uses only the first, as mapDocEntityListForSync does.
		return db.profileDao().getUserProfiles()
				.w(this::mapDocEntityListForSync);
	}

	@Override
	public l_2<Profile> observeInsuredPersons() {
		// Watches Profile entity rows, not the UserProfile rows used by
		// observeActiveInsuredPersons.
		return db.profileDao().observeProfiles()
				.V(this::mapEntityPersons);
	}

	@Override
	public l7.b_2 syncInsuredPersons() {
		// Stores the fetched person as a UserProfile row. That row feeds loadInsuredPersons and
		// observeActiveInsuredPersons.
		return tokenRefreshHandler.handleSingle(mobileApi.getUserProfile(), InsuredPerson.class)
				.w(personToDocEntityMapper::map)
				.q(this::saveDocEntityAsync);
	}

	@Override
	public s_2<InsuredPersonExt> savePolicyInfo(InsuredPersonExt policyInfo) {
		// Same flow as updatePolicyInfo, but without an impId and using the updateUserProfile
		// endpoint.
		return s_2.t(() -> toPolicyEntityForSave(policyInfo))
				.p(this::sendPolicySave)
				.w(entityToPolicyMapper::map);
	}

	@Override
	public l_2<Profile> observeActiveInsuredPersons() {
		return db.profileDao().observeUserProfiles()
				.V(this::mapDocEntityList);
	}

	@Override
	public l7.b_2 deleteInsuredPerson(long impId) {
		// Fetches the person for impId and inserts it as a Profile entity row.
		return tokenRefreshHandler.handleSingle(mobileApi.getUserProfilePolicy(impId), InsuredPerson.class)
				.w(personToEntityMapper::map)
				.q(this::savePersonEntityAsync);
	}

	@Override
	public s_2<Profile> refreshInsuredPersons() {
		// onErrorDefault logs any failure and returns an empty profile. Subscribers therefore
		// cannot tell a failed refresh from an absent profile.
		return tokenRefreshHandler.handleSingle(mobileApi.getUserProfile(), InsuredPerson.class)
				.l(this::persistInsuredPerson)
				.w(personToDomainMapper::map)
				.y(PolicyRepositoryImpl::onErrorDefault);
	}
}
