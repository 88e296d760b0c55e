package app.policy;

import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.domain.policy.Policy;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import dto.PolicyDto;

import app.mapper.Mapper;

import model.PolicyModel;

/**
 * Provider-based factory. Each get() builds a new PolicyRepositoryImpl from whatever the providers
 * return at that moment. Nothing is cached here.
 */
public final class PolicyRepositoryImplFactory implements dagger.internal.Factory<PolicyRepositoryImpl> {
    private final javax.inject.Provider<MobileApi> sessionProvider;
    private final javax.inject.Provider<AppDb> dbProvider;
    private final javax.inject.Provider<TokenRefreshHandler> helperProvider;
    private final javax.inject.Provider<Mapper<PolicyModel, Policy>> policyMapperProvider;
    /**
     * Despite its name, this supplies the PolicyDto-to-PolicyModel mapper.
     */
    private final javax.inject.Provider<Mapper<PolicyDto, PolicyModel>> entityMapperProvider;
    /**
     * Despite its name, this supplies the PolicyModel-to-PolicyEntity mapper.
     */
    private final javax.inject.Provider<Mapper<PolicyModel, PolicyEntity>> dtoMapperProvider;

    public PolicyRepositoryImplFactory(javax.inject.Provider<MobileApi> sessionProvider,
                                       javax.inject.Provider<AppDb> dbProvider,
                                       javax.inject.Provider<TokenRefreshHandler> helperProvider,
                                       javax.inject.Provider<Mapper<PolicyModel, Policy>> policyMapperProvider,
                                       javax.inject.Provider<Mapper<PolicyDto, PolicyModel>> entityMapperProvider,
                                       javax.inject.Provider<Mapper<PolicyModel, PolicyEntity>> dtoMapperProvider) {
        this.sessionProvider = sessionProvider;
        this.dbProvider = dbProvider;
        this.helperProvider = helperProvider;
        this.policyMapperProvider = policyMapperProvider;
        this.entityMapperProvider = entityMapperProvider;
        this.dtoMapperProvider = dtoMapperProvider;
    }

    public static PolicyRepositoryImplFactory create(javax.inject.Provider<MobileApi> sessionProvider,
                                                     javax.inject.Provider<AppDb> dbProvider,
                                                     javax.inject.Provider<TokenRefreshHandler> helperProvider,
                                                     javax.inject.Provider<Mapper<PolicyModel, Policy>> policyMapperProvider,
                                                     javax.inject.Provider<Mapper<PolicyDto, PolicyModel>> entityMapperProvider,
                                                     javax.inject.Provider<Mapper<PolicyModel, PolicyEntity>> dtoMapperProvider) {
        return new PolicyRepositoryImplFactory(sessionProvider,
                dbProvider,
                helperProvider,
                policyMapperProvider,
                entityMapperProvider,
                dtoMapperProvider);
    }

    @Override
    public PolicyRepositoryImpl get() {
        // The argument order must match the constructor: api, db, token handler, then the domain,
        // model and entity mappers.
        return new PolicyRepositoryImpl(sessionProvider.get(),
                dbProvider.get(),
                helperProvider.get(),
                policyMapperProvider.get(),
                entityMapperProvider.get(),
                dtoMapperProvider.get());
    }
}
