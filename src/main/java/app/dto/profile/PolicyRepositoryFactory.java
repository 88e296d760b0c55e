package app.dto.profile;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.entity.profile.UserProfile;

import app.mapper.Mapper;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import ru.brabetix.app.data.core.db.AppDb;

/**
 * Each get() builds a new PolicyRepositoryImpl and calls get() on every provider. Whether
 * dependencies are shared between repositories is decided by the providers.
 */
public final class PolicyRepositoryFactory implements h7.c_2<PolicyRepositoryImpl> {

	private final n8.a_2<AppDb> databaseProvider;
	private final n8.a_2<MobileApi> apiProvider;
	/**
	 * Supplies the TokenRefreshHandler that wraps every server call in the repository.
	 */
	private final n8.a_2<TokenRefreshHandler> clientProvider;
	private final n8.a_2<Mapper<InsuredPerson, app.entity.profile.Profile>> personToEntityProvider;
	private final n8.a_2<Mapper<app.entity.profile.Profile, Profile>> entityToDomainProvider;
	private final n8.a_2<Mapper<InsuredPerson, UserProfile>> personToDocEntityProvider;
	private final n8.a_2<Mapper<UserProfile, Profile>> docEntityToDomainProvider;
	private final n8.a_2<Mapper<InsuredPerson, Profile>> personToDomainProvider;
	private final n8.a_2<Mapper<InsuredPersonExt, PolicyInfo>> policyToEntityProvider;
	private final n8.a_2<Mapper<PolicyInfo, InsuredPersonExt>> entityToPolicyProvider;

	/**
	 * All ten providers are positional and in the same order as create and the
	 * PolicyRepositoryImpl constructor.
	 */
	public PolicyRepositoryFactory(n8.a_2<AppDb> databaseProvider, n8.a_2<MobileApi> apiProvider, n8.a_2<TokenRefreshHandler> clientProvider,
								   n8.a_2<Mapper<InsuredPerson, app.entity.profile.Profile>> personToEntityProvider,
								   n8.a_2<Mapper<app.entity.profile.Profile, Profile>> entityToDomainProvider,
								   n8.a_2<Mapper<InsuredPerson, UserProfile>> personToDocEntityProvider,
								   n8.a_2<Mapper<UserProfile, Profile>> docEntityToDomainProvider,
								   n8.a_2<Mapper<InsuredPerson, Profile>> personToDomainProvider,
								   n8.a_2<Mapper<InsuredPersonExt, PolicyInfo>> policyToEntityProvider,
								   n8.a_2<Mapper<PolicyInfo, InsuredPersonExt>> entityToPolicyProvider) {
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
	 * Static entry point that only forwards to the constructor with the arguments in the same
	 * order.
	 */
	public static PolicyRepositoryFactory create(n8.a_2<AppDb> databaseProvider, n8.a_2<MobileApi> apiProvider, n8.a_2<TokenRefreshHandler> clientProvider,
												 n8.a_2<Mapper<InsuredPerson, app.entity.profile.Profile>> personToEntityProvider,
												 n8.a_2<Mapper<app.entity.profile.Profile, Profile>> entityToDomainProvider,
												 n8.a_2<Mapper<InsuredPerson, UserProfile>> personToDocEntityProvider,
												 n8.a_2<Mapper<UserProfile, Profile>> docEntityToDomainProvider,
												 n8.a_2<Mapper<InsuredPerson, Profile>> personToDomainProvider,
												 n8.a_2<Mapper<InsuredPersonExt, PolicyInfo>> policyToEntityProvider,
												 n8.a_2<Mapper<PolicyInfo, InsuredPersonExt>> entityToPolicyProvider) {
		return new PolicyRepositoryFactory(databaseProvider, apiProvider, clientProvider, personToEntityProvider, entityToDomainProvider,
				personToDocEntityProvider, docEntityToDomainProvider, personToDomainProvider, policyToEntityProvider, entityToPolicyProvider);
	}

	@Override
	public PolicyRepositoryImpl get() {
		// Argument order matches the PolicyRepositoryImpl constructor. The seven mapper types are
		// all distinct, so a swapped pair fails to compile.
		return new PolicyRepositoryImpl(databaseProvider.get(), apiProvider.get(), clientProvider.get(),
				personToEntityProvider.get(), entityToDomainProvider.get(),
				personToDocEntityProvider.get(), docEntityToDomainProvider.get(),
				personToDomainProvider.get(), policyToEntityProvider.get(), entityToPolicyProvider.get());
	}
}
