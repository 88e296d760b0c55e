/*
 * Dagger factory for DbPolicyStore. It holds providers for the database and both mappers, and on
 * every get it pulls one value from each and constructs a fresh store, so no instance is cached
 * here.
 */
package app.policy.store;

import app.search.filter.Filter;
import app.mapper.Mapper;
import ru.brabetix.app.data.core.db.AppDb;

public final class DbPolicyStoreProvider implements dagger.internal.Factory<DbPolicyStore> {

    private final javax.inject.Provider<AppDb> dbProvider;
    private final javax.inject.Provider<Mapper<filter.db.Filter, Filter>> policyMapperProvider;
    private final javax.inject.Provider<Mapper<Filter, filter.db.Filter>> entityMapperProvider;

    public DbPolicyStoreProvider(javax.inject.Provider<AppDb> dbProvider,
                                 javax.inject.Provider<Mapper<filter.db.Filter, Filter>> policyMapperProvider,
                                 javax.inject.Provider<Mapper<Filter, filter.db.Filter>> entityMapperProvider) {
        this.dbProvider = dbProvider;
        this.policyMapperProvider = policyMapperProvider;
        this.entityMapperProvider = entityMapperProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static DbPolicyStoreProvider create(javax.inject.Provider<AppDb> dbProvider,
                                               javax.inject.Provider<Mapper<filter.db.Filter, Filter>> policyMapperProvider,
                                               javax.inject.Provider<Mapper<Filter, filter.db.Filter>> entityMapperProvider) {
        return new DbPolicyStoreProvider(dbProvider, policyMapperProvider, entityMapperProvider);
    }

    @Override
    public DbPolicyStore get() {
        // Arguments follow DbPolicyStore's constructor order: database, row-to-Filter mapper, then
        // Filter-to-row mapper.
        return new DbPolicyStore(dbProvider.get(), policyMapperProvider.get(), entityMapperProvider.get());
    }
}
