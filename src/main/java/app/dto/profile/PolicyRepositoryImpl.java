/*
 * Implements both the insured-person and the profile repository contracts over the local database
 * and the mobile API, with each profile method delegating to an insured-person one. Reads stream
 * UserProfile or Profile rows from the profile DAO and turn the first row into a domain Profile,
 * or an empty one when there are no rows. Network calls go through
 * tokenRefreshHandler.handleSingle, then mappers turn the response into database rows, written
 * with replace calls, or into domain objects returned to the caller. Nothing runs until a returned
 * stream is subscribed.
 */
package app.dto.profile;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;
import app.entity.profile.UserProfile;

import app.logging.AppLogger;
import app.mapper.Mapper;
import app.util.CollectionUtils;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import ru.brabetix.app.data.core.db.AppDb;

public final class PolicyRepositoryImpl implements PolicyRepository, ProfileRepository {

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
		db.profileDao().replaceUserProfile(docEntity);
	}

	/**
	 * Only the first row counts: a list of two rows maps just the first, and a null or empty list
	 * gives Profile.empty().build() instead of an error.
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
	 * The API Single is wrapped by handleSingle together with PolicyInfo.class as the expected
	 * body type before it reaches the caller.
	 */
	private SingleSource<PolicyInfo> sendPolicyUpdate(long impId, PolicyInfo policyEntity) throws Exception {
		return tokenRefreshHandler.handleSingle(mobileApi.updateUserProfilePolicy(impId, policyEntity), PolicyInfo.class);
	}

	private PolicyInfo toPolicyEntityForSave(InsuredPersonExt policyInfo) throws Exception {
		return policyToEntityMapper.map(policyInfo);
	}

	private SingleSource<PolicyInfo> sendPolicySave(PolicyInfo policyEntity) throws Exception {
		return tokenRefreshHandler.handleSingle(mobileApi.updateUserProfile(policyEntity), PolicyInfo.class);
	}

	private Profile mapDocEntityListForSync(List docEntities) throws Exception {
		return CollectionUtils.isNullOrEmpty(docEntities) ? Profile.empty().build() : docEntityToDomainMapper.map((UserProfile) docEntities.get(0));
	}

	private io.reactivex.Completable saveDocEntityAsync(UserProfile docEntity) {
		return io.reactivex.Completable.fromAction(() -> saveDocEntity(docEntity));
	}

	private io.reactivex.CompletableSource savePersonEntityAsync(app.entity.profile.Profile personEntity) {
		return io.reactivex.Completable.fromAction(() -> savePersonEntity(personEntity));
	}

	/**
	 * Runs inside doOnSuccess, so it blocks the subscribing thread until the row is written; a
	 * failing write throws, and the error travels down the chain.
	 */
	private void persistInsuredPerson(InsuredPerson p) throws Exception {
		saveDocEntityAsync(personToDocEntityMapper.map(p)).blockingAwait();
	}

	// Logs the failure and falls back to an empty profile.
	private static Profile onErrorDefault(Throwable t) throws Exception {
		AppLogger.logError(t);
		return Profile.empty().build();
	}

	private void savePersonEntity(app.entity.profile.Profile entity) throws Exception {
		db.profileDao().replaceProfile(entity);
	}

	@Override
	public Single<InsuredPersonExt> updatePolicyInfo(long impId, InsuredPersonExt policyInfo) {
		// fromCallable defers the mapping until subscription, so a mapper exception arrives as an
		// error signal rather than as a throw from this method.
		return Single.fromCallable(() -> toPolicyEntity(policyInfo))
				.flatMap(policyEntity -> sendPolicyUpdate(impId, policyEntity))
				.map(entityToPolicyMapper::map);
	}

	@Override
	public Single<Profile> loadInsuredPersons() {
		// One-shot read of UserProfile rows, mapped the same way as observeActiveInsuredPersons
		// through an identical helper.
		return db.profileDao().getUserProfilesSingle()
				.map(this::mapDocEntityListForSync);
	}

	@Override
	public Observable<Profile> observeInsuredPersons() {
		return db.profileDao().getProfiles()
				.map(this::mapEntityPersons);
	}

	@Override
	public io.reactivex.Completable syncInsuredPersons() {
		// Fetches the current person, converts it to a UserProfile row and replaces the stored
		// row; the Completable completes only after that write.
		return tokenRefreshHandler.handleSingle(mobileApi.getUserProfile(), InsuredPerson.class)
				.map(personToDocEntityMapper::map)
				.flatMapCompletable(this::saveDocEntityAsync);
	}

	@Override
	public Single<InsuredPersonExt> savePolicyInfo(InsuredPersonExt policyInfo) {
		// Follows the same steps as updatePolicyInfo but sends through updateUserProfile, which
		// takes no person id.
		return Single.fromCallable(() -> toPolicyEntityForSave(policyInfo))
				.flatMap(this::sendPolicySave)
				.map(entityToPolicyMapper::map);
	}

	@Override
	public Observable<Profile> observeActiveInsuredPersons() {
		return db.profileDao().getUserProfiles()
				.map(this::mapDocEntityList);
	}

	@Override
	public io.reactivex.Completable deleteInsuredPerson(long impId) {
		// Requests the person for impId through getUserProfilePolicy, maps it to a Profile row and
		// stores it with replaceProfile.
		return tokenRefreshHandler.handleSingle(mobileApi.getUserProfilePolicy(impId), InsuredPerson.class)
				.map(personToEntityMapper::map)
				.flatMapCompletable(this::savePersonEntityAsync);
	}

	@Override
	public Single<Profile> refreshInsuredPersons() {
		// Fetch, persist, then map to the domain; onErrorReturn sits last, so a failed request, a
		// failed write or a failed mapping is logged and the subscriber gets an empty Profile
		// instead of an error.
		return tokenRefreshHandler.handleSingle(mobileApi.getUserProfile(), InsuredPerson.class)
				.doOnSuccess(this::persistInsuredPerson)
				.map(personToDomainMapper::map)
				.onErrorReturn(PolicyRepositoryImpl::onErrorDefault);
	}

	/**
	 * The profile-contract methods from here on are thin aliases, each returning the matching
	 * insured-person stream unchanged.
	 */
	@Override
	public Observable<Profile> observeProfile() {
		return observeInsuredPersons();
	}

	@Override
	public Observable<Profile> observeUser() {
		return observeInsuredPersons();
	}

	@Override
	public Observable<Profile> observeAllProfiles() {
		return observeActiveInsuredPersons();
	}

	@Override
	public Observable<Profile> observeProfileUpdates() {
		return observeActiveInsuredPersons();
	}

	@Override
	public io.reactivex.Completable refreshProfile() {
		return syncInsuredPersons();
	}

	@Override
	public io.reactivex.Completable clearProfiles() {
		// andThen subscribes to the sync only after the delete completes, so a failed delete skips
		// the sync, while a failed sync still leaves the table emptied.
		return io.reactivex.Completable.fromAction(() -> db.profileDao().deleteUserProfiles())
				.andThen(syncInsuredPersons());
	}

	@Override
	public io.reactivex.Completable deleteProfile(long policyId) {
		return deleteInsuredPerson(policyId);
	}

	@Override
	public Single<Profile> loadAllProfiles() {
		return loadInsuredPersons();
	}

	@Override
	public Single<Profile> loadProfile() {
		return refreshInsuredPersons();
	}

	@Override
	public Single<InsuredPersonExt> updateInsuredPersonExt(InsuredPersonExt insuredPersonExt) {
		return savePolicyInfo(insuredPersonExt);
	}

	/**
	 * The overload with an id routes to the per-policy update; the one without an id routes to the
	 * save call.
	 */
	@Override
	public Single<InsuredPersonExt> updateInsuredPersonExt(long impId, InsuredPersonExt insuredPersonExt) {
		return updatePolicyInfo(impId, insuredPersonExt);
	}
}
