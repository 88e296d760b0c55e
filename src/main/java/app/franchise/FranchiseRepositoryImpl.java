/*
 * Serves franchises from the database DAO, converting stored rows into domain models through the
 * injected mapper.
 */
package app.franchise;

import java.util.List;

import app.mapper.Mapper;
import io.reactivex.Observable;
import app.util.CollectionUtils;
import ru.brabetix.app.data.core.db.AppDb;

public final class FranchiseRepositoryImpl implements FranchiseRepository {
    private final AppDb database;
    private final Mapper<app.franchise2.Franchise, franchise.Franchise> mapper;

    public FranchiseRepositoryImpl(Mapper<app.franchise2.Franchise, franchise.Franchise> mapper, AppDb database) {
        this.database = database;
        this.mapper = mapper;
    }

    @Override
    public Observable<List<franchise.Franchise>> getFranchises(long policyId) {
        return this.database.getFranchiseDao().findByPolicy(policyId).map(this.mapper::mapList);
    }

    /**
     * Maps the whole list of matching rows and then keeps only its first element, so each DAO
     * emission produces exactly one model downstream.
     */
    @Override
    public Observable<franchise.Franchise> getFranchise(long policyId, long clinicId) {
        return this.database.getFranchiseDao().findByPolicyAndClinic(policyId, clinicId).map(this.mapper::mapList).map(FranchiseRepositoryImpl::firstOrDefault);
    }

    // Falls back to an empty model when no row matched.
    private static franchise.Franchise firstOrDefault(List<franchise.Franchise> franchises) throws Exception {
        return CollectionUtils.isNotEmpty(franchises) ? franchises.get(0) : franchise.Franchise.empty().build();
    }
}
