/*
 * Gathers the static lookups that produce the four mappers for filters, medical functions and
 * franchises. Each one passes the matching data-layer mapper class to Services.create and returns
 * the result typed as the shared Mapper interface. The provider factories in this package call
 * these methods. Whether the same instance comes back twice depends on Services.create.
 */
package app.di.mapper;

import app.mapper.Mapper;
import teldazo.MedicalFunction;
import filter.db.Filter;
import franchise.Franchise;
import util.services.Services;
import ru.brabetix.app.data.franchise.mapper.FranchiseMapper$EntityDomainMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$DomainEntityMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$EntityDomainMapper;

public interface MapperProviders {
    /**
     * The two Filter type arguments come from different packages; the bare Filter is the filter.db
     * type.
     */
    static Mapper<Filter, app.search.filter.Filter> filterEntityDomainMapper() {
        return Services.create(FilterMapper$EntityDomainMapper.class);
    }

    static Mapper<app.medical.MedicalFunction, MedicalFunction> medicalFunctionEntityDomainMapper() {
        return Services.create(MedicalFunctionMapper$EntityDomainMapper.class);
    }

    /**
     * Same two Filter types as filterEntityDomainMapper, with the type arguments in reverse order.
     */
    static Mapper<app.search.filter.Filter, Filter> filterDomainEntityMapper() {
        return Services.create(FilterMapper$DomainEntityMapper.class);
    }

    static Mapper<app.franchise2.Franchise, Franchise> franchiseEntityDomainMapper() {
        return Services.create(FranchiseMapper$EntityDomainMapper.class);
    }
}
