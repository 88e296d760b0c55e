/*
 * Four static methods look up MapStruct mapper implementations by interface class through
 * Mappers.getMapper. Each result is typed as the app Mapper interface between a data type and a
 * domain type. The Dagger factories in this package call these methods, so the conversion rules
 * live in the mapper interfaces named here.
 */
package app.di.mapper2;

import app.franchise2.Franchise;
import app.mapper.Mapper;
import app.medical.MedicalFunction;
import filter.db.Filter;

import org.mapstruct.factory.Mappers;

import ru.brabetix.app.data.franchise.mapper.FranchiseMapper$EntityDomainMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$DomainEntityMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$EntityDomainMapper;

public interface MapperProviders {
    static Mapper<MedicalFunction, teldazo.MedicalFunction> medicalFunctionEntityDomainMapper() {
        // Mappers.getMapper finds the implementation class for the given mapper interface at run
        // time and throws if that class can't be found.
        return Mappers.getMapper(MedicalFunctionMapper$EntityDomainMapper.class);
    }

    static Mapper<Filter, app.search.filter.Filter> filterEntityDomainMapper() {
        return Mappers.getMapper(FilterMapper$EntityDomainMapper.class);
    }

    static Mapper<app.search.filter.Filter, Filter> filterDomainEntityMapper() {
        return Mappers.getMapper(FilterMapper$DomainEntityMapper.class);
    }

    static Mapper<Franchise, franchise.Franchise> franchiseEntityDomainMapper() {
        return Mappers.getMapper(FranchiseMapper$EntityDomainMapper.class);
    }
}
