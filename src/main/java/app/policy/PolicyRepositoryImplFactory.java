/*
 * Supplies PolicyRepositoryImpl to Dagger: each of the six dependencies arrives through its own
 * Provider, and get pulls one instance from every provider and passes them to the repository
 * constructor in parameter order. The providers are stored unchanged and are asked anew on every
 * get.
 */
package app.policy;

import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.domain.policy.Policy;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

/**
 * Holds no cached instance, so every get builds a new repository.
 */
public final class PolicyRepositoryImplFactory implements dagger.internal.Factory<PolicyRepositoryImpl> {
    /**
     * Supplies the MobileApi that becomes the repository's remote source.
     */
    private final javax.inject.Provider<MobileApi> sessionProvider;
    /**
     * Supplies the AppDb from which the repository takes its PolicyDao.
     */
    private final javax.inject.Provider<AppDb> dbProvider;
    /**
     * Supplies the TokenRefreshHandler that wraps the remote call.
     */
    private final javax.inject.Provider<TokenRefreshHandler> helperProvider;
    /**
     * Supplies the mapper from stored policies to domain policies.
     */
    private final javax.inject.Provider<Mapper<app.policy.dao.Policy, Policy>> policyMapperProvider;
    /**
     * Despite its name, this supplies the app.dto.Policy-to-app.policy.dao.Policy mapper.
     */
    private final javax.inject.Provider<Mapper<app.dto.Policy, app.policy.dao.Policy>> entityMapperProvider;
    /**
     * Despite its name, this supplies the app.policy.dao.Policy-to-WrappedPolicy mapper.
     */
    private final javax.inject.Provider<Mapper<app.policy.dao.Policy, WrappedPolicy>> dtoMapperProvider;

    public PolicyRepositoryImplFactory(javax.inject.Provider<MobileApi> sessionProvider,
                                       javax.inject.Provider<AppDb> dbProvider,
                                       javax.inject.Provider<TokenRefreshHandler> helperProvider,
                                       javax.inject.Provider<Mapper<app.policy.dao.Policy, Policy>> policyMapperProvider,
                                       javax.inject.Provider<Mapper<app.dto.Policy, app.policy.dao.Policy>> entityMapperProvider,
                                       javax.inject.Provider<Mapper<app.policy.dao.Policy, WrappedPolicy>> dtoMapperProvider) {
        this.sessionProvider = sessionProvider;
        this.dbProvider = dbProvider;
        this.helperProvider = helperProvider;
        this.policyMapperProvider = policyMapperProvider;
        this.entityMapperProvider = entityMapperProvider;
        this.dtoMapperProvider = dtoMapperProvider;
    }

    /**
     * Static entry point that only forwards the six providers to the constructor, in the same
     * order.
     */
    public static PolicyRepositoryImplFactory create(javax.inject.Provider<MobileApi> sessionProvider,
                                                     javax.inject.Provider<AppDb> dbProvider,
                                                     javax.inject.Provider<TokenRefreshHandler> helperProvider,
                                                     javax.inject.Provider<Mapper<app.policy.dao.Policy, Policy>> policyMapperProvider,
                                                     javax.inject.Provider<Mapper<app.dto.Policy, app.policy.dao.Policy>> entityMapperProvider,
                                                     javax.inject.Provider<Mapper<app.policy.dao.Policy, WrappedPolicy>> dtoMapperProvider) {
        return new PolicyRepositoryImplFactory(sessionProvider,
                dbProvider,
                helperProvider,
                policyMapperProvider,
                entityMapperProvider,
                dtoMapperProvider);
    }

    /**
     * Each provider's get runs once per call here, so new dependency instances are made only if
     * those providers create them.
     */
    @Override
    public PolicyRepositoryImpl get() {
        // The argument order must match the repository constructor; the two mapper providers whose
        // names don't match their types go to the fifth and sixth parameters, as their generic
        // types require.
        return new PolicyRepositoryImpl(sessionProvider.get(),
                dbProvider.get(),
                helperProvider.get(),
                policyMapperProvider.get(),
                entityMapperProvider.get(),
                dtoMapperProvider.get());
    }
}
