/*
 * Backs PolicyStore with the app database's filter table. loadPolicy turns each list the DAO query
 * emits into one Filter, and savePolicy maps a Filter back to an entity and inserts it, so reads
 * and writes both pass through the constructor's mappers.
 */
package app.policy.store;

import java.util.List;

import app.search.filter.Filter;
import io.reactivex.Completable;
import io.reactivex.Observable;
import app.mapper.Mapper;
import ru.brabetix.app.data.core.db.AppDb;
import app.util.CollectionUtils;

/**
 * Maps between stored filter.db.Filter rows and Filter, with one mapper for each direction.
 */
public final class DbPolicyStore implements PolicyStore {

    private final AppDb db;
    private final Mapper<filter.db.Filter, Filter> toPolicy;
    private final Mapper<Filter, filter.db.Filter> toEntity;

    public DbPolicyStore(AppDb db,
                         Mapper<filter.db.Filter, Filter> toPolicy,
                         Mapper<Filter, filter.db.Filter> toEntity) {
        this.db = db;
        this.toPolicy = toPolicy;
        this.toEntity = toEntity;
    }

    // Falls back to an empty filter for the id when nothing is stored
    private Filter firstPolicyOrEmpty(int policyId, List<filter.db.Filter> list) {
        if (CollectionUtils.isNullOrEmpty(list))
            return Filter.builder()
                    .setId(policyId)
                    .build();
        else
            return toPolicy.map(list.get(0));
    }

    private Filter loadPolicyFromList(int policyId, List list) throws Exception {
        return firstPolicyOrEmpty(policyId, list);
    }

    private void insertPolicy(Filter policy) throws Exception {
        db.filterDao().insert(toEntity.map(policy));
    }

    @Override
    public Observable<Filter> loadPolicy(int policyId, boolean filterByPolicyId) {
        // Emits again each time the DAO observable emits, giving one Filter for each emitted list.
        return db.filterDao().findByIdAndReleased(policyId, filterByPolicyId)
                .map(list -> loadPolicyFromList(policyId, list));
    }

    @Override
    public Completable savePolicy(Filter policy) {
        // Nothing is written until the Completable is subscribed, and each subscription inserts
        // again. A mapper or DAO exception becomes the Completable's error.
        return Completable.fromAction(() -> insertPolicy(policy));
    }

}
