/*
 * Supplies MapStruct mapper instances for filters and medical functions. Each static method looks
 * up the generated implementation of one mapper interface with Mappers.getMapper. The Dagger
 * factories in this package wrap these methods with a null check.
 */
package mapping.filter;

import app.mapper.Mapper;
import app.medical.MedicalFunction;
import filter.db.Filter;
import org.mapstruct.factory.Mappers;
import ru.brabetix.app.data.filter.mapper.FilterMapper$DomainEntityMapper;
import ru.brabetix.app.data.filter.mapper.FilterMapper$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$EntityDomainMapper;

public interface FilterMapperModule {

    static Mapper<Filter, app.search.filter.Filter> provideFilterEntityDomainMapper() {
        return Mappers.getMapper(FilterMapper$EntityDomainMapper.class);
    }

    /**
     * Converts app.medical.MedicalFunction, imported under the simple name, into
     * teldazo.MedicalFunction, which is fully qualified here because the two names clash.
     */
    static Mapper<MedicalFunction, teldazo.MedicalFunction> provideMedicalFunctionEntityDomainMapper() {
        return Mappers.getMapper(MedicalFunctionMapper$EntityDomainMapper.class);
    }

    static Mapper<app.search.filter.Filter, Filter> provideFilterDomainEntityMapper() {
        return Mappers.getMapper(FilterMapper$DomainEntityMapper.class);
    }

}
