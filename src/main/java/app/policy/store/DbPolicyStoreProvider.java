package app.policy.store;

import filter.Filter;
import filterdb.FilterEntity;
import app.mapper.Mapper;
import ru.brabetix.app.data.core.db.AppDb;

/**
 * Every get() builds a new DbPolicyStore, so no instance is shared between calls.
 */
public final class DbPolicyStoreProvider implements h7.c_2<DbPolicyStore> {

    private final n8.a_2<AppDb> dbProvider;
    private final n8.a_2<Mapper<FilterEntity, Filter>> policyMapperProvider;
    private final n8.a_2<Mapper<Filter, FilterEntity>> entityMapperProvider;

    public DbPolicyStoreProvider(n8.a_2<AppDb> dbProvider,
                                 n8.a_2<Mapper<FilterEntity, Filter>> policyMapperProvider,
                                 n8.a_2<Mapper<Filter, FilterEntity>> entityMapperProvider) {
        this.dbProvider = dbProvider;
        this.policyMapperProvider = policyMapperProvider;
        this.entityMapperProvider = entityMapperProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static DbPolicyStoreProvider create(n8.a_2<AppDb> dbProvider,
                                               n8.a_2<Mapper<FilterEntity, Filter>> policyMapperProvider,
                                               n8.a_2<Mapper<Filter, FilterEntity>> entityMapperProvider) {
        return new DbPolicyStoreProvider(dbProvider, policyMapperProvider, entityMapperProvider);
    }

    @Override
    public DbPolicyStore get() {
        // All three providers are asked again on each call, so each store gets whatever they
        // supply at that moment.
        return new DbPolicyStore(dbProvider.get(), policyMapperProvider.get(), entityMapperProvider.get());
    }
}
