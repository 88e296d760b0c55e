/*
 * Creates each entity-to-domain and domain-to-entity mapper by handing its concrete mapper class
 * to Services.create. The four factory classes in this package reach these methods through their
 * provide calls.
 */
package app.mapper.provider;

import app.franchise2.Franchise;
import app.medical.MedicalFunction;
import app.mapper.Mapper;

import filter.db.Filter;

import ru.brabetix.app.data.filter.mapper.FilterMapper$DomainEntityMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$EntityDomainMapper;
import ru.brabetix.app.data.franchise.mapper.FranchiseMapper$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$EntityDomainMapper;

import util.services.Services;

/**
 * Holds only static methods, so callers write MapperProviders.method() directly; static interface
 * methods are not inherited by implementing classes.
 */
public interface MapperProviders {
    static Mapper<Filter, app.search.filter.Filter> filterEntityDomainMapper() {
        return Services.create(FilterMapper$EntityDomainMapper.class);
    }

    static Mapper<app.search.filter.Filter, Filter> filterDomainEntityMapper() {
        return Services.create(FilterMapper$DomainEntityMapper.class);
    }

    static Mapper<Franchise, franchise.Franchise> franchiseEntityDomainMapper() {
        return Services.create(FranchiseMapper$EntityDomainMapper.class);
    }

    /**
     * Maps app.medical.MedicalFunction to teldazo.MedicalFunction.
     */
    static Mapper<MedicalFunction, teldazo.MedicalFunction> medicalFunctionEntityDomainMapper() {
        return Services.create(MedicalFunctionMapper$EntityDomainMapper.class);
    }
}
