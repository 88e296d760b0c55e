/*
 * Dagger factory for PolicyRepositoryImpl that holds one Provider for each of the ten constructor
 * dependencies: the database, the mobile API, the token refresh handler and seven mappers.
 * Construction comes in two steps: create, or the constructor, only stores the providers, and
 * nothing is resolved until get is called. Each get call asks every provider for a value and
 * passes the results by position to a new PolicyRepositoryImpl. The factory caches no repository,
 * so any sharing of instances comes from the providers or from whatever wraps the factory in the
 * graph.
 */
package app.dto.profile;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.entity.profile.UserProfile;

import app.mapper.Mapper;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import ru.brabetix.app.data.core.db.AppDb;

public final class PolicyRepositoryFactory implements dagger.internal.Factory<PolicyRepositoryImpl> {

	/**
	 * Resolved only inside get and never at construction, so a provider may refer to a binding
	 * that is not ready when the factory is made.
	 */
	private final javax.inject.Provider<AppDb> databaseProvider;
	private final javax.inject.Provider<MobileApi> apiProvider;
	private final javax.inject.Provider<TokenRefreshHandler> clientProvider;
	/**
	 * The seven mapper providers all have distinct generic types, so passing them in the wrong
	 * order fails to compile rather than wiring the wrong mapper.
	 */
	private final javax.inject.Provider<Mapper<InsuredPerson, app.entity.profile.Profile>> personToEntityProvider;
	private final javax.inject.Provider<Mapper<app.entity.profile.Profile, Profile>> entityToDomainProvider;
	private final javax.inject.Provider<Mapper<InsuredPerson, UserProfile>> personToDocEntityProvider;
	private final javax.inject.Provider<Mapper<UserProfile, Profile>> docEntityToDomainProvider;
	private final javax.inject.Provider<Mapper<InsuredPerson, Profile>> personToDomainProvider;
	private final javax.inject.Provider<Mapper<InsuredPersonExt, PolicyInfo>> policyToEntityProvider;
	private final javax.inject.Provider<Mapper<PolicyInfo, InsuredPersonExt>> entityToPolicyProvider;

	public PolicyRepositoryFactory(javax.inject.Provider<AppDb> databaseProvider, javax.inject.Provider<MobileApi> apiProvider, javax.inject.Provider<TokenRefreshHandler> clientProvider,
								   javax.inject.Provider<Mapper<InsuredPerson, app.entity.profile.Profile>> personToEntityProvider,
								   javax.inject.Provider<Mapper<app.entity.profile.Profile, Profile>> entityToDomainProvider,
								   javax.inject.Provider<Mapper<InsuredPerson, UserProfile>> personToDocEntityProvider,
								   javax.inject.Provider<Mapper<UserProfile, Profile>> docEntityToDomainProvider,
								   javax.inject.Provider<Mapper<InsuredPerson, Profile>> personToDomainProvider,
								   javax.inject.Provider<Mapper<InsuredPersonExt, PolicyInfo>> policyToEntityProvider,
								   javax.inject.Provider<Mapper<PolicyInfo, InsuredPersonExt>> entityToPolicyProvider) {
		this.databaseProvider = databaseProvider;
		this.apiProvider = apiProvider;
		this.clientProvider = clientProvider;
		this.personToEntityProvider = personToEntityProvider;
		this.entityToDomainProvider = entityToDomainProvider;
		this.personToDocEntityProvider = personToDocEntityProvider;
		this.docEntityToDomainProvider = docEntityToDomainProvider;
		this.personToDomainProvider = personToDomainProvider;
		this.policyToEntityProvider = policyToEntityProvider;
		this.entityToPolicyProvider = entityToPolicyProvider;
	}

	/**
	 * Static entry point that only wraps the arguments in a new factory; it takes the providers in
	 * the same order as the constructor.
	 */
	public static PolicyRepositoryFactory create(javax.inject.Provider<AppDb> databaseProvider, javax.inject.Provider<MobileApi> apiProvider, javax.inject.Provider<TokenRefreshHandler> clientProvider,
												 javax.inject.Provider<Mapper<InsuredPerson, app.entity.profile.Profile>> personToEntityProvider,
												 javax.inject.Provider<Mapper<app.entity.profile.Profile, Profile>> entityToDomainProvider,
												 javax.inject.Provider<Mapper<InsuredPerson, UserProfile>> personToDocEntityProvider,
												 javax.inject.Provider<Mapper<UserProfile, Profile>> docEntityToDomainProvider,
												 javax.inject.Provider<Mapper<InsuredPerson, Profile>> personToDomainProvider,
												 javax.inject.Provider<Mapper<InsuredPersonExt, PolicyInfo>> policyToEntityProvider,
												 javax.inject.Provider<Mapper<PolicyInfo, InsuredPersonExt>> entityToPolicyProvider) {
		return new PolicyRepositoryFactory(databaseProvider, apiProvider, clientProvider, personToEntityProvider, entityToDomainProvider,
				personToDocEntityProvider, docEntityToDomainProvider, personToDomainProvider, policyToEntityProvider, entityToPolicyProvider);
	}

	/**
	 * Builds a fresh repository on every call, resolving the providers in declaration order; a
	 * provider that throws makes get throw before any repository exists.
	 */
	@Override
	public PolicyRepositoryImpl get() {
		return new PolicyRepositoryImpl(databaseProvider.get(), apiProvider.get(), clientProvider.get(),
				personToEntityProvider.get(), entityToDomainProvider.get(),
				personToDocEntityProvider.get(), docEntityToDomainProvider.get(),
				personToDomainProvider.get(), policyToEntityProvider.get(), entityToPolicyProvider.get());
	}
}
