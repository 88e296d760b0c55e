/*
 * Connects the remote policy API to local storage. A refresh fetches policies through the token
 * handler, maps each server model to the stored Policy type, wraps it as a WrappedPolicy and
 * replaces the whole stored set; reading maps stored rows to domain Policy objects. Results flow
 * only through storage: refreshPolicies emits no data, and callers observe new policies via
 * getPolicies.
 */
package app.policy;

import java.util.List;

import io.reactivex.Observable;

import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.domain.policy.Policy;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

public class PolicyRepositoryImpl implements PolicyRepository {

    private final MobileApi mobileApi;
    private final PolicyDao policyDao;
    private final TokenRefreshHandler tokenRefreshHandler;
    private final Mapper<app.policy.dao.Policy, Policy> domainMapper;
    private final Mapper<app.dto.Policy, app.policy.dao.Policy> modelMapper;
    private final Mapper<app.policy.dao.Policy, WrappedPolicy> entityMapper;

    public PolicyRepositoryImpl(MobileApi mobileApi,
                                AppDb db,
                                TokenRefreshHandler tokenRefreshHandler,
                                Mapper<app.policy.dao.Policy, Policy> domainMapper,
                                Mapper<app.dto.Policy, app.policy.dao.Policy> modelMapper,
                                Mapper<app.policy.dao.Policy, WrappedPolicy> entityMapper) {
        this.mobileApi = mobileApi;
        // Only the DAO is kept; the database object itself is not retained after construction.
        this.policyDao = db.policyDao();
        this.tokenRefreshHandler = tokenRefreshHandler;
        this.domainMapper = domainMapper;
        this.modelMapper = modelMapper;
        this.entityMapper = entityMapper;
    }

    /**
     * Converts stored-type policies to WrappedPolicy entities and hands them to replace, which
     * clears the table before inserting; an exception from either step propagates to the caller.
     */
    private void savePolicies(List<app.policy.dao.Policy> list) throws Exception {
        List<WrappedPolicy> entities = entityMapper.mapList(list);
        policyDao.replace(entities);
    }

    @Override
    public Observable<List<Policy>> getPolicies() {
        // Each list the DAO emits is mapped element by element to domain policies; the mapping
        // adds no caching or filtering of its own.
        return policyDao.getAll().map(domainMapper::mapList);
    }

    // Loads the policies from the server and replaces the stored ones.
    @Override
    public io.reactivex.Completable refreshPolicies() {
        // The chain stays lazy until subscribed. Mapping runs on the value handleList yields, then
        // savePolicies runs inside doOnSuccess, so any exception it throws becomes an error of the
        // returned Completable; ignoreElement drops the list, leaving only completion or error.
        return tokenRefreshHandler.handleList(mobileApi.getPolicies(true), app.dto.Policy.class)
                .map(modelMapper::mapList)
                .doOnSuccess(list -> savePolicies(list))
                .ignoreElement();
    }

}
